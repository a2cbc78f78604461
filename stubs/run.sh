#!/usr/bin/env bash
# Starts the stand-in server on loopback, then the program with the settings that point it there (README).
set -euo pipefail
cd "$(dirname "$0")/.."
PORT="${STANDIN_PORT:-8765}"
mvn -q -B compile
java -cp target/classes standin.StandInServer "$PORT" stubs/data &
SERVER=$!
trap 'kill $SERVER 2>/dev/null || true' EXIT
mvn -q -B javafx:run -Dudxlog.standin="http://127.0.0.1:$PORT" -Dudxlog.peer.subnet=127.0.0 "$@"

// Stand-in for the outside servers the program calls (reference database, cqGMA, eQSL, map tiles, elevation API, update host), on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One HTTP server for all stand-in hosts. The program's httpjob sends {@code scheme://host/path?query} to
 * {@code <setting>/host/path?query}, so the first path segment names the host and the rest is the path on that host.
 * Usage: {@code java standin.StandInServer <port> [<data folder, default stubs/data>]}.
 */
public class StandInServer {
	/** One request, split into the host it was meant for and the path on that host. */
	static class Request {
		final HttpExchange ex;
		final String method;
		final String host;
		final String path;
		final Map<String, String> query = new LinkedHashMap<>();

		Request(HttpExchange ex, String host, String path) {
			this.ex = ex;
			this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
			this.host = host;
			this.path = path;
			String raw = ex.getRequestURI().getRawQuery();
			if (raw != null && !raw.isEmpty()) {
				for (String pair : raw.split("&")) {
					int eq = pair.indexOf('=');
					String k = eq < 0 ? pair : pair.substring(0, eq);
					String v = eq < 0 ? "" : pair.substring(eq + 1);
					query.put(decode(k), decode(v));
				}
			}
		}

		String param(String name) {
			String v = query.get(name);
			return v == null ? "" : v.trim();
		}

		byte[] body() throws IOException {
			try (InputStream in = ex.getRequestBody()) {
				return in.readAllBytes();
			}
		}

		String header(String name) {
			String v = ex.getRequestHeaders().getFirst(name);
			return v == null ? "" : v;
		}

		void send(int code, String contentType, byte[] body) throws IOException {
			ex.getResponseHeaders().set("Content-Type", contentType);
			ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
			System.out.println(method + " " + host + path + (query.isEmpty() ? "" : "?" + ex.getRequestURI().getRawQuery())
					+ " -> " + code + " (" + body.length + " bytes)");
		}

		void text(int code, String contentType, String body) throws IOException {
			send(code, contentType + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
		}

		void notFound() throws IOException {
			text(404, "text/plain", "404 Not Found: the stand-in server has no handler for " + method + " " + host + path + "\n");
		}
	}

	static Path data;
	static RefDb refDb;
	static Uploads uploads;

	public static void main(String[] args) throws Exception {
		System.setProperty("java.awt.headless", "true");
		if (args.length < 1) {
			System.err.println("usage: java standin.StandInServer <port> [<data folder, default stubs/data>]");
			System.exit(2);
		}
		int port = Integer.parseInt(args[0]);
		data = Paths.get(args.length > 1 ? args[1] : "stubs/data").toAbsolutePath().normalize();
		refDb = new RefDb(data.resolve("refdb"));
		uploads = new Uploads(data.resolve("accounts.txt"));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/", StandInServer::dispatch);
		server.setExecutor(Executors.newFixedThreadPool(8));
		server.start();
		System.out.println("Stand-in server on http://127.0.0.1:" + port + "/<host>/<path>, data from " + data);
	}

	static void dispatch(HttpExchange ex) throws IOException {
		try {
			String full = ex.getRequestURI().getPath();
			if (full.startsWith("/"))
				full = full.substring(1);
			int slash = full.indexOf('/');
			String host = (slash < 0 ? full : full.substring(0, slash)).toLowerCase(Locale.ROOT);
			String path = slash < 0 ? "/" : full.substring(slash);
			Request r = new Request(ex, host, path);
			try {
				route(r);
			} catch (Exception e) {
				e.printStackTrace();
				r.text(500, "text/plain", "500 stand-in server error: " + e + "\n");
			}
		} finally {
			ex.close();
		}
	}

	static void route(Request r) throws IOException {
		switch (r.host) {
			case "refdb.example":
				refDb.handle(r);
				return;
			case "www.cqgma.org":
				if (r.path.equals("/map/ddl.txt") && r.method.equals("GET")) {
					r.text(200, "text/plain", refDb.associationRegions());
					return;
				}
				if (r.path.equals("/rx.php") && r.method.equals("POST")) {
					uploads.gma(r);
					return;
				}
				break;
			case "www.eqsl.cc":
				if (r.path.equals("/qslcard/ImportADIF.cfm") && r.method.equals("POST")) {
					uploads.eqsl(r);
					return;
				}
				break;
			case "tile.openstreetmap.de":
				if (r.method.equals("GET") && Tiles.handle(r))
					return;
				break;
			case "api.elevationapi.com":
				if (r.method.equals("GET") && Elevation.handle(r))
					return;
				break;
			case "updates.example":
				if (r.method.equals("GET") && serveFile(r, data.resolve("updates")))
					return;
				break;
			default:
				break;
		}
		// Any host or path not matched above ends here with a 404, while the real cqGMA and eQSL
		// sites serve many more pages than the list and upload endpoints answered here.
		r.notFound();
	}

	/** Sends the file under root named by the request path; false when there is none. */
	static boolean serveFile(Request r, Path root) throws IOException {
		Path root2 = root.toAbsolutePath().normalize();
		Path f = root2.resolve(r.path.substring(1)).normalize();
		if (!f.startsWith(root2) || !Files.isRegularFile(f))
			return false;
		String name = f.getFileName().toString().toLowerCase(Locale.ROOT);
		String type = name.endsWith(".txt") ? "text/plain" : name.endsWith(".zip") ? "application/zip"
				: "application/octet-stream";
		r.send(200, type, Files.readAllBytes(f));
		return true;
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}
}

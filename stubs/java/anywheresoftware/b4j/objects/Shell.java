// Stand-in for the B4J runtime's Shell: runs a program and raises "<event>_processcompleted" when it ends.
package anywheresoftware.b4j.objects;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Shell {
	private String eventName;
	private final ArrayList<String> command = new ArrayList<>();

	/** The program and its arguments (args may be an uninitialized list). */
	public void Initialize(String eventName, String executable, List args) {
		this.eventName = eventName.toLowerCase();
		command.clear();
		command.add(executable);
		if (args != null && args.IsInitialized())
			for (Object a : args.getObject())
				command.add(String.valueOf(a));
	}

	/** Starts the program (throws if it cannot start); when it ends, or after timeoutMs (-1: no limit), raises
	 * "<event>_processcompleted"(success, exitCode, stdOut, stdErr) on the JavaFX thread. */
	public void Run(BA ba, long timeoutMs) throws IOException {
		Process p = new ProcessBuilder(command).start();
		p.getOutputStream().close();
		CompletableFuture<String> out = readAll(p.getInputStream());
		CompletableFuture<String> err = readAll(p.getErrorStream());
		Thread t = new Thread(() -> {
			boolean success;
			int exitCode;
			try {
				success = timeoutMs < 0 ? p.waitFor() >= 0 : p.waitFor(timeoutMs, TimeUnit.MILLISECONDS);
				if (!success)
					p.destroyForcibly().waitFor();
				exitCode = p.exitValue();
			} catch (InterruptedException e) {
				p.destroyForcibly();
				success = false;
				exitCode = -1;
			}
			boolean ok = success;
			int code = exitCode;
			BA.runOnLoop(() -> ba.raiseEvent(this, eventName + "_processcompleted", ok, code, out.join(), err.join()), 0);
		}, "shell");
		t.setDaemon(true);
		t.start();
	}

	private static CompletableFuture<String> readAll(InputStream in) {
		CompletableFuture<String> f = new CompletableFuture<>();
		Thread t = new Thread(() -> {
			try (in) {
				f.complete(new String(in.readAllBytes(), Charset.defaultCharset()));
			} catch (IOException e) {
				f.complete("");
			}
		}, "shell-output");
		t.setDaemon(true);
		t.start();
		return f;
	}
}

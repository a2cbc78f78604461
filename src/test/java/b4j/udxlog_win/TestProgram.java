package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.DialogPane;
import javafx.stage.Window;

/** Starts the program once per test run, as a user starts it: main with the stand-in server on loopback, the peer
 * search on 127.0.0.* and a data folder of its own. Tests then drive the program's classes on the JavaFX thread. */
public final class TestProgram {
	public static File dataDir;
	public static int standInPort;
	private static boolean started;

	private TestProgram() {
	}

	public static synchronized void start() throws Exception {
		if (started)
			return;
		started = true;
		dataDir = Files.createTempDirectory("udxlog-test").toFile();
		try (ServerSocket s = new ServerSocket(0)) {
			standInPort = s.getLocalPort();
		}
		standin.StandInServer.main(new String[] {String.valueOf(standInPort), "stubs/data"});
		System.setProperty("udxlog.datadir", dataDir.getAbsolutePath());
		System.setProperty("udxlog.standin", "http://127.0.0.1:" + standInPort);
		System.setProperty("udxlog.peer.subnet", "127.0.0");
		Thread t = new Thread(() -> Application.launch(main.class), "program");
		t.setDaemon(true);
		t.start();
		waitUntil(() -> starter._toast != null && starter._toast.IsInitialized(), 60000);
		// the clock has filled in date and time
		waitUntil(() -> b4xpages._mainpage()._lbl_datum.getText().length() > 0, 10000);
		// the news of the start are shown in a dialog: close it
		Thread.sleep(500);
		clickButton("o.K.");
	}

	/** Runs the code on the JavaFX thread and gives its result. */
	public static <T> T fx(Callable<T> code) throws Exception {
		if (Platform.isFxApplicationThread())
			return code.call();
		CompletableFuture<T> f = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				f.complete(code.call());
			} catch (Throwable e) {
				f.completeExceptionally(e);
			}
		});
		try {
			return f.get(60, TimeUnit.SECONDS);
		} catch (java.util.concurrent.ExecutionException e) {
			throw e.getCause() instanceof Exception x ? x : new RuntimeException(e.getCause());
		}
	}

	public interface FxAction {
		void run() throws Exception;
	}

	public static void fxRun(FxAction code) throws Exception {
		fx(() -> {
			code.run();
			return null;
		});
	}

	/** Waits (checking on the JavaFX thread) until the condition holds. */
	public static void waitUntil(Callable<Boolean> condition, long timeoutMs) throws Exception {
		long end = System.currentTimeMillis() + timeoutMs;
		while (System.currentTimeMillis() < end) {
			boolean ok;
			try {
				ok = fx(condition);
			} catch (Exception e) {
				ok = false;
			}
			if (ok)
				return;
			Thread.sleep(100);
		}
		fail("condition not met within " + timeoutMs + " ms");
	}

	/** Fires the visible button with this text in any open window (dialogs included); false if there is none. */
	public static boolean clickButton(String text) throws Exception {
		return fx(() -> {
			for (Window w : Window.getWindows()) {
				if (w.getScene() == null)
					continue;
				ButtonBase b = find(w.getScene().getRoot(), text);
				if (b != null) {
					b.fire();
					return true;
				}
			}
			return false;
		});
	}

	/** The texts of the message boxes that are open. */
	public static String dialogTexts() throws Exception {
		return fx(() -> {
			StringBuilder sb = new StringBuilder();
			for (Window w : Window.getWindows())
				if (w.isShowing() && w.getScene() != null)
					for (Node n : w.getScene().getRoot().lookupAll(".dialog-pane"))
						sb.append(((DialogPane) n).getContentText()).append('\n');
			return sb.toString();
		});
	}

	/** Waits until a button with this text shows, then fires it. */
	public static void clickButtonWhenShown(String text, long timeoutMs) throws Exception {
		long end = System.currentTimeMillis() + timeoutMs;
		while (!clickButton(text)) {
			if (System.currentTimeMillis() > end)
				fail("no button " + text + " within " + timeoutMs + " ms");
			Thread.sleep(100);
		}
	}

	private static ButtonBase find(Parent p, String text) {
		for (Node n : p.getChildrenUnmodifiable()) {
			if (!n.isVisible())
				continue;
			if (n instanceof ButtonBase b && text.equals(b.getText()))
				return b;
			if (n instanceof DialogPane d) {
				for (javafx.scene.control.ButtonType t : d.getButtonTypes())
					if (t.getText().equals(text) && d.lookupButton(t) instanceof Button b)
						return b;
			}
			if (n instanceof Parent q) {
				ButtonBase b = find(q, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}
}

/*
 * Tests the link between two stations: the main page connects over loopback to a standin.Peer that
 * works on its own temporary log folder. The port is chosen once and given to the program through
 * the system property udxlog.peer.port. Tests may change that property; disconnect resets it and
 * closes the link after every test. Small JDBC helpers create and query log files, and rows carry
 * fixed ids so the same row can be found on both sides.
 */
package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The peer link against the stand-in second station (standin.Peer) on a free loopback port. */
class PeerTest {
	static File peerDir;
	static String peerPort;
	static standin.Peer peer;

	@BeforeAll
	static void start() throws Exception {
		TestProgram.start();
		peerDir = Files.createTempDirectory("udxlog-peer").toFile();
		// Port 0 lets the system pick a free port. The socket is closed again right away so the
		// peer can bind that port.
		try (ServerSocket s = new ServerSocket(0)) {
			peerPort = String.valueOf(s.getLocalPort());
		}
		peer = new standin.Peer(peerDir, Integer.parseInt(peerPort));
		System.setProperty("udxlog.peer.port", peerPort);
	}

	@AfterEach
	void disconnect() throws Exception {
		// The port is reset because the keep-alive test points it at another socket. Closing the
		// link lets every test start unconnected.
		System.setProperty("udxlog.peer.port", peerPort);
		TestProgram.fxRun(() -> b4xpages._mainpage()._closeexistingconnection());
	}

	static b4xmainpage page() throws Exception {
		return b4xpages._mainpage();
	}

	/** Types the IP and clicks Connect (or Disconnect). */
	static void clickConnect(String ip) throws Exception {
		TestProgram.fxRun(() -> {
			page()._txtip.setText(ip);
			page()._btnconnect_click();
		});
	}

	static void connect() throws Exception {
		clickConnect("127.0.0.1");
		TestProgram.waitUntil(() -> page()._connected, 10000);
	}

	/** Runs SQL in a log file (created with the program's log table). */
	static void sql(File db, String... statements) throws Exception {
		// The check comes before the connection is opened, because opening it creates the file.
		// Only a new file gets the log table.
		boolean isNew = !db.exists();
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db); Statement st = c.createStatement()) {
			if (isNew)
				st.execute(starter._tablegenquery);
			for (String s : statements)
				st.execute(s);
		}
	}

	/** The first column of the first row, or null. */
	static String value(File db, String query) throws Exception {
		// Returns null without connecting, since opening a connection would create an empty file.
		if (!db.exists())
			return null;
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db); ResultSet r = c.createStatement().executeQuery(query)) {
			return r.next() ? r.getString(1) : null;
		}
	}

	/**
	 * The id is written as given, so one row can exist on both sides. All other columns get fixed
	 * values except the call and the comment.
	 */
	static String row(long id, String call, String kommentar) {
		return "INSERT INTO log (id, Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND,"
				+ " QSL_SND_Date, QSL_RCV) VALUES (" + id + ", '20260101', '10:00', '" + call + "', '59', '59', '2m', 'FM', '', '', '"
				+ kommentar + "', '', '', '', '')";
	}

	@Test
	void connectShowsTheLinkAndDisconnectEndsIt() throws Exception {
		connect();
		TestProgram.fxRun(() -> {
			assertEquals("Connected", page()._lblstatus.getText());
			assertTrue(page()._lblstatuscol.getVisible());
			assertEquals("Disconnect", page()._btnconnect.getText());
		});
		clickConnect("127.0.0.1");
		TestProgram.waitUntil(() -> !page()._connected && page()._lblstatus.getText().equals("Disconnected"), 10000);
	}

	@Test
	void keepAliveWithoutAnswerReportsTheLinkLost() throws Exception {
		// The socket listens but never reads or writes. The connect still succeeds, and the
		// keep-alive tick, run by hand, then gets no answer.
		try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			System.setProperty("udxlog.peer.port", String.valueOf(silent.getLocalPort()));
			connect();
			TestProgram.fxRun(() -> page()._checkalive_tick());
			TestProgram.waitUntil(() -> !page()._connected && page()._lblstatus.getText().equals("Disconnected"), 10000);
		}
	}

	@Test
	void searchConnectsAndSyncMovesARowEachWayAndTheChosenSideOfAConflict() throws Exception {
		File local = Files.createTempDirectory("udxlog-sync").toFile();
		String file = TestProgram.fx(() -> servicemodul._gendateiname());
		String logDir = TestProgram.fx(() -> main._setuppage._varlogpfad);
		TestProgram.fxRun(() -> main._setuppage._varlogpfad = local.getPath());
		try {
			File mine = new File(local, file), theirs = new File(peerDir, file);
			// Id ...001 exists only locally, ...002 only on the peer, and ...003 on both with
			// different comments. The peer's ChangedIDs table lists ...003 as changed.
			sql(mine, row(850000000001L, "DL1LOC", ""), row(850000000003L, "DL1DUP", "local version"));
			sql(theirs, row(850000000002L, "DL1REM", ""), row(850000000003L, "DL1DUP", "remote version"),
					"CREATE TABLE ChangedIDs (id INTEGER PRIMARY KEY AUTOINCREMENT, ChangedID INTEGER)",
					"INSERT INTO ChangedIDs (ChangedID) VALUES (850000000003)");
			// no valid IP: the program offers to search for the station
			clickConnect("");
			TestProgram.clickButtonWhenShown("Ja", 10000);
			// keep the own settings if the peer's differ; take the remote side of the conflicting row
			long end = System.currentTimeMillis() + 30000;
			// Every No shown before the duplicates dialog, such as the settings question, is
			// answered until Alle remote appears. After 30 s the test fails.
			while (!TestProgram.clickButton("Alle remote")) {
				if (System.currentTimeMillis() > end)
					fail("no duplicates dialog");
				TestProgram.clickButton("No");
				Thread.sleep(100);
			}
			// After Fertig, the wait below ends once ChangedIDs is gone on the peer and the
			// peer-only row has reached the local file.
			TestProgram.clickButton("Fertig");
			// the clean-up drops the lists of changed rows at the end
			TestProgram.waitUntil(() -> value(theirs, "SELECT name FROM sqlite_master WHERE name = 'ChangedIDs'") == null
					&& value(mine, "SELECT Call FROM log WHERE id = 850000000002") != null, 20000);
			assertTrue(page()._connected);
			assertEquals("DL1LOC", value(theirs, "SELECT Call FROM log WHERE id = 850000000001"));
			assertEquals("remote version", value(mine, "SELECT Kommentar FROM log WHERE id = 850000000003"));
		} finally {
			TestProgram.fxRun(() -> main._setuppage._varlogpfad = logDir);
		}
	}

	@Test
	void contactSavedWhileConnectedReachesThePeersLog() throws Exception {
		connect();
		TestProgram.fxRun(() -> {
			page()._lbl_call.setText("DL9PTS");
			page()._btn_save_click();
		});
		TestProgram.clickButtonWhenShown("OK", 10000);
		// The peer's log file has the same name as the log the log view has loaded.
		File theirs = new File(peerDir, TestProgram.fx(() -> main._page_logview._varlogtoload_file));
		TestProgram.waitUntil(() -> value(theirs, "SELECT Call FROM log WHERE Call = 'DL9PTS'") != null, 10000);
	}

	@Test
	void writeSingleFromThePeerLandsInTodaysLog() throws Exception {
		connect();
		String file = TestProgram.fx(() -> servicemodul._gendateiname());
		File mine = TestProgram.fx(() -> new File(main._setuppage._varlogpfad, file));
		// sent as soon as the peer serves the connection
		TestProgram.waitUntil(() -> peer.writeSingle(file, "INSERT INTO log (ID, Call) VALUES (850000000099, 'DL9IN')"), 10000);
		// The row is awaited only after writeSingle has returned true, which happens once the peer
		// has a connection to send on.
		TestProgram.waitUntil(() -> value(mine, "SELECT Call FROM log WHERE id = 850000000099") != null, 10000);
	}
}

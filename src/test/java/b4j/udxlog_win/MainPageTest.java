/*
 * Drives the main page of the one shared running program on the JavaFX thread through TestProgram.
 * Each test sets text fields and calls the page's handlers directly, then checks either the views
 * or the day's SQLite log, which it reads with JDBC. saveContact and logFile are the shared
 * helpers, and saveContact also closes the box that follows a save. The program is started once
 * before all tests, so contacts saved by one test stay in the log that the later tests see.
 */
package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainPageTest {
	@BeforeAll
	static void start() throws Exception {
		TestProgram.start();
	}

	/** Types a contact on the main page and saves it as the user does (Save, then OK in the box that follows). */
	static void saveContact(String call, String zumBerg, String name) throws Exception {
		TestProgram.fxRun(() -> {
			b4xmainpage p = b4xpages._mainpage();
			p._lbl_call.setText(call);
			p._lbl_zumberg.setText(zumBerg);
			p._box_name.setText(name);
			p._btn_save_click();
		});
		// The save handler opens a confirmation box. Waiting up to 10000 ms for it and clicking OK
		// keeps the box from staying open into the next step.
		TestProgram.clickButtonWhenShown("OK", 10000);
	}

	static String logFile() throws Exception {
		// The day's log path is the setup's log folder joined with the name servicemodul
		// generates. Like all program state here, it is read on the FX thread.
		return TestProgram.fx(() -> new File(main._setuppage._varlogpfad, servicemodul._gendateiname()).getPath());
	}

	@Test
	void startReachesTheMainPageWithEveryPageAdded() throws Exception {
		TestProgram.fxRun(() -> {
			assertTrue(b4xpages._mainpage()._root.IsInitialized());
			for (String id : new String[] {"Setup Page", "Logview Page", "LogFilter", "LogEdit Page", "SBW Page", "Export Page",
					"import Page", "KartenView Page", "Info Page", "OSM_Page", "StreckenProfil", "QSL Page", "Bergdaten Page"})
				assertNotNull(b4xpages._getpage(id), id);
		});
	}

	@Test
	void savedContactLandsInTheDaysLogWithItsFields() throws Exception {
		saveContact("DL2SAV", "DM/HE-001", "Hans");
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + logFile());
				ResultSet r = c.createStatement().executeQuery("SELECT Band, Mode, zumBerg, Kommentar, Datum FROM log WHERE Call = 'DL2SAV'")) {
			assertTrue(r.next());
			assertEquals("2m", r.getString(1));
			assertEquals("FM", r.getString(2));
			assertEquals("DM/HE-001", r.getString(3));
			// Kommentar holds tagged fields, and the name appears as <name:4>, where 4 is the
			// length of the four-letter name typed.
			assertTrue(r.getString(4).contains("<name:4>Hans"), r.getString(4));
			// Datum is checked only for its eight-character form, not for a particular day.
			assertEquals(8, r.getString(5).length());
		}
	}

	@Test
	void callWorkedBeforeOnTheBandAndSummitTurnsRed() throws Exception {
		saveContact("DL2WKD", "DM/BW-001", "");
		String[] styles = TestProgram.fx(() -> {
			b4xmainpage p = b4xpages._mainpage();
			p._lbl_zumberg.setText("DM/BW-001");
			p._lbl_call.setText("DL2WKD");
			// The summit stays the same while only the call changes, so the two styles differ only
			// by whether that call was saved before.
			p._checkworked("test");
			String worked = ((javafx.scene.Node) p._lbl_call.getObject()).getStyle();
			p._lbl_call.setText("DL2NEW");
			p._checkworked("test");
			return new String[] {worked, ((javafx.scene.Node) p._lbl_call.getObject()).getStyle()};
		});
		assertTrue(styles[0].contains("RED"), styles[0]);
		assertTrue(styles[1].contains("black"), styles[1]);
	}

	@Test
	void noViewCoversTheMiddleOfTheZumBergCaption() throws Exception {
		TestProgram.fxRun(() -> {
			javafx.scene.Node zum = ((javafx.scene.Parent) b4xpages._mainpage()._root.getObject()).lookup("#lbl_Log_zum");
			javafx.geometry.Bounds b = zum.localToScene(zum.getBoundsInLocal());
			java.util.List<javafx.scene.Node> views = zum.getParent().getChildrenUnmodifiable();
			// Only views after the caption in the parent's child list are drawn above it, so only
			// those are checked. A hidden view may cover it.
			for (javafx.scene.Node n : views.subList(views.indexOf(zum) + 1, views.size()))
				assertTrue(!n.isVisible() || !n.localToScene(n.getBoundsInLocal()).contains(b.getCenterX(), b.getCenterY()), n.getId());
		});
	}

	@Test
	void contestModeGivesTheNextContactTheNextSerial() throws Exception {
		TestProgram.fxRun(() -> b4xpages._mainpage()._chk_contestmode.setChecked(true));
		// Contest mode fills the send field without blocking the call, so the test waits until the
		// field holds more than three characters before reading the first serial.
		TestProgram.waitUntil(() -> b4xpages._mainpage()._lbl_send.getText().length() > 3, 10000);
		String first = TestProgram.fx(() -> b4xpages._mainpage()._lbl_send.getText());
		saveContact("DL2CON", "", "");
		TestProgram.fxRun(() -> b4xpages._mainpage()._formatcontestmode());
		TestProgram.waitUntil(() -> !b4xpages._mainpage()._lbl_send.getText().equals(first), 10000);
		String next = TestProgram.fx(() -> b4xpages._mainpage()._lbl_send.getText());
		TestProgram.fxRun(() -> b4xpages._mainpage()._chk_contestmode.setChecked(false));
		// The first two characters are cut off before parsing, so only the numeric rest is
		// compared. For example, a send text of 5901 followed by 5902 passes.
		assertEquals(Integer.parseInt(first.substring(2)) + 1, Integer.parseInt(next.substring(2)));
	}
}

/*
 * Drives the program's log view, filter and edit pages, log check, merge service and summit table
 * against small SQLite logs built in a "logview" folder under the test data directory. Each test
 * writes a log with log(), hands it to a page through the program's static page and module fields,
 * then waits until the view's table shows the expected calls or reads columns back with read().
 * Message boxes are answered with click(). After each test the pages are closed and the log-check
 * flag is cleared; shared program settings a test changes are restored in finally blocks.
 */
package b4j.udxlog_win;

import static b4j.udxlog_win.TestProgram.fx;
import static b4j.udxlog_win.TestProgram.fxRun;
import static b4j.udxlog_win.TestProgram.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.keywords.Common;
import javafx.scene.Node;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The log view with its filter and LogEdit, the summit table, the log check and the merge, on logs made here. */
class LogViewTest {
	/** A log of a program version before the QSL columns. */
	static final String OLD = "CREATE TABLE log (id INTEGER PRIMARY KEY AUTOINCREMENT, Datum TEXT, Zeit TEXT, Call TEXT, "
			+ "Send TEXT, Recive TEXT, Band TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT)";
	/**
	 * Folder holding every log file of this class; set once in start().
	 */
	static File dir;

	@BeforeAll
	static void start() throws Exception {
		TestProgram.start();
		dir = new File(TestProgram.dataDir, "logview");
		// The result of mkdirs is ignored, so a folder left by an earlier run is simply reused.
		dir.mkdirs();
	}

	@AfterEach
	void closePages() throws Exception {
		fxRun(() -> {
			// check() sets this flag to true; it is set back here so the next test does not start
			// with it set.
			logcheck._varchecklogrun = false;
			for (Object p : new Object[] {main._page_logedit, main._page_logfilter, main._page_logview, main._page_bergdaten})
				b4xpages._closepage(p);
		});
	}

	/** A log file made with the given table; a row is "Datum,Zeit,Call,Send,Recive,Band,Mode,vomBerg,zumBerg,Kommentar[,QSL_SND,QSL_RCV]". */
	static File log(String name, String create, String... rows) throws Exception {
		File f = new File(dir, name);
		// Deleted first so rows from an earlier run are not added to; a missing file is fine
		// because the result is ignored.
		f.delete();
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + f)) {
			c.createStatement().execute(create);
			for (String r : rows) {
				// The limit -1 keeps trailing empty fields, so row("X") still gives 10 values with
				// empty zumBerg and Kommentar; without it the count would not match the column
				// list.
				String[] v = r.split(",", -1);
				// More than 10 values means the row carries QSL_SND and QSL_RCV, e.g.
				// row("DL1ABC") + ",Y,2024-05-10" gives 12; a row must hold exactly 10 or 12
				// values, and only 10 fit the OLD table.
				String qsl = v.length > 10 ? ",QSL_SND,QSL_RCV" : "";
				// One placeholder per value: "?" plus ",?" repeated length-1 times, so 10 values
				// give ten question marks.
				PreparedStatement p = c.prepareStatement("INSERT INTO log (Datum,Zeit,Call,Send,Recive,Band,Mode,vomBerg,zumBerg,Kommentar"
						+ qsl + ") VALUES (?" + ",?".repeat(v.length - 1) + ")");
				// JDBC parameters count from 1.
				for (int i = 0; i < v.length; i++)
					p.setString(i + 1, v[i]);
				p.execute();
			}
		}
		return f;
	}

	static String row(String call) {
		// Ten fields with a summit in vomBerg and empty zumBerg and Kommentar.
		return "20240501,10:00," + call + ",59,59,2m,FM,DM/BW-001,,";
	}

	/** Column values of the file, one "a|b|..." line per row in id order. */
	static List<String> read(File f, String columns) throws Exception {
		List<String> out = new ArrayList<>();
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + f);
				ResultSet rs = c.createStatement().executeQuery("SELECT " + columns + " FROM log ORDER BY id")) {
			while (rs.next()) {
				StringBuilder sb = new StringBuilder();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					sb.append(i > 1 ? "|" : "").append(rs.getString(i));
				out.add(sb.toString());
			}
		}
		return out;
	}

	static TableView<?> table() {
		return main._page_logview._tbl_log.getObject();
	}

	/** The calls the log view shows, in its order. */
	static List<String> calls() {
		List<String> l = new ArrayList<>();
		for (Object r : table().getItems())
			l.add(((String[]) r)[2]);
		return l;
	}

	/** Opens the file in the log view as the main page's "Logdatei" button does (filter off) and waits for its rows. */
	static void show(File f, String... calls) throws Exception {
		fxRun(() -> {
			// The filter is turned off and the sort cleared before the file is loaded, because
			// show() compares the calls in order.
			b4xpages._showpage("Logview Page");
			main._page_logview._settologview();
			main._page_logview._switch_filter._setvalue(false);
			main._page_logview._varsort = "";
			main._page_logview._sel_other_logfile(f.getPath());
		});
		// List equality checks both order and count, so extra or reordered rows keep the wait
		// going.
		waitUntil(() -> calls().equals(List.of(calls)), 10000);
	}

	/** Clicks the button of a window (a message box) as soon as it shows. */
	static void click(String text) throws Exception {
		// At most 100 tries, 100 ms apart; if the button never appears the loop just ends and the
		// test fails on its later checks.
		for (int i = 0; i < 100 && !TestProgram.clickButton(text); i++)
			Thread.sleep(100);
	}

	static MouseEvent mouse(javafx.event.EventType<MouseEvent> type, int clicks) {
		// A synthesized primary-button event at 0,0 with no pick result, so the target is only the
		// node it is fired on.
		return new MouseEvent(type, 0, 0, 0, 0, MouseButton.PRIMARY, clicks, false, false, false, false, true, false, false,
				true, false, false, null);
	}

	/** Double-clicks the row of the log view, which asks what to do with it. */
	static void doubleClick(int row) throws Exception {
		fxRun(() -> {
			// The row is selected first; the click has no position, so the row it acts on comes
			// only from the selection.
			table().getSelectionModel().clearAndSelect(row);
			table().fireEvent(mouse(MouseEvent.MOUSE_CLICKED, 2));
		});
	}

	@Test
	void theViewShowsTheContactsOfALog() throws Exception {
		show(log("view.db", starter._tablegenquery, row("DL1ABC"), row("DL2XYZ"), row("F1AAA")), "DL1ABC", "DL2XYZ", "F1AAA");
		// Three inserted rows give the count "3 QSO's".
		assertEquals("3 QSO's", fx(() -> main._page_logview._lbl_tbl_count.getText()));
	}

	@Test
	void aLogWithoutQslColumnsIsShownToo() throws Exception {
		show(log("old.db", OLD, "20240501,10:00,OE1XYZ,59,59,70cm,FM,OE/WI-001,,<comment:5>hello"), "OE1XYZ");
		// Index 14 of the row holds the comment; the stored "<comment:5>hello" shows as "hello".
		assertEquals("hello", fx(() -> ((String[]) table().getItems().get(0))[14]));
	}

	@Test
	void aCommentWithAnEndTagIsShown() throws Exception {
		show(log("eor.db", starter._tablegenquery, "20240501,10:00,OE1XYZ,59,59,70cm,FM,OE/WI-001,,<comment:5>hello<eor>"), "OE1XYZ");
		// The trailing "<eor>" is dropped as well, leaving "hello".
		assertEquals("hello", fx(() -> ((String[]) table().getItems().get(0))[14]));
	}

	@Test
	void pressesOnCellsSelectSeveralRows() throws Exception {
		show(log("select.db", starter._tablegenquery, row("DL1ABC"), row("DL2XYZ"), row("F1AAA")), "DL1ABC", "DL2XYZ", "F1AAA");
		// Waits until the rows have rendered cells, since the lookup below finds only cells that
		// exist.
		waitUntil(() -> table().lookupAll(".table-cell").size() > 3, 5000);
		// Presses on rows 0, 2 and 0 in column 3; the second press on row 0 takes it out of the
		// selection again, leaving only index 2.
		for (int r : new int[] {0, 2, 0})
			fxRun(() -> {
				for (Node n : table().lookupAll(".table-cell"))
					if (n instanceof TableCell<?, ?> c && c.getTableRow() != null && c.getTableRow().getIndex() == r
							&& c.getTableColumn() == table().getColumns().get(3)) {
						// break fires a single press per pass, even though several cells can
						// match.
						c.fireEvent(mouse(MouseEvent.MOUSE_PRESSED, 1));
						break;
					}
			});
		assertEquals(List.of(2), fx(() -> List.copyOf(table().getSelectionModel().getSelectedIndices())));
	}

	@Test
	void aFilterNarrowsTheView() throws Exception {
		// DL1ABC has QSL_SND "Y", DL2XYZ has no QSL values, and F1AAA has a QSL_RCV date; each
		// filter below keeps one of them.
		show(log("filter.db", starter._tablegenquery, "20240501,10:00,DL1ABC,59,59,2m,FM,,,,Y,", "20240501,10:05,DL2XYZ,59,59,70cm,FM,,,",
				"20240502,09:00,F1AAA,59,59,2m,FM,,,,,2024-05-10"), "DL1ABC", "DL2XYZ", "F1AAA");
		tablogfilter f = main._page_logfilter;
		// the filter page opened twice, a call chosen
		fxRun(() -> {
			f._logfiltereinstellen();
			f._logfiltereinstellen();
			f._btn_clearfilter_click();
			f._chk_flt_qsl_rcvd.setChecked(false);
			f._spn_call._setselectedindex(f._spn_call._indexof("DL2XYZ"));
			f._btn_anwenden_click();
		});
		waitUntil(() -> calls().equals(List.of("DL2XYZ")), 10000);
		// After a call filter, the band button lists both bands found in the log, joined by ", ".
		assertEquals("2m, 70cm", fx(() -> f._btn_band.getText()));
		// QSL received as the only criterion, then QSL sent
		fxRun(() -> {
			f._btn_clearfilter_click();
			f._chk_flt_qsl_rcvd.setChecked(true);
			f._btn_anwenden_click();
		});
		waitUntil(() -> calls().equals(List.of("F1AAA")), 10000);
		// a band added to it; clearing the filter shows every contact again and says that no filter is set
		fxRun(() -> {
			// F1AAA is on 2m, so adding that band keeps the same single row.
			f._btn_band_liste_select.Add("2m");
			f._btn_anwenden_click();
		});
		waitUntil(() -> calls().equals(List.of("F1AAA")), 10000);
		fxRun(() -> {
			f._btn_clearfilter_click();
			f._btn_anwenden_click();
		});
		waitUntil(() -> calls().equals(List.of("DL1ABC", "DL2XYZ", "F1AAA")), 10000);
		// Answers the box shown after the cleared filter, before the next filter is applied.
		click("OK");
		fxRun(() -> {
			f._btn_clearfilter_click();
			f._chk_flt_qsl_rcvd.setChecked(false);
			f._spn_flt_qsl_send._setselectedindex(f._spn_flt_qsl_send._indexof("Y ; Gesendet"));
			f._btn_anwenden_click();
		});
		waitUntil(() -> calls().equals(List.of("DL1ABC")), 10000);
		fxRun(() -> f._btn_clearfilter_click());
	}

	@Test
	void anEditChangesTheRowInTheFile() throws Exception {
		// Twelve values: empty Kommentar, QSL_SND "Y" and an empty QSL_RCV.
		File f = log("edit.db", starter._tablegenquery, "20240501,10:00,DL1ABC,59,59,2m,SSB,DM/BW-001,,,Y,");
		show(f, "DL1ABC");
		doubleClick(0);
		click("Edit");
		tablogedit e = main._page_logedit;
		waitUntil(() -> "DL1ABC".equals(e._lbl_call_e.getText()), 5000);
		// The stored "Y" is shown as the spinner item "Y ; Gesendet".
		assertEquals("Y ; Gesendet", fx(() -> e._spn_qsl_s.getValue()));
		assertEquals("SSB", fx(() -> e._spinner2_e.getValue()));
		// a new call, saved with Enter
		fxRun(() -> {
			e._lbl_call_e.setText("DL1ABD");
			((TextField) e._lbl_call_e.getObject()).fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.ENTER, false, false, false, false));
		});
		waitUntil(() -> calls().equals(List.of("DL1ABD")), 10000);
		// Reading the file back shows that only the call changed; date, mode and QSL_SND are kept.
		assertEquals(List.of("20240501|DL1ABD|SSB|Y"), read(f, "Datum,Call,Mode,QSL_SND"));
	}

	@Test
	void severalRowsAreEditedAtOnce() throws Exception {
		// DL1ABC carries QSL_SND "Y" and a received date; DL2XYZ carries empty QSL fields.
		File f = log("multi.db", starter._tablegenquery, row("DL1ABC") + ",Y,2024-05-10", row("DL2XYZ") + ",,");
		show(f, "DL1ABC", "DL2XYZ");
		tablogedit e = main._page_logedit;
		fxRun(() -> {
			// Both rows are selected before multiselect mode and "Edit" are run on them.
			table().getSelectionModel().selectIndices(0, 1);
			main._page_logview._chk_multiselect();
			main._page_logview._multi_work("Edit");
		});
		// With several rows the edit page shows "-----" in place of a call.
		waitUntil(() -> "-----".equals(e._lbl_call_e.getText()), 5000);
		fxRun(() -> {
			e._lbl_send.setText("55");
			e._spn_qsl_s.setSelectedIndex(e._spn_qsl_s.getItems().IndexOf("N ; Nein"));
			e._chk_qsl_rcvd.setChecked(false);
			e._btn_save_click();
		});
		// the date of several rows is no date: saved anyway
		click("Yes");
		waitUntil(() -> {
			try {
				// read() can fail while the file is in use, which counts as not done yet; both
				// rows must end with Send 55, QSL_SND "N" and an empty QSL_RCV.
				return read(f, "Send,QSL_SND,QSL_RCV").equals(List.of("55|N|", "55|N|"));
			} catch (Exception x) {
				return false;
			}
		}, 10000);
	}

	@Test
	void aRowIsDeleted() throws Exception {
		File f = log("delete.db", starter._tablegenquery, row("DL1ABC"), row("DL2XYZ"));
		show(f, "DL1ABC", "DL2XYZ");
		// Row 1 is DL2XYZ, so only DL1ABC should remain.
		doubleClick(1);
		click("Delete");
		click("Yes");
		waitUntil(() -> calls().equals(List.of("DL1ABC")), 10000);
		assertEquals(List.of("DL1ABC"), read(f, "Call"));
	}

	@Test
	void theExportPageGetsTheShownLog() throws Exception {
		File f = log("export.db", starter._tablegenquery, row("DL1ABC"));
		show(f, "DL1ABC");
		fxRun(() -> main._page_logview._btn_export_flv_click());
		// The export page receives the full path of the file shown.
		assertEquals(f.getPath(), fx(() -> main._page_export._lbl_export_in_datei.getText()));
		fxRun(() -> b4xpages._closepage(main._page_export));
	}

	@Test
	void anotherFileLeavesTheMainLogConnectionOnTheMainLog() throws Exception {
		log("main.db", starter._tablegenquery, row("DL1AAA"));
		File other = log("other.db", starter._tablegenquery, row("DL2BBB"));
		tablogview v = main._page_logview;
		// Saved so the finally block can put the view's main-log fields back.
		String path = v._varlogtoload_pfad, file = v._varlogtoload_file;
		try {
			// the main log in the view (as the setup page sets it), then another file
			fxRun(() -> {
				v._varlogtoload_pfad = dir.getPath();
				v._varlogtoload_file = "main.db";
				starter._sql_t.Close();
				b4xpages._showpage("Logview Page");
				v._switch_filter._setvalue(false);
				v._varsort = "";
				v._generate_tbl();
			});
			waitUntil(() -> calls().equals(List.of("DL1AAA")), 10000);
			show(other, "DL2BBB");
			// Passes when the main connection is closed or still points at main.db, not at
			// other.db.
			assertTrue(fx(() -> !starter._sql_t.IsInitialized()
					|| ((Connection) starter._sql_t.getObject()).getMetaData().getURL().endsWith("main.db")));
		} finally {
			fxRun(() -> {
				v._varlogtoload_pfad = path;
				v._varlogtoload_file = file;
				// Closes the connection opened on this test's main.db once the fields are
				// restored.
				starter._sql_t.Close();
			});
		}
	}

	/** Checks the files as the log check does for files chosen by the user; the sub that runs it. */
	static Common.ResumableSubWrapper check(String... files) throws Exception {
		return fx(() -> {
			// Keys run from 0 to files.length-1, and each value is {folder, file name}.
			anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
			m.Initialize();
			for (int i = 0; i < files.length; i++)
				m.Put(i, new String[] {dir.getPath(), files[i]});
			// The lists and positions are reset so findings from an earlier check do not count
			// here.
			logcheck._varchecklogrun = true;
			logcheck._l_0.Initialize();
			logcheck._l_err.Initialize();
			logcheck._l_suc.Initialize();
			logcheck._listelogcheck = m;
			logcheck._poslogcheck = 0;
			logcheck._poslogcheckfile = 0;
			// Returns the running sub without waiting; the tests poll getCompleted.
			return logcheck._runlogcheck(m);
		});
	}

	@Test
	void theLogCheckFindsAPlantedDuplicate() throws Exception {
		// dups.db holds DL1ABC twice with a summit; clean.db has no summits at all.
		log("dups.db", starter._tablegenquery, row("DL1ABC"), row("DL2XYZ"), row("DL1ABC"));
		log("clean.db", starter._tablegenquery, "20240501,10:00,DL1ABC,59,59,2m,FM,,,", "20240501,10:05,DL2XYZ,59,59,2m,FM,,,");
		Common.ResumableSubWrapper run = check("dups.db", "clean.db");
		// the duplicate is shown; "weiter" steps through the findings
		waitUntil(() -> calls().equals(List.of("DL1ABC", "DL1ABC")), 10000);
		// At most 50 presses, 300 ms apart, stopping as soon as the sub completes.
		for (int i = 0; i < 50 && !fx(run::getCompleted); i++) {
			fxRun(() -> main._page_logview._btn_dups_weiter_click());
			Thread.sleep(300);
		}
		// Entries take the form "folder; file name".
		assertEquals(List.of(dir.getPath() + "; dups.db"), fx(() -> List.copyOf(logcheck._l_suc.getObject())));
		// contacts without summits are no finding
		assertEquals(List.of(dir.getPath() + "; clean.db"), fx(() -> List.copyOf(logcheck._l_0.getObject())));
	}

	@Test
	void closingTheViewAbortsTheLogCheck() throws Exception {
		log("abort.db", starter._tablegenquery, row("DL1ABC"), row("DL1ABC"));
		log("next.db", starter._tablegenquery, row("DL1ABC"));
		Common.ResumableSubWrapper run = check("abort.db", "next.db");
		waitUntil(() -> calls().equals(List.of("DL1ABC", "DL1ABC")), 10000);
		fxRun(() -> main._page_logview._btn_cancel_click());
		waitUntil(run::getCompleted, 10000);
		// Cancelling during the first file leaves all three lists empty.
		assertEquals(0, (int) fx(() -> logcheck._l_0.getSize() + logcheck._l_suc.getSize() + logcheck._l_err.getSize()));
	}

	@Test
	void aMergeOfTwoFilesHoldsAllTheirRows() throws Exception {
		File a = log("merge_a.db", starter._tablegenquery, row("DL1ABC") + ",Y,", row("DL2XYZ"));
		// a log whose QSL columns were added by LogEdit (no GMA_Upload)
		File b = log("merge_b.db", OLD, "20240502,09:00,F1AAA,59,59,70cm,FM,,,");
		// Adds the three QSL columns to b, which leaves them NULL for its row.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + b)) {
			for (String col : new String[] {"QSL_SND", "QSL_SND_Date", "QSL_RCV"})
				c.createStatement().execute("ALTER TABLE log ADD COLUMN " + col + " TEXT");
		}
		File target = new File(dir, "merged.db");
		target.delete();
		fxRun(() -> {
			merge_service._mergefileliste = Common.ArrayToList(new Object[] {a.getPath(), b.getPath()});
			merge_service._merge_appnew = 1;
			merge_service._mergephat = dir.getPath();
			merge_service._mergefile = target.getName();
			merge_service._service_start();
		});
		click("OK");
		// a's rows come first, then b's; F1AAA's QSL_SND is NULL in b yet expected as an empty
		// field, so the merged file must hold an empty string there.
		assertEquals(List.of("DL1ABC|Y", "DL2XYZ|", "F1AAA|"), read(target, "Call,QSL_SND"));
	}

	@Test
	void theSummitTableListsAndFiltersTheSummits() throws Exception {
		File db = new File(starter._pfad_service, "BergePos.db");
		// Records whether the test created the database, so that only then is the file removed.
		boolean made = !db.exists();
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db)) {
			// IF NOT EXISTS keeps an existing summit table; the test rows use the TT/HT- prefix so
			// they can be deleted afterwards.
			c.createStatement().execute("CREATE TABLE IF NOT EXISTS Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)");
			c.createStatement().execute("INSERT INTO Berge (Berg,Lat,Lon,Cmt,Loc,Ele) VALUES ('TT/HT-001','48.1','9.1','A','JN48','1493'),('TT/HT-002','48.2','9.2','B','JN48','900')");
		}
		bergdatenview v = main._page_bergdaten;
		String sort = setup._varsetup3_sortlogview;
		try {
			// the log view's newest-first order setting
			fxRun(() -> {
				setup._varsetup3_sortlogview = "CBA";
				b4xpages._showpage("Bergdaten Page");
				v._varsort = "";
				// A raw SQL WHERE clause that matches only TT/HT-001.
				v._varfilterbd = " WHERE Berg LIKE 'TT/HT-001'";
				v._generate_tbl();
			});
			waitUntil(() -> v._tbl_log_bd.getItems().getSize() == 1, 10000);
			// every field of the filter emptied: all summits
			fxRun(() -> v._setfilter());
			// Waits until the filter box is in a scene, so the dialog is shown before its fields
			// are emptied.
			waitUntil(() -> v._box_gpx_1.getObject().getScene() != null, 5000);
			fxRun(() -> {
				for (var b : List.of(v._box_gpx_1, v._box_gpx_2, v._box_gpx_3, v._box_gpx_4, v._box_gpx_5, v._box_gpx_6))
					b.setText("");
			});
			click("OK");
			// At least 2 rather than exactly 2, since an existing database may hold more summits.
			waitUntil(() -> v._tbl_log_bd.getItems().getSize() >= 2, 10000);
		} finally {
			setup._varsetup3_sortlogview = sort;
			fxRun(() -> v._sql_bd.Close());
			try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db)) {
				// Deletes only the rows this test inserted, keeping any other summits.
				c.createStatement().execute("DELETE FROM Berge WHERE Berg LIKE 'TT/HT-%'");
			}
			if (made)
				db.delete();
		}
	}
}

/*
 * JUnit 5 tests that drive the export and import pages of the running JavaFX program that
 * TestProgram starts. They build SQLite logs with plain JDBC and check the files, message boxes
 * and database rows the pages produce. An export test presets the page with startExport, answers
 * its dialogs through options, clickButtonWhenShown or alert, and then waits in finished or closed
 * until the page window is gone before it reads the output folder. UI access runs on the FX thread
 * through TestProgram.fxRun and TestProgram.fx, while the test thread polls with timeouts. The
 * static log path and the program's static page fields are shared by all tests, so a test that
 * changes them must put them back.
 */
package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import anywheresoftware.b4a.AbsObjectWrapper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.stage.Window;

/** The export page (every format, the uploads, the report to the QSL page) and the import page, driven as the
 * main page, the log view and the QSL page drive them, on a log of our own. */
class ExportImportTest {
	/**
	 * dir holds every file the tests create. log is the path the export tests read, and one test
	 * swaps it for a while.
	 */
	static File dir;
	static String log;

	/**
	 * Each row holds the 15 values of one log record in table column order: id, date, time, call,
	 * the two reports, band, mode, own reference, other reference, a comment holding ADIF-style
	 * tags, and then QSL columns. The band 14285 of row 5 is a frequency in kHz rather than a band
	 * name.
	 */
	static final String[][] ROWS = {
			{"1", "20240315", "09:05", "DL1ABC", "59", "59", "2m", "FM", "DM/BW-001", "DM/HE-001", "", "", "Y", "20240320", ""},
			{"2", "20240315", "09:10", "DL2XYZ", "59001", "57012", "2m", "SSB", "DM/BW-001", "",
					"<comment:11>nice signal<gridsquare:6>KP20LE", "", "", "", ""},
			{"3", "20240315", "09:20", "OE5ABC", "599", "579", "70cm", "CW", "DM/BW-001", "DM/HE-001;DLFF-0123", "", "", "", "", ""},
			{"4", "20240315", "09:30", "DL4FT", "-10", "-12", "23cm", "FT8", "DM/BW-001", "", "<gridsquare:6>JO40AA", "", "", "", ""},
			{"5", "20240316", "10:00", "F4HOME", "59", "59", "14285", "SSB", "", "", "<comment:8>home qso", "", "", "", ""},
			{"6", "20240316", "10:30", "HB9XYZ", "59", "59", "2m", "FM", "HB9/BE-001", "", "", "", "", "", ""}};

	@BeforeAll
	static void start() throws Exception {
		// Starts the program once for the whole class. The own call is set on the FX thread
		// because the exports write it, for example as station_callsign and as the second field of
		// the GMA CSV.
		TestProgram.start();
		dir = new File(TestProgram.dataDir, "eximp");
		dir.mkdirs();
		log = makeLog("Log.db", ROWS);
		TestProgram.fxRun(() -> main._setuppage._lbl_own_call.setText("N0CALL"));
	}

	static String makeLog(String name, String[][] rows) throws Exception {
		File f = new File(dir, name);
		// Uses the program's own table statement through JDBC, so the tests get the real column
		// layout without going through the SQL wrapper.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + f); Statement s = c.createStatement()) {
			s.execute(starter._tablegenquery);
			for (String[] r : rows) {
				// Every value is bound as a string, and a null entry binds SQL NULL, which the
				// faulty-row test depends on.
				var p = c.prepareStatement("INSERT INTO log VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				for (int i = 0; i < r.length; i++)
					p.setString(i + 1, r[i]);
				p.execute();
			}
		}
		return f.getPath();
	}

	/** Presets the page as the log view does, chooses the format and presses Export; gives the output folder. */
	static File startExport(String format, boolean gmaUp, boolean eqsl) throws Exception {
		// The folder is named after the number of entries already in dir, so each export gets a
		// new, empty folder; with seven entries it is out7.
		File out = new File(dir, "out" + dir.list().length);
		out.mkdirs();
		TestProgram.fxRun(() -> {
			export_page p = main._page_export;
			b4xpages._showpage("Export Page");
			p._lbl_export_in_datei.setText(log);
			p._lbl_export_phat.setText(out.getPath());
			// Chooses the format by its text, so IndexOf gives -1 if the entry is renamed.
			p._spn_exp_format.setSelectedIndex(p._spn_exp_format.getItems().IndexOf(format));
			// The filter, no-save and map options are unchecked so that the whole log goes to out,
			// whatever an earlier test left checked.
			p._chk_usefilter.setChecked(false);
			p._chk_export_nosave.setChecked(false);
			p._chk_exp_karten.setChecked(false);
			p._chk_gmaup.setChecked(gmaUp);
			p._chk_upload_eqsl.setChecked(eqsl);
			p._btn_export_click();
		});
		return out;
	}

	/** Waits until a dialog of the export page that holds the field is shown. */
	static void awaitShown(Supplier<AbsObjectWrapper<?>> field) throws Exception {
		// A dialog counts as shown once the wrapped node is initialized and has a scene. The extra
		// 300 ms lets it settle before the test clicks.
		TestProgram.waitUntil(() -> field.get().IsInitialized() && ((Node) field.get().getObject()).getScene() != null, 20000);
		Thread.sleep(300);
	}

	/** Answers the options dialog: no /p, QSOs without reference too (GMA), locators as given; then Start. */
	static void options(boolean locators) throws Exception {
		// The port radio button being shown is taken as the sign that the options dialog is up.
		awaitShown(() -> main._page_export._rbtn_port_nein);
		TestProgram.fxRun(() -> {
			export_page p = main._page_export;
			p._rbtn_port_nein.setSelected(true);
			p._rbtn_ref_nein.setSelected(true);
			p._chk_loc.setChecked(locators);
			p._chk_own_loc.setChecked(locators);
		});
		TestProgram.clickButtonWhenShown("Start", 10000);
	}

	/** Waits for a message box whose text contains part, closes it with its first button and gives its text. */
	static String alert(String part, long ms) throws Exception {
		// Polls every 100 ms until the deadline. Each pass walks a copy of the window list on the
		// FX thread, because firing a button can close a window while the list is being walked.
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			String t = TestProgram.fx(() -> {
				for (Window w : new ArrayList<>(Window.getWindows())) {
					DialogPane d = w.isShowing() && w.getScene() != null ? pane(w.getScene().getRoot()) : null;
					if (d != null && d.getContentText() != null && d.getContentText().contains(part)) {
						((Button) d.lookupButton(d.getButtonTypes().get(0))).fire();
						return d.getContentText();
					}
				}
				return null;
			});
			if (t != null)
				return t;
			Thread.sleep(100);
		}
		// fail throws, so the return after it only satisfies the compiler.
		fail("no message with " + part);
		return null;
	}

	/**
	 * Depth-first search that returns the first DialogPane found below p, or null.
	 */
	static DialogPane pane(Parent p) {
		if (p instanceof DialogPane d)
			return d;
		for (Node n : p.getChildrenUnmodifiable())
			if (n instanceof Parent q && pane(q) != null)
				return pane(q);
		return null;
	}

	/** Closes "Export beendet" and waits until the page has closed itself. */
	static void finished() throws Exception {
		// The finish message is closed first, and closed then waits up to 30 s for the export
		// page's stage to stop showing.
		alert("Export beendet", 30000);
		closed();
	}

	static void closed() throws Exception {
		TestProgram.waitUntil(() -> !b4xpages._getnativeparent(main._page_export).stage.isShowing(), 30000);
	}

	static String text(String key) throws Exception {
		// The localized text is read on the FX thread, like every other access to the program.
		return TestProgram.fx(() -> main._loc._localize(key));
	}

	static List<String> lines(File out, String suffix) throws Exception {
		// Expects exactly one file with the suffix and lists the folder in the failure message.
		// ISO-8859-1 maps every byte to one character, so reading never fails on the content.
		File[] f = out.listFiles((d, n) -> n.endsWith(suffix));
		assertEquals(1, f.length, Arrays.toString(out.list()));
		return Files.readAllLines(f[0].toPath(), StandardCharsets.ISO_8859_1);
	}

	@Test
	void mainPageOpensTheExportPageWithEveryFormat() throws Exception {
		// The main page's export button must give the formats in this order with the progress bar
		// hidden. The page is closed again so later tests find it closed.
		TestProgram.fxRun(() -> b4xpages._mainpage()._btn_call_export_click());
		TestProgram.fxRun(() -> {
			export_page p = main._page_export;
			assertEquals("[ADIF_All, ADIF_GMA, CSV, GMA, SQL, Karte, Cabrillo, EDI (Reg1Test)]", p._spn_exp_format.getItems().getObject().toString());
			assertFalse(((Node) p._anotherprogressbar1._mbase.getObject()).isVisible());
			b4xpages._closepage(p);
		});
	}

	@Test
	void adifAllWritesHeaderAndRecordsWithTheSigFieldsInTheirOwnRecord() throws Exception {
		File out = startExport("ADIF_All", false, false);
		options(false);
		String fin = alert("ADIF", 30000);
		finished();
		// The finish text starts with the record count, 6 here, followed by the localized message.
		assertEquals("6" + text("txt_adif_fin"), fin);
		List<String> l = lines(out, ".adi");
		assertEquals(List.of("UDXLog ADIF Export File", "<adif_ver:5>3.0.4"), l.subList(0, 2));
		assertTrue(l.get(2).matches("<created_timestamp:14>\\d{14}"), l.get(2));
		assertEquals(List.of("<programid:6>UDXLog", "<programversion:7>3.7.4E2", "<userdef2:6>MY_WCA"), l.subList(3, 6));
		// Indexes 0 to 17 are the header, ending in EOH; the records follow from index 18.
		assertEquals("<EOH>", l.get(17));
		// The own reference becomes my_sota_ref, the other reference becomes qth and sota_ref, and
		// the QSL flag and its date become QSL_SENT and QSLSDATE.
		assertEquals("<qso_date:8>20240315<time_on:4>0905<call:6>DL1ABC<band:2>2m<mode:2>FM<rst_sent:2>59<rst_rcvd:2>59"
				+ "<station_callsign:6>N0CALL<QSL_SENT:1>Y<QSLSDATE:8>20240320<qth:9>DM/HE-001<my_sota_ref:9>DM/BW-001"
				+ "<sota_ref:9>DM/HE-001<eor>", l.get(18));
		// Row 3's other reference holds two entries. qth keeps the whole text, while the WWFF
		// entry also gets WFF, sig and sig_info.
		assertEquals("<qso_date:8>20240315<time_on:4>0920<call:6>OE5ABC<band:4>70cm<mode:2>CW<rst_sent:3>599<rst_rcvd:3>579"
				+ "<station_callsign:6>N0CALL<qth:19>DM/HE-001;DLFF-0123<my_sota_ref:9>DM/BW-001<sota_ref:9>DM/HE-001"
				+ "<WFF:9>DLFF-0123<sig:4>wwff<sig_info:9>DLFF-0123<eor>", l.get(20));
		assertEquals("<qso_date:8>20240315<time_on:4>0930<call:5>DL4FT<band:4>23cm<mode:3>FT8<rst_sent:3>-10<rst_rcvd:3>-12"
				+ "<gridsquare:6>JO40AA<station_callsign:6>N0CALL<my_sota_ref:9>DM/BW-001<eor>", l.get(21));
		// 14285 is not a band name, so the record carries freq 14.285 (the kHz value divided by
		// 1000) and no band field.
		assertEquals("<qso_date:8>20240316<time_on:4>1000<call:6>F4HOME<freq:6>14.285<mode:3>SSB<rst_sent:2>59<rst_rcvd:2>59"
				+ "<comment:8>home qso<station_callsign:6>N0CALL<eor>", l.get(22));
		// 18 header lines plus 6 records give 24.
		assertEquals(24, l.size());
	}

	@Test
	void adifGmaIsUploadedToGmaAndMarksTheExportedContactsInTheLog() throws Exception {
		// The stored login is written before the export, so the upload finds it in the service
		// folder.
		TestProgram.fxRun(() -> Files.writeString(new File(starter._pfad_service, "GMA_User_PW.udx").toPath(),
				"User=N0CALL\nPass=gma-test-pw\nSave=true\n"));
		File out = startExport("ADIF_GMA", true, false);
		options(true);
		TestProgram.clickButtonWhenShown("OK", 10000);
		String reply = alert("GMA upload", 30000);
		// 5 of the 6 rows are taken; the log's one row without an own reference, F4HOME, is left
		// out.
		assertTrue(reply.contains("5 QSO records taken"), reply);
		finished();
		List<String> l = lines(out, ".adi");
		assertEquals(5, l.stream().filter(s -> s.endsWith("<eor>")).count());
		// With locators on, the first record gets the locator of the other reference and the own
		// locator.
		assertTrue(l.get(18).contains("<gridsquare:6>JO40XL<my_gridsquare:6>JN47AU"), l.get(18));
		String temp = TestProgram.fx(() -> anywheresoftware.b4a.objects.streams.File.getDirTemp());
		// The upload copy is in the temp folder, under the output name with _GMA added before
		// .adi, and its header carries the user and password from the login file.
		String gma = Files.readString(new File(temp, out.list()[0].replace(".adi", "_GMA.adi")).toPath());
		assertTrue(gma.contains("<GMA_USER:6>N0CALL\n<GMA_PSWD:11>gma-test-pw\n<EOH>"), gma);
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + log);
				ResultSet r = c.createStatement().executeQuery("SELECT Call, GMA_Upload FROM log ORDER BY id")) {
			// Every contact except F4HOME must now hold a 14-digit timestamp in GMA_Upload, and
			// F4HOME must not.
			while (r.next())
				assertEquals(!r.getString(1).equals("F4HOME"), r.getString(2).matches("\\d{14}"), r.getString(1));
		}
	}

	@Test
	void adifWithEqslUploadsHomeAndPortableContactsToTheirAccounts() throws Exception {
		// The login file holds a home account and a portable account, so home and portable
		// contacts can each go to their own account.
		TestProgram.fxRun(() -> Files.writeString(new File(starter._pfad_service, "eQSL_User_PW.udx").toPath(),
				"User=N0CALL\nPass=eqsl-test-pw\nUser_2=N0CALL/P\nPW_2=eqsl-port-pw\nSave=true\n"));
		startExport("ADIF_All", false, true);
		options(false);
		alert("ADIF", 30000);
		alert("Export beendet", 30000);
		// Two more buttons, labelled OK and o.k., must be pressed before the page closes; each is
		// matched by its exact label.
		TestProgram.clickButtonWhenShown("OK", 10000);
		TestProgram.clickButtonWhenShown("o.k.", 30000);
		closed();
		TestProgram.fxRun(() -> {
			// All 6 contacts count as successes with no duplicates, and the progress label ends at
			// 6 of 6.
			assertEquals(6, eqsl_upload._successcounter);
			assertEquals(0, eqsl_upload._dupcounter);
			assertTrue(servicemodul._lbl_progdiagalt.getText().contains("QSO 0 - 6/6"), servicemodul._lbl_progdiagalt.getText());
		});
	}

	@Test
	void csvWithLocatorsPutsThemUnderTheirHeaders() throws Exception {
		File out = startExport("CSV", false, false);
		options(true);
		String fin = alert("CSV", 30000);
		finished();
		assertEquals("6" + text("txt_csv_fin"), fin);
		// The header is made of the first 10 column aliases, three QSL titles, and one locator
		// column for each reference alias, a[7] and a[8].
		String[] a = TestProgram.fx(() -> starter._colnamealias);
		String date = TestProgram.fx(() -> servicemodul._datumformatieren("20240315"));
		List<String> l = lines(out, ".csv");
		assertEquals(String.join(";", Arrays.copyOf(a, 10)) + ";QSL Send ;QSL Send Date ;QSL Rcvd Date;Locator (" + a[7]
				+ ");Locator (" + a[8] + ")", l.get(0));
		// The date goes through the program's own formatter, so the expected text follows whatever
		// format that formatter uses.
		assertEquals(date + ";09:05;DL1ABC;59;59;2m;FM;DM/BW-001;DM/HE-001;;Y;20240320;;JN47AU;JO40XL", l.get(1));
		// Two references in one cell are separated by a comma instead of a semicolon, which keeps
		// the ; field count intact.
		assertEquals(date + ";09:20;OE5ABC;599;579;70cm;CW;DM/BW-001;DM/HE-001,DLFF-0123;;;;;JN47AU;JO40XL", l.get(3));
		// Lines end in CRLF.
		assertTrue(Files.readString(out.listFiles()[0].toPath()).contains("JO40XL\r\n"));
		// The header and a data row must have the same number of fields.
		assertEquals(l.get(0).split(";").length, l.get(1).split(";").length);
	}

	@Test
	void gmaCsvTakesTheReferenceThatOnlyTheReferenceCheckKnows() throws Exception {
		TestProgram.fxRun(() -> {
			// The GMA flags are set on the page directly; this test answers no options dialog.
			main._page_export._rbtn_port_ja_check = false;
			main._page_export._rbtn_ref_ja_check = true;
		});
		File out = startExport("GMA", false, false);
		String fin = alert("GMA", 30000);
		finished();
		assertEquals("6" + text("txt_gma_fin"), fin);
		// Dates are written as dd/MM/yyyy and times lose their colon. The 14285 row becomes 20m,
		// and the comment tags become plain text with the grid after a comma.
		assertEquals(List.of("v2,N0CALL,DM/BW-001,15/03/2024,0905,2m,FM,DL1ABC,DM/HE-001,",
				"v2,N0CALL,DM/BW-001,15/03/2024,0910,2m,SSB,DL2XYZ,,nice signal, KP20LE",
				"v2,N0CALL,DM/BW-001,15/03/2024,0920,70cm,CW,OE5ABC,DM/HE-001,",
				"v2,N0CALL,DM/BW-001,15/03/2024,0930,23cm,FT8,DL4FT,,JO40AA",
				"v2,N0CALL,,16/03/2024,1000,20m,SSB,F4HOME,,home qso",
				"v2,N0CALL,HB9/BE-001,16/03/2024,1030,2m,FM,HB9XYZ,,"), lines(out, ".csv"));
	}

	@Test
	void sqlStartedFromTheQslPageCopiesTheRowsAndReportsBack() throws Exception {
		// Copies the QSL page's hand-over: _vonqsl is set and the saved filter is empty, so the
		// export reports back to the QSL page, which has to clear _vonqsl again.
		TestProgram.fxRun(() -> {
			b4xpages._showpage("QSL Page");
			main._page_export._vonqsl = true;
			starter._varfilterold = "";
		});
		File out = startExport("SQL", false, false);
		String fin = alert("Database", 30000);
		finished();
		assertEquals("6" + text("txt_sql_fin"), fin);
		File[] db = out.listFiles((d, n) -> n.endsWith(".db"));
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db[0]);
				ResultSet r = c.createStatement().executeQuery("SELECT * FROM log WHERE id = 2")) {
			assertTrue(r.next());
			// The first 11 columns of row id 2 must come across unchanged as text.
			for (int i = 1; i <= 11; i++)
				assertEquals(ROWS[1][i - 1], r.getString(i));
		}
		assertFalse(TestProgram.fx(() -> main._page_export._vonqsl));
	}

	@Test
	void cabrilloWritesOneFilePerBandWithTheBandInTheHeader() throws Exception {
		File out = startExport("Cabrillo", false, false);
		// The Cabrillo dialog is recognised by its own-call field.
		awaitShown(() -> main._page_export._cd_cbr_owncall);
		TestProgram.fxRun(() -> {
			export_page p = main._page_export;
			p._cd_cbr_contestname.setText("Test Contest");
			p._cd_cbr_owncall.setText("N0CALL");
			p._cd_cbr_ownlocator.setText("JN47AU");
			p._cd_cbr_adress_1.setText("Hauptstr 1");
			p._cd_cbr_plz.setText("70173");
			p._cd_cbr_city.setText("Stuttgart");
			p._cd_cbr_email.setText("n0call@example.org");
			// With separate files, the four bands of the six rows give four files.
			p._cd_chkseparatefiles.setChecked(true);
			p._cd_save_perso.setChecked(false);
		});
		TestProgram.clickButtonWhenShown("Start", 10000);
		String fin = alert("Cabrillo", 30000);
		finished();
		assertEquals("6 QSO's (erfolgreich) im Cabrillo Format exportiert", fin);
		assertEquals(4, out.list().length, Arrays.toString(out.list()));
		List<String> l = lines(out, "_1_2G.CBR");
		assertEquals(List.of("START-OF-LOG: 3.0", "CREATED-BY: UDXLog 3.7.4E2 ", "CALLSIGN: N0CALL", "CONTEST: Test Contest",
				"CATEGORY-OPERATOR: SINGLE-OP", "CATEGORY-BAND: 1.2G"), l.subList(0, 6));
		// Row 4 is the only 23cm contact; its QSO line comes just before END-OF-LOG.
		assertEquals("QSO:  1.2G    2024-03-15 0930 N0CALL           DL4FT            ", l.get(l.size() - 2));
		l = lines(out, "_144.CBR");
		assertEquals("CATEGORY-BAND: 144", l.get(5));
		// The split reports 59001 and 57012 become report 59 with serial 001 and report 57 with
		// serial 012, and SSB is written as PH.
		assertEquals("QSO:   144 PH 2024-03-15 0910 N0CALL 59  001   DL2XYZ 57  012   ", l.get(l.size() - 3));
		assertEquals("END-OF-LOG:", l.get(l.size() - 1));
	}

	@Test
	void ediWritesOneReg1testFilePerBandAlsoForUnknownModes() throws Exception {
		File out = startExport("EDI (Reg1Test)", false, false);
		// The EDI dialog is recognised by its antenna-height field.
		awaitShown(() -> main._page_export._cd_h_ant);
		TestProgram.fxRun(() -> {
			export_page p = main._page_export;
			p._cd_contestname.setText("Test Contest");
			p._cd_owncall.setText("N0CALL");
			p._cd_ownlocator.setText("JN47AU");
			p._cd_ownname.setText("Max");
			p._cd_adress_1.setText("Hauptstr 1");
			p._cd_plz.setText("70173");
			p._cd_city.setText("Stuttgart");
			p._cd_email.setText("n0call@example.org");
			p._cd_h_ant.setText("10");
			p._cd_h_nn.setText("1493");
			p._cd_bm_144mhz.setText("1");
			p._cd_edi_save_perso.setChecked(false);
		});
		TestProgram.clickButtonWhenShown("Start", 10000);
		String fin = alert("EDI", 30000);
		finished();
		assertEquals("6 QSO's (erfolgreich) im EDI (Reg1Test) Format exportiert", fin);
		// Three band files are written for the six exported contacts.
		assertEquals(3, out.list().length, Arrays.toString(out.list()));
		List<String> l = lines(out, "_1_3GHz.EDI");
		assertEquals(List.of("[REG1TEST;1]", "TName=Test Contest", "TDate=20240315;20240315", "PCall=N0CALL"), l.subList(0, 4));
		assertEquals("PBand=1,3GHz", l.get(12));
		assertEquals("240315;0930;DL4FT;0;;;;000;;JO40AA;242;;N;N;", l.get(l.size() - 1));
		l = lines(out, "_144MHz.EDI");
		// The 144 MHz file names DL2XYZ with the locator from its comment tags, and counts three
		// QSO records.
		assertTrue(l.contains("CODXC=DL2XYZ;1753;KP20LE"), l.toString());
		assertTrue(l.contains("[QSORecords;3]"), l.toString());
		l = lines(out, "_432MHz.EDI");
		assertEquals("240315;0920;OE5ABC;2;599;;579;000;;JQ01AA;0;;;N;", l.get(l.size() - 1));
	}

	/** A missing postcode and an antenna height of three digits: both prompts ignored, the export runs. */
	@Test
	void ediGoesOnWhenAMissingAndAnImplausibleEntryAreIgnored() throws Exception {
		startExport("EDI (Reg1Test)", false, false);
		awaitShown(() -> main._page_export._cd_h_ant);
		TestProgram.fxRun(() -> {
			export_page p = main._page_export;
			p._cd_owncall.setText("N0CALL");
			p._cd_ownlocator.setText("JN47AU");
			p._cd_adress_1.setText("Hauptstr 1");
			// An empty postcode and a three-digit antenna height each raise a prompt, and both are
			// answered with Ignorieren.
			p._cd_plz.setText("");
			p._cd_city.setText("Stuttgart");
			p._cd_email.setText("n0call@example.org");
			p._cd_h_ant.setText("100");
			p._cd_h_nn.setText("1493");
			p._cd_edi_save_perso.setChecked(false);
		});
		TestProgram.clickButtonWhenShown("Start", 10000);
		TestProgram.clickButtonWhenShown("Ignorieren", 10000);
		// Both prompts use the same button label, so the second one is matched by its text before
		// its button is pressed.
		TestProgram.waitUntil(() -> TestProgram.dialogTexts().contains("Antennenh\u00f6he \u00fcber Grund"), 10000);
		TestProgram.clickButtonWhenShown("Ignorieren", 10000);
		assertEquals("6 QSO's (erfolgreich) im EDI (Reg1Test) Format exportiert", alert("EDI", 30000));
		finished();
	}

	@Test
	void karteHandsTheLogToTheMapExportAndCopiesItsFiles() throws Exception {
		File out = startExport("Karte", false, false);
		alert("Export beendet", 30000);
		closed();
		TestProgram.fxRun(() -> {
			// Every file the map export lists must exist both in the output folder and in the maps
			// folder.
			assertTrue(karte._expfiles.getSize() > 0);
			for (int i = 0; i < karte._expfiles.getSize(); i++) {
				String n = (String) karte._expfiles.Get(i);
				assertTrue(new File(out, n).exists(), n);
				assertTrue(new File(starter._pfad_karten, n).exists(), n);
			}
		});
	}

	@Test
	void faultyRowGoesToTheErrorFileTheFinishMessageNames() throws Exception {
		// log is swapped for a two-row log whose second row has a NULL time, and the finally block
		// restores it so later tests export the normal log.
		String good = log;
		log = makeLog("Faulty.db", new String[][] {ROWS[0], {"7", "20240317", null, "DL7ERR", "59", "59", "2m", "FM", "", "", "",
				"", "", "", ""}});
		try {
			// Both formats run on the faulty log; only the ADIF run shows the options dialog.
			for (String format : new String[] {"ADIF_All", "GMA"}) {
				File out = startExport(format, false, false);
				if (format.startsWith("ADIF"))
					options(false);
				// Only the good row is exported, so the message starts with 1.
				String fin = "1" + text(format.startsWith("ADIF") ? "txt_adif_fin" : "txt_gma_fin");
				String msg = alert(fin, 30000);
				finished();
				File[] err = out.listFiles((d, n) -> n.endsWith("_Error.txt"));
				assertEquals(1, err.length, Arrays.toString(out.list()));
				assertTrue(msg.contains(text("txt_err_1")) && msg.contains(err[0].getName()), msg);
				// The error file lists the failing row comma-joined, with its NULL written as the
				// text null.
				assertTrue(Files.readString(err[0].toPath()).startsWith("7,20240317,null,DL7ERR,"));
			}
		} finally {
			log = good;
		}
	}

	/**
	 * Three records: the first repeats ROWS[0]'s contact, the second uses upper-case tags and a
	 * frequency, and the third has a WWFF sig pair and a received QSL.
	 */
	static final String ADIF = "Test import\n<adif_ver:5>3.1.0\n<EOH>\n"
			+ "<qso_date:8>20240315<time_on:6>090500<call:6>DL1ABC<band:2>2m<mode:2>FM<rst_sent:2>59<rst_rcvd:2>59"
			+ "<my_sota_ref:9>DM/BW-001<qth:9>DM/HE-001<sota_ref:9>DM/HE-001<eor>\n"
			+ "<QSO_DATE:8>20240317<TIME_ON:6>093015<CALL:6>DL9NEW<FREQ:6>14.285<MODE:3>SSB<RST_SENT:2>57<RST_RCVD:2>55"
			+ "<MY_SOTA_REF:9>DM/BW-002<COMMENT:4>test<GRIDSQUARE:4>JO31<EOR>\n"
			+ "<qso_date:8>20240317<time_on:4>0945<call:5>F4XYZ<band:3>20m<mode:2>CW<sig:4>WWFF<sig_info:8>FFF-0001<qsl_rcvd:1>Y<eor>\n";

	/** Starts an import as the main page does after the user picked the file and the target. */
	static void startImport(String file, String was, File target) throws Exception {
		TestProgram.fxRun(() -> {
			import_page p = main._page_import;
			// Sets source and target, shows the page and the progress dialog, then starts, in the
			// same order as the main page. These tests use "0" for an ADIF file and "1" for a log
			// database.
			p._import_pfad = new File(file).getParent();
			p._import_datei = new File(file).getName();
			p._import_was = was;
			b4xpages._showpage("import Page");
			servicemodul._progdiagalt("Import", p._root);
			p._import_z_pfad = target.getParent();
			p._import_z_datei = target.getName();
			p._import_start();
		});
	}

	@Test
	void adifImportSkipsTheDuplicateAndListsOnlyItInTheNotImportedFile() throws Exception {
		File adi = new File(dir, "import.adi");
		Files.writeString(adi.toPath(), ADIF, StandardCharsets.ISO_8859_1);
		// The target already holds ROWS[0], so the DL1ABC record is a duplicate.
		File target = new File(makeLog("Target.db", new String[][] {ROWS[0]}));
		startImport(adi.getPath(), "0", target);
		String q = alert("nicht importiert", 30000);
		// The question counts 2 records to import and 1 that will not be imported.
		assertTrue(q.startsWith("Es werden 2 Datens\u00e4tze importiert.\n1 Datens\u00e4tze werden nicht importiert"), q);
		assertEquals("2", TestProgram.fx(() -> main._page_import._lbl_imp_count.getText()));
		TestProgram.clickButton("Importieren");
		File notImported = new File(dir, "Target_NichtImportiert.csv");
		// Waits for the file to appear, then sleeps briefly so it is complete before it is read.
		TestProgram.waitUntil(() -> notImported.exists(), 10000);
		Thread.sleep(500);
		List<String> err = Files.readAllLines(notImported.toPath());
		assertEquals(1, err.size(), err.toString());
		assertTrue(err.get(0).contains("|DL1ABC|"), err.get(0));
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + target);
				ResultSet r = c.createStatement().executeQuery("SELECT Datum, Zeit, Call, Band, vomBerg, zumBerg, Kommentar, QSL_RCV FROM log ORDER BY id")) {
			List<String> rows = new ArrayList<>();
			while (r.next()) {
				StringBuilder sb = new StringBuilder();
				for (int i = 1; i <= 8; i++)
					sb.append(r.getString(i)).append('|');
				rows.add(sb.toString());
			}
			String today = TestProgram.fx(() -> anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow()));
			// Times are cut to HH:mm, and the frequency is stored as 14285. Comment and grid stay
			// as tags, the WWFF reference lands in zumBerg, and a received QSL stores today's
			// date.
			assertEquals(List.of("20240315|09:05|DL1ABC|2m|DM/BW-001|DM/HE-001|||",
					"20240317|09:30|DL9NEW|14285|DM/BW-002||<comment:4>test<gridsquare:4>JO31||",
					"20240317|09:45|F4XYZ|20m||FFF-0001||" + today + "|"), rows);
		}
	}

	@Test
	void twoAdifImportsInOneRunEachLandTheirRows() throws Exception {
		File adi = new File(dir, "twice.adi");
		Files.writeString(adi.toPath(), ADIF, StandardCharsets.ISO_8859_1);
		// The same file is imported into two empty logs in one run. Each log must reach 3 rows and
		// the page must close each time.
		for (String name : new String[] {"First.db", "Second.db"}) {
			String target = makeLog(name, new String[0][]);
			startImport(adi.getPath(), "0", new File(target));
			assertEquals("Es werden 3 Datens\u00e4tze importiert.\n", alert("importiert", 30000));
			TestProgram.clickButton("Importieren");
			TestProgram.waitUntil(() -> {
				try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + target);
						ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM log")) {
					return r.getInt(1) == 3 && !b4xpages._getnativeparent(main._page_import).stage.isShowing();
				}
			}, 10000);
		}
	}

	@Test
	void logDatabaseImportsIntoANewLog() throws Exception {
		File target = new File(dir, "New.db");
		// "1" imports a log database, here into a target file that does not exist yet.
		startImport(log, "1", target);
		assertEquals("Es werden 6 Datens\u00e4tze importiert.\n", alert("importiert", 30000));
		TestProgram.clickButton("Importieren");
		// The import counts as done once the page has closed its import connection.
		TestProgram.waitUntil(() -> !main._page_import._sql_imp.IsInitialized(), 10000);
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + target);
				ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*), MIN(Call) FROM log")) {
			assertEquals(6, r.getInt(1));
			assertEquals("DL1ABC", r.getString(2));
		}
	}
}

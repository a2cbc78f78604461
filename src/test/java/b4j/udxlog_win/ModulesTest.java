package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/** The reference, GPX, DXCC and locator modules, used as the setup, the main page, the exports and the map use them. */
class ModulesTest {
	@BeforeAll
	static void start() throws Exception {
		TestProgram.start();
		// own locator JO62QM: the setup fills in its centre, 52.520833 N 13.375 E
		TestProgram.fxRun(() -> main._setuppage._box_setup3_ownloc.setText("JO62QM"));
	}

	/** Hand computation (haversine, R = 6378.137 km; bearing atan2(sin dl cos p2, cos p1 sin p2 - sin p1 cos p2 cos dl)):
	 * JO62QM (52.5208 N, 13.3750 E) to JO31NF (51.2292 N, 7.1250 E): 452.79 km, 253.97 degrees (west of south-west). */
	@Test
	void typedLocatorShowsDistanceAndBearing() throws Exception {
		assertEquals("452.8km, 254\u00b0", status("", "JO31NF", "452.8km, 254\u00b0"));
	}

	/** Beyond 1000 km the distance reads "6,233.6" (JO62QM to FN31PR, 41.7292 N 72.7083 W): the profile still gets it. */
	@Test
	void profileGetsDistancesOfMoreThan1000Km() throws Exception {
		TestProgram.fxRun(() -> {
			b4xpages._mainpage()._view_karte.setChecked(true);
			b4xpages._mainpage()._view_profil.setChecked(true);
		});
		try {
			status("", "FN31PR", "6,233.6km, 296\u00b0");
			TestProgram.waitUntil(() -> Math.abs(main._page_streckenprofil._strecke - 6233.6) < 0.01, 10000);
		} finally {
			TestProgram.fxRun(() -> b4xpages._mainpage()._view_karte.setChecked(false));
		}
	}

	/** "REF ;Name" from the summit list: the reference is looked up trimmed in the GMA locator list (DL/EW-001 = JN57LK,
	 * 47.4375 N 10.9583 E, not on the reference server): 591.64 km, 197.93 degrees by hand. */
	@Test
	void summitFromTheListIsFoundInTheGmaLocatorList() throws Exception {
		assertEquals("591.6km, 198\u00b0", status("DL/EW-001 ;Zugspitze", "", "591.6km, 198\u00b0"));
	}

	/** Types zum Berg and the locator on the main page and waits for the status line. */
	private static String status(String zumBerg, String locator, String expected) throws Exception {
		TestProgram.fxRun(() -> {
			b4xmainpage p = b4xpages._mainpage();
			p._lbl_zumberg.setText("");
			p._lbl_locator_in.setText("");
			p._lbl_locator_in.setText(locator);
			p._lbl_zumberg.setText(zumBerg);
		});
		waitFor(() -> b4xpages._mainpage()._lbl_dist.getText().equals(expected));
		return TestProgram.fx(() -> b4xpages._mainpage()._lbl_dist.getText());
	}

	@Test
	void dxccEntityOfCalls() throws Exception {
		TestProgram.fxRun(() -> {
			dxcc_modul._initialize();
			assertEquals("HB0", dxcc_modul._get_dxcc("HB0ABC"));
			assertEquals("OE", dxcc_modul._get_dxcc("OE/DL1ABC"));
			assertEquals("DL", dxcc_modul._get_dxcc("DL1ABC/P"));
			// a suffix that is no entity falls back to the base call
			assertEquals("DL", dxcc_modul._get_dxcc("DL1ABC/5"));
			assertEquals("", dxcc_modul._get_dxcc(""));
		});
	}

	@Test
	void gpxWithOneWaypointIsImported() throws Exception {
		importGpx("one.gpx", "<wpt lat=\"50.4289\" lon=\"12.9542\"><ele>1215</ele><name>H12 Fichtelberg</name>"
				+ "<cmt>Gipfel JO60LK</cmt></wpt>");
		assertEquals("H12 Fichtelberg|50.4289|12.9542|Gipfel |JO60LK|1215", row("H12 Fichtelberg"));
		waitFor(() -> "JO60LK".equals(Common.File.ReadMap(starter._pfad_service, "gma_locator.txt").Get("H12 Fichtelberg")));
	}

	@Test
	void gpxWithTwoWaypointsIsImported() throws Exception {
		importGpx("two.gpx", "<wpt lat=\"47.4211\" lon=\"10.9853\"><ele>2962</ele><name>H12 Zugspitze</name></wpt>"
				+ "<wpt lat=\"52.5163\" lon=\"13.3777\"><ele>0</ele><name>H12 Tor</name><cmt>Brandenburger Tor</cmt></wpt>");
		// no locator in the comment: it is computed from the position; a height of 0 is none
		assertEquals("H12 Zugspitze|47.4211|10.9853||JN57LK|2962", row("H12 Zugspitze"));
		assertEquals("H12 Tor|52.5163|13.3777|Brandenburger Tor|JO62QM|", row("H12 Tor"));
	}

	/** The setup's GPS import hands the chosen file to the GPX service. */
	private static void importGpx(String name, String waypoints) throws Exception {
		File dir = new File(TestProgram.dataDir, "h12-gpx");
		dir.mkdirs();
		Files.writeString(new File(dir, name).toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" "
				+ "creator=\"test\" xmlns=\"http://www.topografix.com/GPX/1/1\">" + waypoints + "</gpx>", StandardCharsets.UTF_8);
		TestProgram.fxRun(() -> {
			gpx_service._gpx_prog_txt = "";
			Common.CallSubDelayed3(gpx_service.ba, gpx_service.getObject(), "ParseGPXFile", dir.getPath(), name);
		});
		TestProgram.waitUntil(() -> gpx_service._gpx_prog_txt.equals("-"), 20000);
	}

	/** The GPS export of the summit table (and of the rows chosen on the Bergdaten page) as GPX and CSV. */
	@Test
	void exportWritesHeightAsEleAndReferencesInOneCsvColumn() throws Exception {
		File dir = new File(TestProgram.dataDir, "h12-export");
		dir.mkdirs();
		TestProgram.fxRun(() -> {
			gpx_modul._my_fd_phath = dir.getPath();
			anywheresoftware.b4a.objects.collections.List rows = Common.ArrayToList(new Object[] {new String[] {"DM/BW-001",
					"47.8742", "8.0042", "Feldberg", "JN47AU", "1493"}, new String[] {"DL-00101 ;BBN-001", "49.4106", "8.7153",
					"Heidelberger Schloss", "JN49IJ", ""}, new String[] {"DM/BW-002", "47.9", "8.1", "Kreuz <Ost> & West",
					"JN47BV", ""}});
			gpx_modul._gpx_db_export_gpx_go(rows, "berge.gpx");
			gpx_modul._gpx_db_export_csv_go(rows, "berge.csv");
		});
		// close the two "finished" messages
		for (int closed = 0, i = 0; closed < 2 && i < 50; i++)
			if (TestProgram.clickButton("OK"))
				closed++;
			else
				Thread.sleep(100);
		String gpx = Files.readString(new File(dir, "berge.gpx").toPath());
		assertTrue(gpx.contains("<ele>1493</ele>\n     <name>DM/BW-001, Feldberg</name>\n     <cmt>JN47AU</cmt>"), gpx);
		assertTrue(gpx.contains("<name>DM/BW-002, Kreuz &lt;Ost&gt; &amp; West</name>\n     <cmt>JN47BV</cmt>"), gpx);
		assertEquals("DL-00101,BBN-001;49.4106;8.7153;Heidelberger Schloss;JN49IJ;",
				Files.readAllLines(new File(dir, "berge.csv").toPath()).get(2));
	}

	@Test
	void gmaRegionIsFetchedIntoBergePos() throws Exception {
		TestProgram.fxRun(() -> {
			get_gma_refs._gpx_prog_txt = "";
			get_gma_refs._getdatendb("DM/SX");
		});
		TestProgram.waitUntil(() -> get_gma_refs._gpx_prog_txt.equals("-"), 20000);
		assertEquals("DM/SX-001|50.4289|12.9542|Fichtelberg|JO60LK|1215", row("DM/SX-001"));
		assertEquals("DM/SX-002|50.4525|12.6617|Auersberg|JO60HK|1019", row("DM/SX-002"));
		assertTrue(new File(starter._pfad_service, "gma_locator.txt").exists());
	}

	/** The exports ask for the info of a reference; one not stored yet is fetched from the server first. */
	@Test
	void missingReferenceIsFetchedForItsInfo() throws Exception {
		delete("DM/HE-002");
		Map info = (Map) await(() -> get_gma_refs._refinfo_abfragen("DM/HE-002"));
		assertEquals("DM/HE-002|JO40FF|879", info.Get("berg") + "|" + info.Get("loc") + "|" + info.Get("ele"));
	}

	/** The map fetches the references it misses in one request. */
	@Test
	void listedReferencesAreFetched() throws Exception {
		delete("G/LD-002");
		delete("G/LD-003");
		TestProgram.fxRun(() -> get_gma_refs._refliste_2_db(karte.getObject(), Common.ArrayToList(new Object[] {"G/LD-002",
				"G/LD-003"})));
		TestProgram.waitUntil(() -> row("G/LD-003") != null, 10000);
		assertEquals("G/LD-002|54.5271|-3.0164|Helvellyn|IO84LM|950", row("G/LD-002"));
		assertEquals("G/LD-003|54.6513|-3.1478|Skiddaw|IO84KP|931", row("G/LD-003"));
	}

	interface Check {
		boolean ok() throws Exception;
	}

	private static void waitFor(Check check) throws Exception {
		TestProgram.waitUntil(() -> {
			try {
				return check.ok();
			} catch (Exception e) {
				return false;
			}
		}, 10000);
	}

	interface Start {
		Common.ResumableSubWrapper run() throws Exception;
	}

	/** Starts the resumable sub on the JavaFX thread and waits for the value it returns. */
	private static Object await(Start sub) throws Exception {
		CompletableFuture<Object> value = new CompletableFuture<>();
		TestProgram.fxRun(() -> BA.addWaiter("complete", null, new BA.ResumableSub() {
			@Override
			public void resume(BA ba, Object[] result) {
				value.complete(result[0]);
			}
		}, sub.run()));
		return value.get(20, TimeUnit.SECONDS);
	}

	/** The Berge row whose Berg starts with the text, its columns joined with '|', or null. */
	private static String row(String berg) {
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(starter._pfad_service, "BergePos.db"));
				ResultSet r = c.createStatement().executeQuery("SELECT Berg, Lat, Lon, Cmt, Loc, Ele FROM Berge")) {
			while (r.next())
				if (r.getString(1).startsWith(berg))
					return String.join("|", r.getString(1), r.getString(2), r.getString(3), r.getString(4), r.getString(5),
							r.getString(6));
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	private static void delete(String berg) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(starter._pfad_service, "BergePos.db"))) {
			c.createStatement().execute("CREATE TABLE IF NOT EXISTS Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, "
					+ "Lon TEXT, Cmt TEXT, Loc Text, Ele Text)");
			java.sql.PreparedStatement d = c.prepareStatement("DELETE FROM Berge WHERE Berg LIKE ?");
			d.setString(1, berg + "%");
			d.execute();
		}
	}
}

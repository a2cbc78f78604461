/*
 * Checks the program's map output from input to file. A SQLite log is written with JDBC, the
 * export page is driven on the JavaFX thread, and the HTML files it writes are parsed back with
 * the program's own JSON parser. The profile test sets the own position and the other locator,
 * waits for the profile page to hold heights, and compares them with the elevation answer fetched
 * directly from the local HTTP port. The OSM test stores map options, draws a line and simulates a
 * click on its start pins. Shared settings changed here are written back in finally blocks.
 */
package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.collections.JSONParser;
import javafx.scene.Node;
import javafx.scene.control.DialogPane;
import javafx.stage.Window;

/** The maps: the map export of a log, the OSM page's line with its pins, the elevation profile between two locators. */
class MapsTest {
	@BeforeAll
	static void start() throws Exception {
		TestProgram.start();
	}

	/** Export format "Karte" of a log with two worked summits on two bands, activated on one: DM/HE-001 has its position
	 * in the shipped summit database, DM/BW-010 (Hornisgrinde, 48.6069 N 8.2011 E) only on the reference server. */
	@Test
	void mapExportOfTwoSummitsGivesBothFilesWithTheirPositions() throws Exception {
		File dir = new File(TestProgram.dataDir, "h13-maps");
		File out = new File(dir, "out");
		// The export writes into a folder of its own, so afterwards that folder holds only the
		// exported files and they can be counted.
		out.mkdirs();
		File log = new File(dir, "Log.db");
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + log); Statement s = c.createStatement()) {
			// The log table is created with the program's own statement, so its columns match what
			// the export reads.
			s.execute(starter._tablegenquery);
			s.execute("INSERT INTO log (Datum, Zeit, Call, Band, Mode, vomBerg, zumBerg, Kommentar) VALUES "
					+ "('20240315', '09:05', 'DL1ABC', '2m', 'FM', 'DM/BW-001', 'DM/HE-001', ''), "
					+ "('20240315', '09:10', 'DL2XYZ', '70cm', 'FM', 'DM/BW-001', 'DM/BW-010', '')");
		}
		TestProgram.fxRun(() -> {
			export_page p = main._page_export;
			b4xpages._showpage("Export Page");
			p._lbl_export_in_datei.setText(log.getPath());
			p._lbl_export_phat.setText(out.getPath());
			// The format is chosen by its item text rather than by a fixed index.
			p._spn_exp_format.setSelectedIndex(p._spn_exp_format.getItems().IndexOf("Karte"));
			p._chk_usefilter.setChecked(false);
			p._chk_export_nosave.setChecked(false);
			p._btn_export_click();
		});
		// The wait ends only when the out folder has two files and each name also exists in the
		// program's map folder. The time allowed is 30 s because one summit's position has to come
		// from the server.
		TestProgram.waitUntil(() -> out.list().length == 2
				&& java.util.Arrays.stream(out.list()).allMatch(n -> new File(starter._pfad_karten, n).exists()), 30000);
		TestProgram.clickButtonWhenShown("OK", 10000);
		String[] files = out.list();
		// Sorted by name, Summits_Activated_ comes before Summits_Worked_, which fixes index 0 as
		// the activated file and index 1 as the worked one.
		java.util.Arrays.sort(files);
		String activated = files[0], worked = files[1];
		assertTrue(activated.startsWith("Summits_Activated_") && worked.startsWith("Summits_Worked_"), activated + ", " + worked);

		HashMap<String, double[]> w = bandData(new File(out, worked), "2m");
		assertEquals(50.498, w.get("DM/HE-001")[0], 0.001);
		assertEquals(9.938, w.get("DM/HE-001")[1], 0.001);
		w = bandData(new File(out, worked), "70cm");
		assertEquals(48.6069, w.get("DM/BW-010")[0], 1e-4);
		assertEquals(8.2011, w.get("DM/BW-010")[1], 1e-4);
		// The activated file is read from the program's map folder, where the wait above made sure
		// the same name exists.
		HashMap<String, double[]> a = bandData(new File(starter._pfad_karten, activated), "70cm");
		assertEquals(47.874, a.get("DM/BW-001")[0], 0.001);
		assertEquals(8.004, a.get("DM/BW-001")[1], 0.001);
	}

	/** The summits of one band in a map file: the JSON that replaced the template's "const bandData = {};". */
	private static HashMap<String, double[]> bandData(File f, String band) throws Exception {
		String html = Files.readString(f.toPath());
		assertFalse(html.contains("const bandData = {};"), f.getName());
		// The JSON starts at the first '{' after the assignment and ends at the first newline that
		// is followed by '}', so the object's closing brace must begin a line. Adding 2 keeps that
		// newline and the brace.
		int i = html.indexOf('{', html.indexOf("const bandData = "));
		String json = html.substring(i, html.indexOf("\n}", i) + 2);
		return TestProgram.fx(() -> {
			JSONParser jp = new JSONParser();
			jp.Initialize(json);
			HashMap<String, double[]> r = new HashMap<>();
			// Each band key holds a list of objects with BergName, lat and lon. These are put into
			// a map keyed by BergName so the checks can look up a summit by its reference.
			for (Object o : (java.util.List<?>) jp.NextObject().Get(band)) {
				java.util.Map<?, ?> m = (java.util.Map<?, ?>) o;
				r.put((String) m.get("BergName"), new double[] {((Number) m.get("lat")).doubleValue(), ((Number) m.get("lon")).doubleValue()});
			}
			return r;
		});
	}

	/** Own locator JN48QT (48.8125 N 9.375 E) in the setup, JO40XL (50.479167 N 9.958333 E) typed as the other station's:
	 * the profile page shows the stand-in's heights from start to target; drawn again, it comes from the cache. */
	@Test
	void profileBetweenTwoLocatorsIsDrawnFromTheElevationService() throws Exception {
		// The own position is saved before it is overwritten and is written back in the finally
		// block.
		String[] own = TestProgram.fx(() -> new String[] {main._setuppage._box_setup_lat.getText(), main._setuppage._box_setup_lon.getText()});
		TestProgram.fxRun(() -> {
			main._setuppage._box_setup_lat.setText("48.8125");
			main._setuppage._box_setup_lon.setText("9.375");
			b4xmainpage p = b4xpages._mainpage();
			p._view_karte.setChecked(true);
			p._view_profil.setChecked(true);
			p._lbl_vomberg.setText("");
			p._lbl_zumberg.setText("");
			p._lbl_locator_in.setText("JO40XL");
			// _setlocstatus is called directly, so the new position and locator are taken up
			// without waiting for input events.
			loc_service._setlocstatus();
		});
		try {
			streckenprofil sp = main._page_streckenprofil;
			// The test treats three things together as a finished profile: the target latitude
			// derived from the locator, at least one height, and the hidden chart label.
			TestProgram.waitUntil(() -> Math.abs(sp._zlatd - 50.479167) < 1e-5 && sp._resultlist.getSize() > 0
					&& !sp._lbl_chart.getVisible(), 20000);
			// Fetches the same line directly from the local HTTP port, using the start point and
			// the target coordinates the page computed, so the drawn list can be compared point by
			// point with this answer.
			HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:"
					+ TestProgram.standInPort + "/api.elevationapi.com/api/Elevation/line/48.8125,9.375/" + sp._zlatd + "," + sp._zlond
					+ "?dataSet=SRTM_GL3&reduceResolution=0")).build(), HttpResponse.BodyHandlers.ofString());
			ArrayList<Double> expected = TestProgram.fx(() -> {
				JSONParser jp = new JSONParser();
				jp.Initialize(r.body());
				ArrayList<Double> e = new ArrayList<>();
				for (Object o : (java.util.List<?>) jp.NextObject().Get("geoPoints"))
					e.add(((Number) ((java.util.Map<?, ?>) o).get("elevation")).doubleValue());
				return e;
			});
			ArrayList<Double> drawn = heights(sp._resultlist);
			assertEquals(expected, drawn);
			assertTrue(TestProgram.fx(() -> ((Node) sp._xchart1._mbase.getObject()).isVisible()));

			// The profile is drawn a second time. The heights must not change, and the Elevation
			// table must then still hold exactly one row for this start and target, so the second
			// drawing stored nothing new.
			TestProgram.fxRun(() -> sp._zeichneprofil());
			TestProgram.waitUntil(() -> !sp._lbl_chart.getVisible(), 10000);
			assertEquals(expected, heights(sp._resultlist));
			try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(starter._pfad_service, "Elevation.db"));
					ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM Elevation WHERE LatVon = '48.8125' AND LonZum = '"
							+ Common.SmartStringFormatter("", sp._zlond) + "'")) {
				assertEquals(1, rs.getInt(1));
			}
		} finally {
			TestProgram.fxRun(() -> {
				b4xpages._mainpage()._view_karte.setChecked(false);
				b4xpages._mainpage()._lbl_locator_in.setText("");
				main._setuppage._box_setup_lat.setText(own[0]);
				main._setuppage._box_setup_lon.setText(own[1]);
			});
		}
	}

	/**
	 * Reads the elevation of each entry on the FX thread in list order, so the result can be
	 * compared point by point.
	 */
	private static ArrayList<Double> heights(List l) throws Exception {
		return TestProgram.fx(() -> {
			ArrayList<Double> h = new ArrayList<>();
			for (int i = 0; i < l.getSize(); i++)
				h.add(((Number) ((java.util.Map<?, ?>) l.Get(i)).get("elevation")).doubleValue());
			return h;
		});
	}

	/** The line to the other station keeps the map options the user chose in the map menu, and a click on the start
	 * point (the moving pin and the home pin lie on each other) shows what is there. */
	@Test
	void lineKeepsTheMapOptionsAndTheStartPinAnswersAClick() throws Exception {
		TestProgram.fxRun(() -> {
			// Grid and centre coordinates are on, zoom and scale off. These values differ from the
			// ones restored in finally in three of the four options, so kept options can be told
			// apart from later defaults.
			main._setuppage._kvs._savesetupmap("OSM", Common.createMap(new Object[] {"ShowGrid", 1, "fShowCenterLatLng", 1, "fShowZoom", 0,
					"fShowScale", 0}));
			b4xpages._showpage("OSM_Page");
			main._page_osm_karte._zeichne_karte_line(Common.createMap(new Object[] {"LatVon", 48.8125, "LonVon", 9.375, "LatZum", 50.479167,
					"LonZum", 9.958333, "NameLine", "Home nach JO40XL", "NameVon", "Ich", "NameZum", "DM/HE-001", "Band", "2m"}));
		});
		try {
			TestProgram.fxRun(() -> {
				cvmap m = main._page_osm_karte._fcvmap;
				assertTrue(m._getshowgrid() && m._getshowcenterlatlng());
				assertFalse(m._getshowzoom() || m._getshowscale());
				List hit = new List();
				hit.Initialize();
				// Two of the map's shapes are passed as the hit list together with the start
				// coordinates, as a click on pins lying on each other would report them.
				hit.Add(m._fmap.fShapes.Get(1));
				hit.Add(m._fmap.fShapes.Get(2));
				main._page_osm_karte._fcvmap_shapesclicked(comaputilities._initlatlng(48.8125, 9.375), hit);
			});
			TestProgram.waitUntil(() -> {
				// A copy of the window list is walked because windows can open or close during the
				// check. A dialog matches only if its text contains PointX followed on the next
				// line by the start name Ich.
				for (Window w : new ArrayList<>(Window.getWindows()))
					if (w.isShowing() && w.getScene() != null && w.getScene().getRoot().lookup(".dialog-pane") instanceof DialogPane d
							&& d.getContentText() != null && d.getContentText().contains("PointX\nIch"))
						return true;
				return false;
			}, 10000);
			TestProgram.clickButtonWhenShown("OK", 5000);
		} finally {
			// Writes back a fixed set of map options rather than the values that were stored
			// before the test.
			TestProgram.fxRun(() -> main._setuppage._kvs._savesetupmap("OSM", Common.createMap(new Object[] {"ShowGrid", 0,
					"fShowCenterLatLng", 0, "fShowZoom", 1, "fShowScale", 0})));
		}
	}
}

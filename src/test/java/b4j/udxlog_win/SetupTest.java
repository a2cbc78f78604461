/*
 * Tests the setup page and its settings store, the log file naming, and the name and locator info
 * service, all on the JavaFX thread through TestProgram. Settings a test changes are written back
 * in finally blocks, because the program and its stored setup are shared by all tests. await and
 * the file name test turn the program's resumable subs into a CompletableFuture. A ResumableSub
 * whose resume completes the future is registered with WaitFor before the work starts.
 */
package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import b4j.example.dateutils;

/** The setup page and its settings store, the log file naming and the name / locator / QSL info service. */
class SetupTest {
	@BeforeAll
	static void start() throws Exception {
		TestProgram.start();
	}

	/** Waits on the loop for the event on the target's BA (for this sender, or any when null) after starting. */
	private static Object[] await(Object target, String event, Object sender, TestProgram.FxAction start) throws Exception {
		CompletableFuture<Object[]> got = new CompletableFuture<>();
		TestProgram.fxRun(() -> {
			// The waiter is registered before start runs, and both happen in one FX task, so an
			// event raised at once still finds the waiter.
			Common.WaitFor(event, BA.of(target), new BA.ResumableSub() {
				@Override
				public void resume(BA ba, Object[] result) {
					got.complete(result);
				}
			}, sender);
			start.run();
		});
		return got.get(30, TimeUnit.SECONDS);
	}

	private static void openSetup() throws Exception {
		TestProgram.fxRun(() -> b4xpages._mainpage()._btn_call_setup_click());
		// The setup opens in a window of its own. Once its stage is showing, the page takes input.
		TestProgram.waitUntil(() -> ((Form) b4xpages._getnativeparent(main._setuppage)).stage.isShowing(), 10000);
	}

	@Test
	void saveWritesTheSettingsThatANewStoreReadsBack() throws Exception {
		openSetup();
		TestProgram.fxRun(() -> {
			main._setuppage._lbl_own_call.setText("DL1TST");
			main._setuppage._chk_setup3_autoclear.setChecked(true);
			// an emptied work-before time keeps the last number (an empty value would break the next start)
			main._setuppage._box_setup3_wb_zeit.setText("");
			main._setuppage._btn_save_setup_click();
		});
		setupservice store = TestProgram.fx(() -> {
			// A new store is built from what was saved, so the checks read the written settings
			// rather than the page's memory.
			setupservice s = new setupservice();
			s._initialize(main._setuppage.ba);
			return s;
		});
		assertEquals("DL1TST", store._setupkey.Get("OwnCall"));
		assertEquals("1", store._setupkey.Get("SetUp3_AutoClear"));
		assertEquals("30", store._setupkey.Get("SetUp3_WorkB4Zeit"));
	}

	@Test
	void externalListsCopiedBySetupAreReadAtTheNextStart() throws Exception {
		openSetup();
		setup_page p = main._setuppage;
		TestProgram.fxRun(() -> p._rb_call_ext.setSelected(true));
		// Switching a list to external shows a box. OK is clicked each time, and afterwards two
		// files appear in the Listen folder.
		TestProgram.clickButtonWhenShown("OK", 10000);
		TestProgram.fxRun(() -> p._rb_listen_extern.setSelected(true));
		TestProgram.clickButtonWhenShown("OK", 10000);
		File listen = new File(TestProgram.fx(() -> p._varlogpfad), "Listen");
		TestProgram.waitUntil(() -> listen.list().length == 2, 10000);
		// Each list gets one new line appended, so the copied entries stay and one new entry is
		// added.
		for (String[] added : new String[][] {{"CallListe.txt", "DL9EXT"}, {"BergListe.txt", "DM/EX-001 ;Externberg"}})
			Files.writeString(new File(listen, added[0]).toPath(), added[1] + "\n", java.nio.file.StandardOpenOption.APPEND);
		try {
			TestProgram.fxRun(() -> {
				p._btn_save_setup_click();
				// Saving and then rebuilding the lists does what the next start would do.
				starter._start_genlisten();
			});
			assertTrue(starter._liste2.IndexOf("DL9EXT") >= 0);
			assertTrue(starter._liste_berge.IndexOf("DM/EX-001 ;Externberg") >= 0);
		} finally {
			TestProgram.fxRun(() -> {
				// The lists are switched back to internal and rebuilt, so later tests see the
				// program's own lists.
				p._rb_call_int.setSelected(true);
				p._rb_listen_intern.setSelected(true);
				p._btn_save_setup_click();
				starter._start_genlisten();
				b4xpages._closepage(p);
			});
		}
	}

	@Test
	void logFileNameByWeekAndByOwnName() throws Exception {
		setup_page p = main._setuppage;
		int mode = TestProgram.fx(() -> p._spinnersavemode._getselectedindex());
		String own = TestProgram.fx(() -> p._lbl_dateinamein.getText());
		try {
			TestProgram.fxRun(() -> {
				// Save mode 2 with format 1 names the file by year and week, as the checks below
				// show.
				p._spinnersavemode._setselectedindex(2);
				p._fill_spn_dateiformat((byte) 2);
				p._spn_dateiformat._setselectedindex(1);
			});
			// 1 to 3 January 2027 still belong to week 53 of 2026, the 4th starts week 1
			for (int day = 1; day <= 4; day++) {
				// Noon keeps the day from shifting when a time-zone offset is added to or taken
				// from midnight.
				long noon = dateutils._setdate(2027, 1, day) + 12 * 3600000L;
				// The year in the name stays the calendar year of the day, while the week number
				// is that of the week the day falls in: 53 for the first three days and 01 for the
				// fourth.
				assertEquals(day < 4 ? "UDXLog_2027_53.db" : "UDXLog_2027_01.db", TestProgram.fx(() -> servicemodul._gendateiname2(noon)));
			}
			// the own name of the stored setup names the log file that is loaded at start
			TestProgram.fxRun(() -> {
				p._kvs._setupkey.Put("SaveMode", "4");
				p._kvs._setupkey.Put("SaveName", "Fieldday");
				// The two values are only put into the in-memory map before _read_setup, so the
				// file to load comes from SaveMode 4 and SaveName.
				p._read_setup();
			});
			assertEquals("Fieldday.db", main._page_logview._varlogtoload_file);
		} finally {
			TestProgram.fxRun(() -> {
				// Reading the setup map back from the store drops the two values that were put in
				// memory.
				p._kvs._setupkey = p._kvs._readmap("setup");
				p._spinnersavemode._setselectedindex(mode);
				p._lbl_dateinamein.setText(own);
			});
		}
	}

	/** The system log file of a week: 29 December 2025 is in week 1 of 2026, 31 December 2026 in week 53 of 2026. */
	@Test
	void syslogWeekAtTheTurnOfTheYear() throws Exception {
		assertEquals("2026_01", TestProgram.fx(() -> servicemodul._get_year_weeknumber(dateutils._setdate(2025, 12, 29) + 12 * 3600000L)));
		assertEquals("2026_53", TestProgram.fx(() -> servicemodul._get_year_weeknumber(dateutils._setdate(2026, 12, 31) + 12 * 3600000L)));
	}

	@Test
	void nameImportCountsOnlyTheImportedEntries() throws Exception {
		File dir = new File(TestProgram.dataDir, "names-import");
		dir.mkdirs();
		// Of the three entries after the header, one is counted as imported and none in the second
		// count. The entry with an empty name is not stored.
		Files.writeString(new File(dir, "names.txt").toPath(), "#Call:Name\nDL1IMP:Hans\nDL2IMP:\nNOCALL:Karl\n");
		Object[] counts = await(main._setuppage, "z_info_service_import_fin", null,
				() -> service_zusatz_info._import("Name", dir.getPath(), "names.txt"));
		assertEquals(1, counts[0]);
		assertEquals(0, counts[1]);
		assertEquals("Hans", starter._callname.Get("DL1IMP"));
		assertFalse(starter._callname.ContainsKey("DL2IMP"));
	}

	@Test
	void deletingTheLocatorDatabaseKeepsTheNames() throws Exception {
		TestProgram.fxRun(() -> {
			// Each database gets one entry and is loaded into its map. Deleting the locator
			// database must then leave the names map unchanged.
			service_zusatz_info._initialize("Name");
			service_zusatz_info._sql_n.ExecNonQuery2("INSERT INTO Infos (key, value) VALUES (?, ?)", Common.ArrayToList(new Object[] {"DL5DEL", "Otto"}));
			service_zusatz_info._updatenamen("Name");
			service_zusatz_info._initialize("Locator");
			service_zusatz_info._sql_n.ExecNonQuery2("INSERT INTO Infos (key, value) VALUES (?, ?)", Common.ArrayToList(new Object[] {"DL5DEL", "JO40AA"}));
			service_zusatz_info._updatenamen("Locator");
			service_zusatz_info._deletedb("Locator");
		});
		assertFalse(new File(starter._pfad_service, "CallLoc.db").exists());
		assertFalse(starter._callloc.ContainsKey("DL5DEL"));
		assertEquals("Otto", starter._callname.Get("DL5DEL"));
	}

	@Test
	void theFileNameDialogGivesNothingOnCancel() throws Exception {
		openSetup();
		CompletableFuture<Object> name = new CompletableFuture<>();
		TestProgram.fxRun(() -> {
			Common.ResumableSubWrapper rs = main._setuppage._getdatename("txt", "CallNamen", TestProgram.dataDir.getPath());
			Common.WaitFor("complete", main._setuppage.ba, new BA.ResumableSub() {
				@Override
				public void resume(BA ba, Object[] result) {
					name.complete(result[0]);
				}
			}, rs);
		});
		// A short pause lets the dialog open before Cancel is looked for, and the assertion needs
		// clickButton to find that button.
		Thread.sleep(300);
		assertTrue(TestProgram.clickButton("Cancel"));
		// Cancel gives an empty string as the result, not null.
		assertEquals("", name.get(10, TimeUnit.SECONDS));
		TestProgram.fxRun(() -> b4xpages._closepage(main._setuppage));
	}
}

package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainPageTest {
	@BeforeAll
	static void start() throws Exception {
		TestProgram.start();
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
}

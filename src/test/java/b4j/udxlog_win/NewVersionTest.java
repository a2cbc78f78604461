/*
 * Runs the update check with the new-version info option on and declines the offer. It then
 * downloads the named zip into a temporary folder and declines the install question. The download
 * counts as complete only when its size equals that of the zip under stubs/data/updates.
 */
package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NewVersionTest {
	@BeforeAll
	static void start() throws Exception {
		TestProgram.start();
	}

	@Test
	void anotherVersionOnTheUpdateHostIsOfferedAndDownloaded() throws Exception {
		TestProgram.fxRun(() -> {
			main._setuppage._chk_setup3_infonewversion.setChecked(true);
			b4xpages._mainpage()._checknewversion();
		});
		TestProgram.waitUntil(() -> TestProgram.dialogTexts().contains("3.7.5"), 10000);
		TestProgram.clickButton("Nein");
		File folder = Files.createTempDirectory("udxlog-download").toFile();
		TestProgram.fxRun(() -> b4xpages._mainpage()._download_new_version(folder.getPath(), "UDXLog_Win_3.7.5.zip"));
		TestProgram.waitUntil(() -> TestProgram.dialogTexts().contains("installieren"), 10000);
		// The install question's button text comes from the program's localization, so it is
		// looked up under txt_nein.
		TestProgram.clickButton(TestProgram.fx(() -> main._loc._localize("txt_nein")));
		File zip = new File(folder, "UDXLog_Win_3.7.5.zip");
		assertTrue(zip.exists());
		assertEquals(Files.size(new File("stubs/data/updates/UDXLog_Win/UDXLog_Win_3.7.5.zip").toPath()), zip.length());
	}
}

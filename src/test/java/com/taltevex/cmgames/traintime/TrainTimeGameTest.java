/*
 * Checks TrainTimeGame on the stub host: launch should turn numbered report files in the temp
 * folder into session reports, and canLaunch should follow whether the game program exists.
 */
package com.taltevex.cmgames.traintime;

import static org.junit.Assert.*;

import com.taltevex.clientmanager.model.*;
import com.taltevex.clientmanager.reports.TabularReport;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TrainTimeGameTest {
	@Rule
	public TemporaryFolder _tmp = new TemporaryFolder();

	private File _report(int n, String subgame)
		throws Exception {
		// A null name writes text that is not XML, so that file cannot decode.
		String xml = subgame == null ? "broken" : "<java><object class=\"com.taltevex.clientmanager.reports.TabularReport\">"
			+"<void property=\"subgameName\"><string>"+subgame+"</string></void></object></java>";
		return Files.writeString(new File(_tmp.getRoot(), "TrainTime"+n+".cm").toPath(), xml).toFile();
	}

	@Test
	public void launchLoadsReportsUpToTheFirstGap()
		throws Exception {
		// FileUtils.getTempDir reads this property, so the game works in the temporary folder.
		System.setProperty("java.io.tmpdir", _tmp.getRoot().getPath());
		File[] read = {_report(0, "Color or Size"), _report(1, null), _report(2, "Match Ups!")};
		// No TrainTime3.cm exists, so loading should stop there and leave file 4 in place.
		File after = _report(4, "Train Talk");
		Session sess = new Session(new Client("Ann"));
		new TrainTimeGame(new PluginInfo()).launch(sess);
		assertEquals(List.of("Ann", System.getProperty("user.name")),
			Files.readAllLines(new File(_tmp.getRoot(), "TrainTime.cm").toPath()));
		List<TabularReport> r = sess.getReports();
		// The undecodable file 1 is skipped, not treated as a gap, so file 2 still loads.
		assertEquals(2, r.size());
		assertEquals("Color or Size [pctCorrect 0.0-100.0, pctError 0.0-100.0]", r.get(0).getSubgameName()+" "+r.get(0).getReportType());
		assertEquals("Match Ups! []", r.get(1).getSubgameName()+" "+r.get(1).getReportType());
		for (File f : read) {
			assertFalse(f.exists());
		}
		assertTrue(after.exists());
	}

	@Test
	public void canLaunchOnlyWhenTheGameIsInstalled() {
		assertTrue(new TrainTimeGame(new PluginInfo()).canLaunch());
		// An empty folder holds no game program, so canLaunch turns false.
		System.setProperty("cm.games", _tmp.getRoot().getPath());
		try {
			assertFalse(new TrainTimeGame(new PluginInfo()).canLaunch());
		}
		finally {
			System.clearProperty("cm.games");
		}
	}
}

/*
 * Runs the external Train Time program for a session and imports the reports it leaves behind.
 * launch writes the client and therapist names to TrainTime.cm in the temp directory, runs the
 * program and waits for it, then reads numbered report files TrainTime0.cm, TrainTime1.cm and so
 * on. Each report is added to the session and gets default typical ranges of 0 to 100 on its
 * percentage columns, chosen by subgame name.
 */
package com.taltevex.cmgames.traintime;

import com.taltevex.clientmanager.CMLogger;
import com.taltevex.clientmanager.ClientManager;
import com.taltevex.clientmanager.FileUtils;
import com.taltevex.clientmanager.model.Game;
import com.taltevex.clientmanager.model.PluginInfo;
import com.taltevex.clientmanager.model.Session;
import com.taltevex.clientmanager.reports.TabularReport;
import com.taltevex.clientmanager.reports.TabularSchema;
import com.taltevex.clientmanager.store.XMLInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class TrainTimeGame extends Game {
	public TrainTimeGame(PluginInfo pi) {
		super("Train Time", "Train Time", pi);
	}


	public boolean canLaunch() {
		return defaultCanLaunch("Train Time");
	}

	public void launch(Session sess)
		throws IOException {
		String gameid = "TrainTime";
		// The parameter file is written before the program starts, with the client name on the
		// first line and the therapist name on the second.
		_prepareInfo(gameid, sess.getClient().getName(), ClientManager.getPrefs().getName());
		Process proc = defaultRunProgram("Train Time");
		// Waiting first means the report files are read only after the program run has returned.
		waitForGame(proc);
		_loadReports(gameid, sess);
	}
	
	private void _prepareInfo(String gameid, String clientName, String therapistName) 
		throws IOException {
		File paramFile = FileUtils.getChild(
				FileUtils.getTempDir(),
				gameid+".cm"
			);
			PrintStream params = new PrintStream(new FileOutputStream(paramFile));
			params.println(clientName);
			params.println(therapistName);
			params.close();
	}

	
	private void _loadReports(String gameid, Session sess) {
		// Report files are numbered from 0 and scanning stops at the first missing index, so with
		// TrainTime0.cm and TrainTime2.cm present only the first is loaded.
		int rptid = 0;
		File rptFile = FileUtils.getChild(FileUtils.getTempDir(), gameid+rptid+".cm");
		while (rptFile.exists()) {
			try {
				TabularReport r = _loadReport(sess, rptFile);
				_setTypicalRanges(r);
			}
			catch (IOException e) {
				CMLogger.logException("While loading report: "+rptFile.getAbsolutePath(), e);
			}
			// The file is deleted whether or not it loaded, so a failing report is logged once and
			// not read again on a later launch.
			rptFile.delete();
			rptid++;
			rptFile = FileUtils.getChild(FileUtils.getTempDir(), gameid+rptid+".cm");
		}
	}

	private TabularReport _loadReport(Session sess, File rptFile) 
		throws IOException {
		try (FileInputStream is = new FileInputStream(rptFile)) {
			XMLInputStream r = new XMLInputStream(is, ClientManager.getGamePlugins());
			TabularReport rpt = (TabularReport) r.readObject();
			sess.addReport(rpt);
			return rpt;
		}
		catch (Exception e) {
			IOException ex = new IOException(e.getMessage());
			ex.initCause(e);
			throw ex;
		}
	}

	private void _setTypicalRanges(TabularReport r) {
		TabularSchema.ReportType t = r.getReportType();
		// Names must match exactly; an unlisted subgame, like Match Ups! or Sights and Sounds
		// Around Me, leaves every column's range unchanged.
		if (r.getSubgameName().equals("ABC 123")) {
			t.getColumn("correct").defaultTypicalRange(0.0, 100.0);
			t.getColumn("distorted").defaultTypicalRange(0.0, 100.0);
			t.getColumn("incorrect").defaultTypicalRange(0.0, 100.0);
			t.getColumn("syllCorrect").defaultTypicalRange(0.0, 100.0);
		}
		else if (r.getSubgameName().equals("And a One, Two, Three")) {
			t.getColumn("correct").defaultTypicalRange(0.0, 100.0);
			t.getColumn("distorted").defaultTypicalRange(0.0, 100.0);
			t.getColumn("incorrect").defaultTypicalRange(0.0, 100.0);
			t.getColumn("syllCorrect").defaultTypicalRange(0.0, 100.0);
		}
		else if (r.getSubgameName().equals("Color or Size")) {
			t.getColumn("pctCorrect").defaultTypicalRange(0.0, 100.0);
			t.getColumn("pctError").defaultTypicalRange(0.0, 100.0);
		}
		else if (r.getSubgameName().equals("Cut Ups!")) {
			t.getColumn("pctCorrect").defaultTypicalRange(0.0, 100.0);
		}
		else if (r.getSubgameName().equals("Match Ups!")) {
		}
		else if (r.getSubgameName().equals("Photo Detail")) {
			t.getColumn("pctCorrect").defaultTypicalRange(0.0, 100.0);
			t.getColumn("pctError").defaultTypicalRange(0.0, 100.0);
		}
		else if (r.getSubgameName().equals("Sights and Sounds Around Me")) {
		}
		else if (r.getSubgameName().equals("Train Talk")) {
			t.getColumn("correct").defaultTypicalRange(0.0, 100.0);
			t.getColumn("distorted").defaultTypicalRange(0.0, 100.0);
			t.getColumn("incorrect").defaultTypicalRange(0.0, 100.0);
		}
	}
}

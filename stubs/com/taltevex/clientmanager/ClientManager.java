// Stand-in for the ClientManager host: launches Train Time for a client and prints its reports.
package com.taltevex.clientmanager;

import com.taltevex.cmgames.traintime.TrainTimeGame;
import com.taltevex.clientmanager.model.Client;
import com.taltevex.clientmanager.model.PluginInfo;
import com.taltevex.clientmanager.model.Session;
import com.taltevex.clientmanager.reports.TabularReport;

import java.io.IOException;

public class ClientManager {
	public static class Prefs {
		public String getName() {
			return System.getProperty("user.name");
		}
	}

	public static Prefs getPrefs() {
		return new Prefs();
	}

	public static ClassLoader getGamePlugins() {
		return ClientManager.class.getClassLoader();
	}

	public static void main(String[] args)
		throws IOException {
		TrainTimeGame game = new TrainTimeGame(new PluginInfo());
		if (!game.canLaunch()) {
			System.out.println("Train Time is not installed");
			return;
		}
		Session sess = new Session(new Client(args[0]));
		game.launch(sess);
		for (TabularReport r : sess.getReports()) {
			System.out.println(r.getSubgameName()+" "+r.getReportType());
		}
	}
}

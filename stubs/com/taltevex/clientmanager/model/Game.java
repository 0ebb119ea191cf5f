// Stand-in for the ClientManager host's game plug-in base: a game's program is the file of that
// name in the folder named by the property cm.games (default stubs).
package com.taltevex.clientmanager.model;

import com.taltevex.clientmanager.FileUtils;

import java.io.File;
import java.io.IOException;

public abstract class Game {
	protected Game(String id, String name, PluginInfo pi) {
	}

	private File _program(String name) {
		return new File(System.getProperty("cm.games", "stubs"), name).getAbsoluteFile();
	}

	protected boolean defaultCanLaunch(String name) {
		return _program(name).canExecute();
	}

	protected Process defaultRunProgram(String name)
		throws IOException {
		return new ProcessBuilder(_program(name).getPath()).directory(FileUtils.getTempDir()).inheritIO().start();
	}

	protected void waitForGame(Process proc) {
		try {
			proc.waitFor();
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}

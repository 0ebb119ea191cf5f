// Stand-in for the ClientManager host's file helpers.
package com.taltevex.clientmanager;

import java.io.File;

public class FileUtils {
	public static File getTempDir() {
		return new File(System.getProperty("java.io.tmpdir"));
	}

	public static File getChild(File dir, String name) {
		return new File(dir, name);
	}
}

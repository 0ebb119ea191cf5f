// Stand-in for the ClientManager host's logger.
package com.taltevex.clientmanager;

public class CMLogger {
	public static void logException(String msg, Throwable e) {
		System.err.println(msg+": "+e);
	}
}

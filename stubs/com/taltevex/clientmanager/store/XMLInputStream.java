// Stand-in for the ClientManager host's object reader: java.beans.XMLDecoder on the plug-ins' class loader.
package com.taltevex.clientmanager.store;

import java.beans.XMLDecoder;
import java.io.InputStream;

public class XMLInputStream {
	private XMLDecoder _decoder;

	public XMLInputStream(InputStream is, ClassLoader plugins) {
		_decoder = new XMLDecoder(is, null, null, plugins);
	}

	public Object readObject() {
		return _decoder.readObject();
	}
}

// Stand-in for the ClientManager host's client.
package com.taltevex.clientmanager.model;

public class Client {
	private String _name;

	public Client(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}
}

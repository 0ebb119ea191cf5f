// Stand-in for the ClientManager host's session: a client and the reports added to it.
package com.taltevex.clientmanager.model;

import com.taltevex.clientmanager.reports.TabularReport;

import java.util.ArrayList;
import java.util.List;

public class Session {
	private Client _client;
	private List<TabularReport> _reports = new ArrayList<>();

	public Session(Client client) {
		_client = client;
	}

	public Client getClient() {
		return _client;
	}

	public void addReport(TabularReport r) {
		_reports.add(r);
	}

	public List<TabularReport> getReports() {
		return _reports;
	}
}

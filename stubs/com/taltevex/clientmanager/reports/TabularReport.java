// Stand-in for the ClientManager host's report: a bean that a game's report file decodes to.
package com.taltevex.clientmanager.reports;

public class TabularReport {
	private String _subgameName;
	private TabularSchema.ReportType _type = new TabularSchema.ReportType();

	public String getSubgameName() {
		return _subgameName;
	}

	public void setSubgameName(String name) {
		_subgameName = name;
	}

	public TabularSchema.ReportType getReportType() {
		return _type;
	}
}

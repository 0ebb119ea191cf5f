// Stand-in for the ClientManager host's report schema: report types and their columns' typical ranges.
package com.taltevex.clientmanager.reports;

import java.util.LinkedHashMap;
import java.util.Map;

public class TabularSchema {
	public static class Column {
		private String _name;
		private String _range = "";

		Column(String name) {
			_name = name;
		}

		public void defaultTypicalRange(double low, double high) {
			_range = " "+low+"-"+high;
		}

		public String toString() {
			return _name+_range;
		}
	}

	public static class ReportType {
		private Map<String, Column> _columns = new LinkedHashMap<>();

		public Column getColumn(String name) {
			return _columns.computeIfAbsent(name, Column::new);
		}

		public String toString() {
			return _columns.values().toString();
		}
	}
}

/* Stand-in for the report table's cells model: business formats stored per cell and key. */
package com.ufsoft.table;

import java.util.HashMap;
import java.util.Map;

public class CellsModel {

	private final Map<CellPosition, Map<String, Object>> formats = new HashMap<CellPosition, Map<String, Object>>();

	public Object getBsFormat(CellPosition cell, String key) {
		Map<String, Object> cellFormats = formats.get(cell);
		return cellFormats == null ? null : cellFormats.get(key);
	}

	public void setBsFormat(CellPosition cell, String key, Object value) {
		Map<String, Object> cellFormats = formats.get(cell);
		if (cellFormats == null) {
			cellFormats = new HashMap<String, Object>();
			formats.put(cell, cellFormats);
		}
		cellFormats.put(key, value);
	}
}

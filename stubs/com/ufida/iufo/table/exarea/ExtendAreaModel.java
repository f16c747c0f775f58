/* Stand-in for the report's model of extend areas: the areas of one report. */
package com.ufida.iufo.table.exarea;

public class ExtendAreaModel {

	private final ExtendAreaCell[] cells;

	public ExtendAreaModel(ExtendAreaCell... cells) {
		this.cells = cells;
	}

	public ExtendAreaCell[] getExtendAreaCells() {
		return cells;
	}
}

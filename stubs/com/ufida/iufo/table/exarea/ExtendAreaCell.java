/* Stand-in for the report's extend area: an area of the table and the cells model behind it. */
package com.ufida.iufo.table.exarea;

import com.ufsoft.table.AreaPosition;
import com.ufsoft.table.CellsModel;

public class ExtendAreaCell {

	private final AreaPosition area;

	private final CellsModel cellsModel;

	public ExtendAreaCell(AreaPosition area, CellsModel cellsModel) {
		this.area = area;
		this.cellsModel = cellsModel;
	}

	public AreaPosition getArea() {
		return area;
	}

	public CellsModel getCellsModel() {
		return cellsModel;
	}
}

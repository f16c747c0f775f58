/* Stand-in for the report table's cell position: a row and a column. */
package com.ufsoft.table;

public class CellPosition {

	private final int row;

	private final int column;

	public CellPosition(int row, int column) {
		this.row = row;
		this.column = column;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CellPosition && ((CellPosition) obj).row == row && ((CellPosition) obj).column == column;
	}

	@Override
	public int hashCode() {
		return row * 31 + column;
	}
}

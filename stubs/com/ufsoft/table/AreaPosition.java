/* Stand-in for the report table's area: a block of cells from a start cell. */
package com.ufsoft.table;

public class AreaPosition {

	private final int row;

	private final int column;

	private final int rows;

	private final int columns;

	public AreaPosition(int row, int column, int rows, int columns) {
		this.row = row;
		this.column = column;
		this.rows = rows;
		this.columns = columns;
	}

	/** Every cell of the area, row by row. */
	public CellPosition[] split() {
		CellPosition[] cells = new CellPosition[rows * columns];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				cells[r * columns + c] = new CellPosition(row + r, column + c);
			}
		}
		return cells;
	}
}

package nc.vo.pub.graph.element;

import com.mxgraph.model.mxCell;

/**
 * A cell of the business-flow designer's graph; its value is the cell's user object.
 */
public class UfGraphCell extends mxCell {
	private static final long serialVersionUID = 1L;

	public UfGraphCell(Object value) {
		// The value is the user object the cell shows and edits.
		super(value);
	}
}

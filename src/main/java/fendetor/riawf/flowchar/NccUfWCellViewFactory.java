/*
 * Chooses the JGraph views for workflow cells. Flow cells are drawn as an ellipse or an activity
 * box according to their shape value, and multi-lined text cells get a multi-line view. Every edge
 * view hands out a handle that adds or removes bend points on shift-clicks.
 */
package fendetor.riawf.flowchar;

import java.awt.event.MouseEvent;

import fendetor.riawf.flowchar.graph.NccAbstractFlowCell;
import fendetor.riawf.flowchar.graph.NccActivityView;
import fendetor.riawf.flowchar.graph.NccEllipseView;
import fendetor.riawf.flowchar.graph.NccMultiLinedView;
import fendetor.riawf.flowchar.graph.NccTextCell;

import org.jgraph.graph.CellHandle;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.VertexView;

/**
 * 是创建所有Cell机理的一部分，其中第一个入参为用户自定义数据。
 */
public class NccUfWCellViewFactory extends DefaultCellViewFactory {

	protected VertexView createVertexView(Object cell) {
		if (cell instanceof NccAbstractFlowCell) {
			NccAbstractFlowCell afc = (NccAbstractFlowCell) cell;

			// Shape value 0 gives the activity box and any other value the ellipse; single-line
			// text cells and all other cells fall back to the default views.
			int shape = afc.getShapeStyle().getValue();
			if (shape != 0) {
				return new NccEllipseView(cell);
			} else {
				return new NccActivityView(cell);
			}
		} else if (cell instanceof NccTextCell) {
			if (((NccTextCell) cell).isMultiLined()) {
				return new NccMultiLinedView(cell);
			}
		}
		return super.createVertexView(cell);
	}

	protected EdgeView createEdgeView(Object cell) {
		return new EdgeView(cell) {
			public CellHandle getHandle(GraphContext context) {
				return new NccUfWEdgeHandle(this, context);
			}
		};
	}

	static class NccUfWEdgeHandle extends EdgeView.EdgeHandle {

		public NccUfWEdgeHandle(EdgeView edge, GraphContext ctx) {
			super(edge, ctx);
		}

		/**
		 * Both checks test only the shift key.
		 */
		public boolean isAddPointEvent(MouseEvent event) {
			return event.isShiftDown(); // Point Addition
		}

		public boolean isRemovePointEvent(MouseEvent event) {
			return event.isShiftDown(); // Point Removal
		}
	}
}

package fendetor.riawf.flowchar;

import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

import fendetor.riawf.flowchar.graph.NccParticipantCell;

import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.VertexView;
import org.jgraph.plaf.basic.BasicGraphUI;

/**
 * Look and mouse handling of the process chart: the plain JGraph one, except that a participant
 * lane is drawn as a band of its own bounds, with its name at the left, although its activities
 * are its children (JGraph would size a group to them and draw nothing of it).
 */
public class NccUfWGraphUI extends BasicGraphUI {

	public void installUI(JComponent c) {
		super.installUI(c);
		// Set after super.installUI, which is what assigns graph; other cells still get the
		// factory's usual views.
		graph.getGraphLayoutCache().setFactory(new NccUfWCellViewFactory() {
			protected VertexView createVertexView(Object cell) {
				return cell instanceof NccParticipantCell ? new LaneView(cell) : super.createVertexView(cell);
			}
		});
	}

	static class LaneView extends VertexView {

		LaneView(Object cell) {
			super(cell);
		}

		public void update(GraphLayoutCache cache) {
			super.update(cache);
			// Opaque even though the lane has children, so its band is painted rather than left
			// empty.
			GraphConstants.setGroupOpaque(allAttributes, true);
			// The name sits at the left of the band.
			GraphConstants.setHorizontalAlignment(allAttributes, SwingConstants.LEFT);
		}

		/**
		 * The lane's own bounds, not its activities' union, so the band keeps the size it was
		 * given.
		 */
		public Rectangle2D getBounds() {
			return bounds;
		}
	}
}

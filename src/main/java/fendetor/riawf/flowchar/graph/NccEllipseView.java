/*
 * Draws vertices as ellipses and makes transitions meet their outline instead of their bounding
 * box. The view supplies the shared renderer and works out perimeter points. The renderer fills
 * the oval itself, then lets the stock vertex renderer paint only the label, with border, opacity
 * and selection suppressed. Last it strokes the outline and the selection as ovals.
 */
package fendetor.riawf.flowchar.graph;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.VertexRenderer;
import org.jgraph.graph.VertexView;

/**
 * View of a cell drawn as an ellipse filling its bounds; transitions end on its outline.
 */
public class NccEllipseView extends VertexView {

	/**
	 * One renderer serves every view of this kind; transient keeps it out of serialization.
	 */
	public transient static EllipseRenderer renderer = new EllipseRenderer();

	public NccEllipseView(Object cell) {
		super(cell);
	}

	public CellViewRenderer getRenderer() {
		return renderer;
	}

	/**
	 * Where the line from the centre towards p crosses the ellipse.
	 */
	public Point2D getPerimeterPoint(EdgeView edge, Point2D source, Point2D p) {
		Rectangle2D r = getBounds();
		double a = r.getWidth() / 2, b = r.getHeight() / 2;
		double cx = r.getX() + a, cy = r.getY() + b;
		double dx = p.getX() - cx, dy = p.getY() - cy;
		// A point at the centre, or a zero width or height, would divide by zero below, so the
		// centre is returned.
		if (dx == 0 && dy == 0 || a == 0 || b == 0)
			return new Point2D.Double(cx, cy);
		// Scales (dx, dy) onto the ellipse. For bounds (0,0,100,50), a=50, b=25 and the centre is
		// (50,25). With p=(150,25), dx=100 and dy=0, so t=1/sqrt(10000/2500)=0.5 and the result is
		// (100,25), the right edge.
		double t = 1 / Math.sqrt(dx * dx / (a * a) + dy * dy / (b * b));
		return new Point2D.Double(cx + t * dx, cy + t * dy);
	}

	public static class EllipseRenderer extends VertexRenderer {

		public void paint(Graphics g) {
			int b = borderWidth;
			Graphics2D g2 = (Graphics2D) g;
			Dimension d = getSize();
			boolean tmp = selected;
			if (super.isOpaque()) {
				g.setColor(super.getBackground());
				if (gradientColor != null && !preview)
					g2.setPaint(new GradientPaint(0, 0, getBackground(), getWidth(), getHeight(), gradientColor, true));
				g.fillOval(b - 1, b - 1, d.width - b, d.height - b);
			}
			// The base paint would draw a rectangular background, border and highlight. These are
			// switched off, and selected is restored in finally so the oval highlight below still
			// sees it.
			try {
				setBorder(null);
				setOpaque(false);
				selected = false;
				super.paint(g);
			} finally {
				selected = tmp;
			}
			if (bordercolor != null) {
				g.setColor(bordercolor);
				g2.setStroke(new BasicStroke(b));
				g.drawOval(b - 1, b - 1, d.width - b, d.height - b);
			}
			if (selected) {
				g2.setStroke(GraphConstants.SELECTION_STROKE);
				g.setColor(highlightColor);
				g.drawOval(b - 1, b - 1, d.width - b, d.height - b);
			}
		}
	}
}

/*
 * Renders text-note vertices so that a label containing newlines shows on several lines.
 */
package fendetor.riawf.flowchar.graph;

import java.awt.Component;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.VertexRenderer;
import org.jgraph.graph.VertexView;

/**
 * View of a text note whose label keeps its line breaks.
 */
public class NccMultiLinedView extends VertexView {

	public transient static MultiLinedRenderer renderer = new MultiLinedRenderer();

	public NccMultiLinedView(Object cell) {
		super(cell);
	}

	public CellViewRenderer getRenderer() {
		return renderer;
	}

	public static class MultiLinedRenderer extends VertexRenderer {

		public Component getRendererComponent(JGraph graph, CellView view, boolean sel, boolean focus, boolean preview) {
			Component c = super.getRendererComponent(graph, view, sel, focus, preview);
			String text = getText();
			// Only text that holds a newline is turned into HTML; single-line labels stay plain.
			if (text != null && text.indexOf('\n') >= 0)
				setText("<html>" + text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</html>");
			return c;
		}
	}
}

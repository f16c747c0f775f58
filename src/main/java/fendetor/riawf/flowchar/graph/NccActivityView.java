package fendetor.riawf.flowchar.graph;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.VertexRenderer;
import org.jgraph.graph.VertexView;

/**
 * <b> NC Activity 视图 </b>
 */
public class NccActivityView extends VertexView {

	/**
	 * 共享的渲染器
	 */
	public transient static VertexRenderer renderer = new VertexRenderer();

	/**
	 * 构造方法 NCActivityView.java class
	 */
	public NccActivityView() {
		super();
	}

	/**
	 * 构造方法 NCActivityView.java class
	 */
	public NccActivityView(Object cell) {
		super(cell);
	}

	/**
	 * Return a renderer that is capable of rendering a graph cell. This method returns the shared component without
	 * configuring it first.
	 */
	public CellViewRenderer getRenderer() {
		// All views return this one static renderer, so its state is shared and configured again
		// per paint.
		return renderer;
	}
}

/*
 * Edge routing that supplies no preferred line style, returning -1, and no routing points,
 * returning null.
 */
package fendetor.riawf.flowchar.graph;

import java.util.List;

import org.jgraph.graph.Edge;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphLayoutCache;

/**
 * <b> 路由接口 </b> 
 */
public class NccNoRouting implements Edge.Routing {

	/**
	 * 首选线型（无）
	 */
	public int getPreferredLineStyle(EdgeView edge) {
		return -1;
	}

	/**
	 * 路由（不计算路由点）
	 */
	public List route(GraphLayoutCache cache, EdgeView edge) {
		return null;
	}
}

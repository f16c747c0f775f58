/*
 * Block activity cell that adds a transient graph reference and a flow-manager lookup through it.
 */
package fendetor.riawf.flowchar.graph;

import fendetor.riawf.flowchar.NccFlowChart;
import fendetor.riawf.flowchar.NccFlowGraphManager;

/**
 * BLOCK活动节点
 */
public class NccBlockCell extends NccActivityCell {
	private transient NccFlowChart _graph = null;

	/**
	 * BLOCK活动节点
	 */
	public NccBlockCell() {
		this(null);
	}

	/**
	 * BLOCK活动节点
	 */
	public NccBlockCell(Object userObject) {
		super(userObject);

	}

	/**
	 * @return NccFlowGraphManager，获取失败时返回 null
	 */
	public NccFlowGraphManager getWorkflowManager() {
		// Any exception while reaching the manager, including when no graph is set, becomes a null
		// result.
		try {
			return _graph.getNccFlowGraphManager();
		} catch (Exception ex) {
			return null;
		}
	}

}

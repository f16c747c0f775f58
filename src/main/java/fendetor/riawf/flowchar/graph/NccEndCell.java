/*
 * End node: visual type 2 makes the inherited source check refuse links from it, and its own
 * target check allows at most one incoming transition.
 */
package fendetor.riawf.flowchar.graph;

import java.util.Set;

import nc.vo.ml.NCLangRes4VoTransl;

import org.jgraph.graph.DefaultPort;

/**
 * <b> NC 工作流流程图结束节点</b>
 */
public class NccEndCell extends NccActivityCell {

	/**
	 * 默认构造方法
	 */
	public NccEndCell() {
		this(null);
	}

	/**
	 * 默认构造方法
	 */
	public NccEndCell(Object userObject) {
		super(userObject);
		activityVisualType = 2;
		// add a port to the vertex
		DefaultPort port = new DefaultPort("Center");
		add(port);
	}

	@Override
	public boolean acceptsTarget() {
		// Zero incoming transitions returns true; one or more returns false.
		Set inputTrans = getIncomingTransitions();
		if (inputTrans.size() < 1)
			return true;
		else
			return false;

	}

	@Override
	public String getTooltip() {
		return null;
	}

	@Override
	public String toString() {
		// An empty string replaces a null resource lookup.
		String toRet = NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000084");
		if (toRet != null)
			return toRet;
		else
			return "";
	}
}

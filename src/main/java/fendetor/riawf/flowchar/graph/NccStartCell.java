/*
 * Start node: visual type 1 lets the inherited target check refuse links into it, and its own
 * source check allows at most one outgoing transition.
 */
package fendetor.riawf.flowchar.graph;

import java.util.Set;

import nc.vo.ml.NCLangRes4VoTransl;

import org.jgraph.graph.DefaultPort;

/**
 * 工作流流程图启动节点
 */
public class NccStartCell extends NccActivityCell {

	/**
	 * 默认构造方法
	 */
	public NccStartCell() {
		this(null);
	}

	/**
	 * 默认构造方法
	 */
	public NccStartCell(Object userObject) {
		super(userObject);
		activityVisualType = 1;
		// add a port to the vertex
		DefaultPort port = new DefaultPort("Center");
		add(port);

	}

	@Override
	public boolean acceptsSource() {
		// No outgoing transition yet returns true; once one exists, further links from this node
		// are refused.
		Set outputTrans = getOutgoingTransitions();
		if (outputTrans.size() < 1)
			return true;
		else
			return false;

	}

	@Override
	public String toString() {
		// An empty string replaces a null resource lookup.
		String toRet = NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000085");
		if (toRet != null)
			return toRet;
		else
			return "";
	}

	@Override
	public String getTooltip() {
		return null;
	}

}

package fendetor.riawf.flowchar.graph;

import java.util.Enumeration;

import nc.vo.wfengine.core.activity.Activity;

import fendetor.riawf.flowchar.NccGraphUtils;

import org.jgraph.graph.DefaultPort;

/**
 * <b>基本活动节点</b>
 */
public class NccActivityCell extends NccAbstractFlowCell {
	// Error Message
	protected String connectionErrorMsg = null;

	/**
	 * 默认构造方法
	 */
	public NccActivityCell() {
		this(null);
	}

	/**
	 * 构造方法 NCActivityCell.java class
	 */
	public NccActivityCell(Object userObject) {
		super(userObject);
		// add a port to the vertex
		DefaultPort port = new DefaultPort("Center");
		add(port);
	}

	/**
	 * 获取默认端口
	 */
	public DefaultPort getPort() {
		// Returns the first port child, which is the one added in the constructor; null if there
		// are no ports.
		Enumeration e = children();
		while (e.hasMoreElements()) {
			Object child = e.nextElement();
			if (child instanceof DefaultPort) {
				return (DefaultPort) child;
			}
		}
		return null;
	}

	/**
	 * 获取节点提示
	 */
	@Override
	public String getTooltip() {
		return NccGraphUtils.makeTooltip(getUserObject(), new String[] { "Name", "Description", "Type",
				"Precondition", "Postcondition" });
	}

	/**
	 * 获取连接失败消息
	 */
	public String getConnectionErrorMessage() {
		return connectionErrorMsg;
	}

	// linkable interface
	/**
	 * Can it be the source of a transition ?
	 */
	public boolean acceptsSource() {
		// Visual type 0 is a plain activity and 1 a start node; only these may be a source.
		if (activityVisualType == 0 || activityVisualType == 1){
			return true;
		}
		else
			return false;
			
		
	}

	/**
	 * Can it be the destination of a transition ?
	 */
	public boolean acceptsTarget() {
		// Visual types 0 and 2 (end node) may be a target; start nodes may not.
		if (activityVisualType == 0 || activityVisualType == 2){
			return true;
		}
		else
			return false;
	}

	/**
	 * @return boolean
	 * @deprecated 始终返回 false
	 */
	@Deprecated
	public boolean hasAnyPrecondition() {
		return false;
	}

	/**
	 * @return boolean
	 * @deprecated 始终返回 false
	 */
	@Deprecated
	public boolean hasAnyPostcondition() {
		return false;
	}

	@Override
	public Object cloneUserObject() {
		// The user object must be an Activity; any other type throws ClassCastException.
		return ((Activity) userObject).clone();
	}

}

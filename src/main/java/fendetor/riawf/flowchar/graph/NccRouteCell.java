package fendetor.riawf.flowchar.graph;

/**
 *  #路由活动节点
 */
public class NccRouteCell extends NccActivityCell {

	/**
	 * 构造方法 NCRouteCell.java class
	 */
	public NccRouteCell() {
		this(null);
	}

	/**
	 * 构造方法 NCRouteCell.java class
	 */
	public NccRouteCell(Object userObject) {
		// Keeps visual type 0, so routes accept both ends.
		super(userObject);
	}

}

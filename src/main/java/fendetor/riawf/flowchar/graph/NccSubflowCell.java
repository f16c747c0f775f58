/*
 * Subflow activity cell that adds nothing to NccActivityCell beyond its type.
 */
package fendetor.riawf.flowchar.graph;

/**
 * #子流程节点 
 */
public class NccSubflowCell extends NccActivityCell {

	/**
	 * 默认构造函数
	 */
	public NccSubflowCell() {
		this(null);
	}

	/**
	 * 默认构造函数
	 * @param userObject
	 */
	public NccSubflowCell(Object userObject) {
		super(userObject);
	}

}

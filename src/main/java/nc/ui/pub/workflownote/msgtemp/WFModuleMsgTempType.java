/*
 * Module node for workflow message types: its code is "WF_" plus the upper-cased module id, and
 * its parent is always the workflow root node.
 */
package nc.ui.pub.workflownote.msgtemp;

/**
 * 模块类型起始节点
 */
public class WFModuleMsgTempType extends AbstractModuleMsgTempType {

	private static final String TYPE_PREFIX = "WF_";

	/**
	 * @param moduleid
	 */
	public WFModuleMsgTempType(String moduleid) {
		super(moduleid);
	}

	/**
	 * @return
	 * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getParentType()
	 */
	@Override
	public IMsgTempType getParentType() {
		return new WFRootMsgTempType();
	}

	/**
	 * 返回类型前缀
	 * 
	 * @return the typePrefix
	 */
	@Override
	public String getTypePrefix() {
		return TYPE_PREFIX;
	}

}

/*
 * Fixed root of the workflow message-type tree. It has no parent, so recursive registration stops
 * here. It carries only the code "root-workflow" and the name "Workflow", with no metadata id and
 * no variables.
 */
package nc.ui.pub.workflownote.msgtemp;

import nc.message.templet.vo.MsgtempvarVO;
import nc.vo.pub.lang.MultiLangText;

/**
 * 流程消息根节点类型
 */
public class WFRootMsgTempType implements IMsgTempType {

	/**
	 * @return
	 * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getParentType()
	 */
	@Override
	public IMsgTempType getParentType() {
		// Returning null ends the recursive parent registration in the register base class.
		return null;
	}

	/**
	 * @return
	 * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeName()
	 */
	@Override
	public MultiLangText getTypeName() {
		MultiLangText mlt = new MultiLangText();
		// Only the first language slot is set; the other names stay unset.
		mlt.setText("Workflow");
		return mlt;
	}

	/**
	 * @return
	 * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeCode()
	 */
	@Override
	public String getTypeCode() {
		return "root-workflow";
	}

	/**
	 * @return
	 * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeMetaID()
	 */
	@Override
	public String getTypeMetaID() {
		return null;
	}

	/**
	 * @return
	 * @see nc.ui.pub.workflownote.msgtemp.IMsgTempType#getTypeMsgtempvarVOs()
	 */
	@Override
	public MsgtempvarVO[] getTypeMsgtempvarVOs() {
		return null;
	}

}

/*
 * Registers the workflow module node for a module id string and rejects any other input with a
 * validation error before any lookup or save.
 */
package nc.ui.pub.workflownote.msgtemp;

import nc.vo.pub.BusinessException;
import nc.vo.pub.ValidationException;

/**
 * 工作流的模块节点分类注册者，基于moduleid生成WFModuleMsgTempType
 * 
 * @see WFModuleMsgTempType
 */
public class WFModuleMsgTempTypeRegister extends AbstractMsgTempTypeRegister2 {

	/**
	 * @param obj
	 * @return
	 * @throws BusinessException
	 * @see nc.ui.pub.workflownote.msgtemp.AbstractMsgTempTypeRegister2#convertToType(java.lang.Object)
	 */
	@Override
	public IMsgTempType convertToType(Object obj) throws BusinessException {
		// A null input goes to the else branch, and the message then shows "null" as the value.
		if(obj != null && obj instanceof String) {
			return new WFModuleMsgTempType((String)obj);
		}
		else {
			throw new ValidationException(String.valueOf(obj) + " is not a proper moduleid");
		}
	}

}

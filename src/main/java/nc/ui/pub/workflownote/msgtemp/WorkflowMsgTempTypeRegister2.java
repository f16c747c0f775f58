/*
 * Registers a bill type as a message-template type. The input is checked to be a non-null
 * BilltypeVO and wrapped in a bill type node, whose parent chain adds the module and root nodes.
 */
package nc.ui.pub.workflownote.msgtemp;

import nc.vo.pub.BusinessException;
import nc.vo.pub.ValidationException;
import nc.vo.pub.billtype.BilltypeVO;

/**
 * 工作流的单据类型（BillType）注册者
 */
public class WorkflowMsgTempTypeRegister2 extends AbstractMsgTempTypeRegister2 {

	/**
	 * @param obj
	 * @return
	 * @throws BusinessException
	 * @see nc.ui.pub.workflownote.msgtemp.AbstractMsgTempTypeRegister2#convertToType(java.lang.Object)
	 */
	@Override
	public IMsgTempType convertToType(Object obj) throws BusinessException {
		// Validation runs first so that the cast below cannot fail; subclasses may override
		// validate to add their own rules.
		this.validate(obj);
		return new BillTypeMsgTempType((BilltypeVO)obj);
	}

	/**
	 * 验证数据对象是否合法
	 * 
	 * @param obj
	 * @throws ValidationException 验证不通过
	 */
	protected void validate(Object obj) throws ValidationException {
		if(obj == null) {
			throw new ValidationException("paran is null!");
		}
		if(!(obj instanceof BilltypeVO)) {
			throw new ValidationException("param is not a billtype: " + String.valueOf(obj));
		}
	}

}

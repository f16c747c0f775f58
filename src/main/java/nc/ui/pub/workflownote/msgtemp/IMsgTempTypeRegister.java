package nc.ui.pub.workflownote.msgtemp;

import nc.message.templet.vo.MsgtmptypeVO;
import nc.vo.pub.BusinessException;

/**
 * 系统或模块特定的消息模板类型注册者
 * <p>
 * 实现类，要由具体的模块或者系统来指定<br>
 * 注意：注册者在注册时，只能维护自身之下的节点,<b>注册时需要<em>注意避免环形引用</em></b>
 * </p>
 * 
 * @see AbstractMsgTempTypeRegister2
 */
public interface IMsgTempTypeRegister {

	/**
	 * 将指定的对象，进行封装，生成消息模板类型VO
	 * <p>
	 * 
	 * @param obj
	 *            - 消息模板类型对象，例如BilltypeVO，模块ID等等
	 * @return MsgtmptypeVO
	 * @throws BusinessException
	 */
	public MsgtmptypeVO registerMsgTempType(Object obj) throws BusinessException;

}

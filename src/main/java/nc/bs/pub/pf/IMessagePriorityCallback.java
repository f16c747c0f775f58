package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;

/**
 * 
 * 功能描述：
 *   提供了给业务实现的接口
 *
 */
public interface IMessagePriorityCallback {

	// 根据消息类别确定消息的优先级，例如由于催办信息产生的消息优先级高于审批信息产生的消息优先级
	/**
	 * 作用：返回要发送的消息优先级 
	 * 
	 * @param messageType -接收到的消息类型 
	 * @return Integer
	 */
	public Integer getMessagePriority(String messageType) throws BusinessException;

}

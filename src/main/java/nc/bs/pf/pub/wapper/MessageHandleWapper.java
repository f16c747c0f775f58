/*
 * Wraps an IApproveMessageHandle so that its priority can be overridden, while message handling
 * and the supported bill types are passed to the wrapped handler. The priority comes from the
 * wrapped handler, from a constructor argument or from setPriority. It is -1 after the no-argument
 * constructor.
 */
package nc.bs.pf.pub.wapper;

import nc.bs.pf.pub.itf.IApproveMessageHandle;

import fendetor.message.vo.NCCMessageVO;

public class MessageHandleWapper implements IApproveMessageHandle {

	// 默认优先级-1
	private int priority = -1;

	private IApproveMessageHandle messageHandle;

	/**
	 * Leaves the handler null, so setMessageHandle must be called before handleMessage or
	 * getBilltype, because both dereference it.
	 */
	public MessageHandleWapper() {
		super();
	}

	public MessageHandleWapper(IApproveMessageHandle messageHandle) {
		super();

		this.messageHandle = messageHandle;

		// 消息接口实现类实现了优先级，优先级保持不变
		this.priority = messageHandle.getPriority();

	}

	public MessageHandleWapper(IApproveMessageHandle messageHandle, int priority) {
		super();

		this.messageHandle = messageHandle;

		// 构造器写入的优先级优先
		this.priority = priority;
	}

	@Override
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public IApproveMessageHandle getMessageHandle() {
		return messageHandle;
	}

	public void setMessageHandle(IApproveMessageHandle messageHandle) {
		this.messageHandle = messageHandle;
	}

	@Override
	public NCCMessageVO handleMessage(NCCMessageVO msgVO, String billtypeCode,
			String billID) {
		return messageHandle.handleMessage(msgVO, billtypeCode, billID);
	}

	@Override
	public String[] getBilltype() {
		return messageHandle.getBilltype();
	}

}

package nc.bs.pf.pub.itf;

import fendetor.message.vo.NCCMessageVO;

/**
 * Handler for approval messages of the bill types from getBilltype. Unless overridden, the
 * priority is 1.
 */
public interface IApproveMessageHandle {
	/**
	 * 处理审批消息其他信息内容
	 * 
	 * @param msgVO 当前消息内容
	 * @param billtypeCode 当前单据类型
	 * @param billID 当前单据ID
	 * @return 处理后的消息内容
	 */
	public NCCMessageVO handleMessage(NCCMessageVO msgVO, String billtypeCode,
			String billID);

	/**
	 * 获得该接口支持的单据类型
	 * 
	 * @return 支持的单据类型
	 */
	public String[] getBilltype();

	/**
	 * 默认执行优先级为1，具体实现类可覆盖此方法
	 */
	default int getPriority() {
		return 1;
	}
}

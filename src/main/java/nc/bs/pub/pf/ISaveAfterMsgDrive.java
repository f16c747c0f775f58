package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.pfflow04.MessagedriveVO;

/** 作用：根据消息驱动信息执行后续处理。  */

public interface ISaveAfterMsgDrive {
	// 作用：已经到达目标单据状态(编辑状态)且结束自动转换生成完目标单据后可以执行业务处理
	public void affectBusiForMsgDrive(nc.vo.pub.pfflow04.MessagedriveVO drivevo) throws nc.vo.pub.BusinessException;

}

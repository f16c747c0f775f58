package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;

/** 作用：提供接口实现业务状态表 处理 
 */
public interface IBusiBillStatusCallBack{
	//作用：返回业务数据的单据状态信息  
	public UFDateTime callCheckStatus(JumpStatusCallbackContext infocontext) throws BusinessException;
}

package nc.itf.uap.pf.metadata;

import nc.uap.pf.metadata.ActionParams;
import nc.vo.pub.BusinessException;

/**
 * 带校验的平台动作调用接口
 */
@Deprecated
public interface IPlatformFacade {
	
	/**
	 * 功能：带校验的任务运行前后台调用
	 */
	public Object runActionWithCheck(ActionParams params) throws BusinessException;

	/**
	 * 功能：带校验的批量任务运行前后台调用
	 */
	public Object runBatchWithCheck(ActionParams params) throws BusinessException;

	
	
}

package uap.iweb.wf.util;

import java.util.Map;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * 能访问到数据库（通过param）
 * 
 * 
 */
public interface IWFAlertExceptionHandler2 extends IWFAlertExceptionHandler {

	/**
	 * 检查是否被强制提交
	 * 
	 * @param checkResult
	 *            调用时：不传回来认为强制提交，传回来不允许强制提交
	 * @param billvo
	 * @param params
	 */
	public void setAlertForcePass(String checkResult,
			AggregatedValueObject billvo, Map<String, Object> params)
			throws BusinessException;

	/**
	 * 处理异常
	 * 
	 * @param bizException
	 * @param billVO
	 *            单据VO
	 * @return
	 * @throws BusinessException
	 */
	public String getAlertMessageByException(BusinessException bizException,
			Object billVO) throws BusinessException;

}

package uap.iweb.wf.util;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * 报警相关子模块继承本接口实现报警控制
 * 
 */
public interface IWFAlertExceptionHandler {
	/**
	 * 检查是否被强制提交
	 * 
	 * @param checkResult
	 * @param billvo
	 */
	public void setAlertForcePass(String checkResult,
			AggregatedValueObject billvo) throws BusinessException;

	/**
	 * 处理异常
	 * 
	 * @param bizException
	 * @return
	 * @throws BusinessException
	 */
	public String getAlertMessageByException(BusinessException bizException)
			throws BusinessException;

}

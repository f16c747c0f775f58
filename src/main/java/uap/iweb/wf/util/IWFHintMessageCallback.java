package uap.iweb.wf.util;

import nc.vo.pub.BusinessException;

/**
 * 执行结束后提示信息<br>
 * 提交审批后回调，用于返回提示信息
 * 
 * 
 */
public interface IWFHintMessageCallback {

	/**
	 * 返回提示信息
	 * 
	 * @param billVO
	 * @return
	 * @throws BusinessException
	 */
	public abstract String getHintMessageAfterSucess(Object billVO)
			throws BusinessException;
}

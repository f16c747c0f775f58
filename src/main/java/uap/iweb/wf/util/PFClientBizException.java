/*
 * Business exception type for workflow alerts; the message constructor hands its text to
 * BusinessException.
 */
package uap.iweb.wf.util;

import nc.vo.pub.BusinessException;

/**
 * 工作流报警异常信息
 * 
 */
public class PFClientBizException extends BusinessException {

	private static final long serialVersionUID = 1L;

	public PFClientBizException() {
	}

	public PFClientBizException(String message) {
		super(message);
	}
}

/*
 * Unchecked exception for failures during linked automatic approval, which lets a checked
 * BusinessException pass through code that cannot declare it.
 */
package nc.vo.uap.pf;

import nc.vo.pub.BusinessException;

/**
 * 连接自动审批异常类
 */
@SuppressWarnings("serial")
public class LinkAutoApproveException extends RuntimeException {
	public LinkAutoApproveException(BusinessException ex) {
		// Keeps the wrapped exception as the cause and uses its class name as the message when it
		// has none, so the message is never null.
		super(ex.getMessage()!= null?ex.getMessage():ex.getClass().getName(), ex);
	}
	
	/**
	 * 构造子
	 * 
	 * @param msg
	 * @param wrapped
	 */
	public LinkAutoApproveException(String msg, Exception wrapped) {
		super(msg, wrapped);
	}
	
	public LinkAutoApproveException(String msg) {
		super(msg);
	}
}

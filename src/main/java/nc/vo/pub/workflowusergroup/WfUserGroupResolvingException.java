/*
 * Checked business exception that the workflow user-group resolvers throw when a group yields no
 * usable users.
 */
package nc.vo.pub.workflowusergroup;

import nc.vo.pub.BusinessException;

/**
 * 
 * 异常定义 类
 * 
 */
public class WfUserGroupResolvingException extends BusinessException {
	private static final long serialVersionUID = -7926375956327701660L;

	public WfUserGroupResolvingException(String msg) {
		super(msg);
	}

	public WfUserGroupResolvingException(String msg, Throwable cause) {
		super(msg, cause);
	}

}

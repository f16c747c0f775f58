/*
 * A checked BusinessException whose three constructors pass a message, a cause, or both, straight
 * to the superclass.
 */
package nc.vo.uap.pf;

import nc.vo.pub.BusinessException;

/**
 * Business failure raised by the workflow platform.
 */
public class PFBusinessException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public PFBusinessException(String msg) {
		super(msg);
	}

	public PFBusinessException(Throwable cause) {
		super(cause);
	}

	public PFBusinessException(String msg, Throwable cause) {
		super(msg, cause);
	}
}

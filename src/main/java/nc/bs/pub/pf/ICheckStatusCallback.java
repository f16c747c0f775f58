/*
 * Callback that gets a CheckStatusCallbackContext and can throw BusinessException.
 */
package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;

public interface ICheckStatusCallback {
	public void callCheckStatus(CheckStatusCallbackContext context)
			throws BusinessException;
}

/*
 * Adds nothing to BusinessException, so only its type sets it apart in catch blocks.
 */
package nc.vo.pf.mobileapp.exception;

import nc.vo.pub.BusinessException;

public class LoopTerminateNotification extends BusinessException {
}

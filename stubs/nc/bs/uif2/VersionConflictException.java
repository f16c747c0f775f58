/* Stand-in for the platform's error for data changed by someone else since it was read. */
package nc.bs.uif2;

import nc.vo.pub.BusinessException;

@SuppressWarnings("serial")
public class VersionConflictException extends BusinessException {

	public VersionConflictException(String message) {
		super(message);
	}
}

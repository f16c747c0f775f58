/* Stand-in for the platform's metadata error. */
package nc.md.model;

import nc.vo.pub.BusinessException;

public class MetaDataException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public MetaDataException(String msg) {
		super(msg);
	}
}

/* Stand-in for the platform's unchecked carrier of a business exception through code that may not throw checked ones. */
package nc.bs.uif2;

import nc.vo.pub.BusinessException;

public class BusinessExceptionAdapter extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public BusinessException originalException;

	public BusinessExceptionAdapter(BusinessException e) {
		super(e.getMessage(), e);
		originalException = e;
	}
}

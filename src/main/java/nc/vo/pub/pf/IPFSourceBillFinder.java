/*
 * Contract for looking up source bills of a given type, reporting failure through
 * BusinessException.
 */
package nc.vo.pub.pf;

import nc.vo.pub.BusinessException;

public interface IPFSourceBillFinder {

	public SourceBillInfo[] findSourceBill(String srcBillType, Object userObj) throws BusinessException;
}

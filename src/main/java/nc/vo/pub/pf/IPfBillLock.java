package nc.vo.pub.pf;

import nc.vo.pub.BusinessException;

/**
 * Business interface of a bill: the keys to lock while the workflow works on it.
 */
public interface IPfBillLock {
	/**
	 * A failure to compute the keys surfaces as BusinessException, before anything is locked.
	 */
	public String[] getLockIdAry() throws BusinessException;
}

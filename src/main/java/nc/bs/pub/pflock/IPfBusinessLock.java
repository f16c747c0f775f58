/*
 * Contract for locking bill data, optionally checking consistency, then releasing it.
 */
package nc.bs.pub.pflock;

import nc.vo.pub.BusinessException;

/** 
 * 
 * 工作流业务要锁单据接口。
 *
 */

public interface IPfBusinessLock {
	public void lock(ILockData data, IConsistenceCheck consistenceCheck) throws BusinessException ;
	public void unLock();
}

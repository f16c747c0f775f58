/*
 * Locks bill data for workflow operations. lock asks ILockData for keys, takes a batch dynamic
 * lock on them through PKLock, and then runs the optional consistency check while the lock is
 * held. The keys and the success flag are kept on the instance, so unLock must be called on the
 * same instance that locked.
 */
package nc.bs.pub.pflock;

import nc.bs.logging.Logger;
import nc.bs.ml.NCLangResOnserver;
import nc.bs.uap.lock.PKLock;
import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.PFBusinessException;

public class PfBusinessLock implements IPfBusinessLock {
	private boolean locked = false;
	private String[] lockableAry = null;
	
	/**
     * 锁住数据。
     */
	@Override
	public void lock(ILockData data, IConsistenceCheck consistenceCheck) throws BusinessException  {
		lockableAry = data.getLockPks();
		// With no keys nothing is locked and the consistency check is not run either.
		if(lockableAry != null && lockableAry.length>0){
			locked = PKLock.getInstance().addBatchDynamicLock(lockableAry);
			if(!locked)
				throw new PFBusinessException(NCLangResOnserver.getInstance().getStrByID("pfworkflow","UPPpfworkflow-000602"));
            
			// If the check throws, the lock is still held, so callers must still call unLock.
			if(consistenceCheck != null)
				consistenceCheck.checkConsistence();
		}
	}
	
	/**
     * 释放存取单据。
     */
	@Override
	public void unLock(){
		// Failures are logged rather than thrown, so unLock can run in a finally block without
		// hiding the original error.
		try {
			if(locked){
				if(lockableAry != null)
                    PKLock.getInstance().releaseDynamicLock(lockableAry);
			}
		} catch (Exception ex) {
            Logger.error(ex.getMessage(), ex);            
		}
	}
	
	/**
	 * 以批量锁方式锁住数据，已废弃，请使用 lock
	 * @param data
	 * @param consistenceCheck
	 * @throws BusinessException
	 */
    @Deprecated
	public void lock_Manually(ILockData data, IConsistenceCheck consistenceCheck) throws BusinessException {
	    lockableAry = data.getLockPks();
	    if(lockableAry != null && lockableAry.length>0){
	      // Same flow as lock, but takes the keys through acquireBatchLock.
	      locked = PKLock.getInstance().acquireBatchLock(lockableAry, null, null);
          if(!locked)
              throw new PFBusinessException(NCLangResOnserver.getInstance().getStrByID("pfworkflow","UPPpfworkflow-000602"));
	      if(consistenceCheck != null)
	        consistenceCheck.checkConsistence();
	    }

	 }
    
    /**
     * 释放锁，已废弃，请使用 unLock
     */
     @Deprecated
    public void unLock_Manually() {
        unLock();
     }
}

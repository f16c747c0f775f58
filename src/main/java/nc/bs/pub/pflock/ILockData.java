/*
 * Supplies the primary keys identifying the bill data to lock.
 */
package nc.bs.pub.pflock;

import nc.vo.pub.BusinessException;

/** 
 * 
 * 包装锁住单据的数据的接口。
 */
public interface ILockData {	
    public String[] getLockPks() throws BusinessException;
}

/*
 * Callback that verifies bill data while the bill is locked.
 */
package nc.bs.pub.pflock;

import nc.vo.pub.BusinessException;

/** 
 * 锁上单据后检查数据的一致性接口。
 */

public interface IConsistenceCheck {
    public void checkConsistence() throws BusinessException;
}

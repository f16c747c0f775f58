/*
 * Declares save, delete and update operations on a single BilltypeVO; save and update return a
 * BilltypeVO, delete returns nothing, and every call may throw BusinessException.
 */
package fendetor.putitf.riart.billtype;

import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;

public abstract interface IPFBilltypeMode
{
  public abstract BilltypeVO saveBilltypeVO(BilltypeVO billtypeVO)
    throws BusinessException;
  
  public abstract void deleteBilltypeVO(BilltypeVO billtypeVO)
    throws BusinessException;
  
  public abstract BilltypeVO updateBilltypeVO(BilltypeVO billtypeVO)
    throws BusinessException;
}

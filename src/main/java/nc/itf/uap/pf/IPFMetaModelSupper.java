/*
 * Super-interface of IPFMetaModel; its one void BilltypeVO update is inherited by every
 * implementation.
 */
package nc.itf.uap.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;

public abstract interface IPFMetaModelSupper
{
  public abstract void updateBillTypeVO(BilltypeVO paramBilltypeVO)
    throws BusinessException;
}

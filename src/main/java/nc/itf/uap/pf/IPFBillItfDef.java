/*
 * Declares lookups of BillItfDefVO records by an example VO, by five strings or by BillbusinessVO
 * conditions, plus a check for mapping relations on one definition.
 */
package nc.itf.uap.pf;

import nc.bs.dao.DAOException;
import nc.vo.pf.change.BillItfDefVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pfflow01.BillbusinessVO;

public abstract interface IPFBillItfDef
{
  public abstract BillItfDefVO[] getBillItfDef(BillItfDefVO paramBillItfDefVO)
    throws BusinessException;

  public abstract BillItfDefVO[] queryBillItfDef(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws BusinessException;

  public abstract BillItfDefVO[] queryBilltypesByCond(BillbusinessVO[] paramArrayOfBillbusinessVO)
    throws BusinessException;

  public abstract boolean hasBillItfMappingRelation(BillItfDefVO paramBillItfDefVO)
    throws BusinessException;

  /**
   * Declares DAOException rather than BusinessException like its siblings, so a caller's catch
   * clauses must cover that type.
   */
  public abstract BillItfDefVO[] queryPreBillItfDefByDestTypes(String[] paramArrayOfString)
    throws DAOException;
}

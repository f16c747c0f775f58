/*
 * Declares storage of PfChecknoteVO records: a query by one string plus an int, then insert,
 * update, delete and batch save, each returning an int, and a void delete by one string.
 */
package nc.itf.uap.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.checknote.PfChecknoteVO;

public abstract interface IPFChecknoteService
{
  public abstract PfChecknoteVO[] queryCheckNoteByUserpk(String paramString, int paramInt)
    throws BusinessException;

  public abstract int insertCheckNote(PfChecknoteVO paramPfChecknoteVO)
    throws BusinessException;

  /**
   * Same signature as insertCheckNote; only the method name tells the two apart.
   */
  public abstract int insertCheckNoteForNCC(PfChecknoteVO paramPfChecknoteVO)
    throws BusinessException;

  public abstract int updateCheckNote(PfChecknoteVO paramPfChecknoteVO)
    throws BusinessException;

  public abstract int deleteCheckNote(PfChecknoteVO paramPfChecknoteVO)
    throws BusinessException;

  public abstract int saveCheckNoteBatch(PfChecknoteVO[] paramArrayOfPfChecknoteVO)
    throws BusinessException;

  public abstract void deleteCHeckNoteOfUser(String paramString)
    throws BusinessException;
}

/*
 * Declares insert, delete and query operations on PfExptLogVO entries; the insert pairs a string
 * with the VO, and all declare BusinessException.
 */
package nc.itf.uap.pf;

import nc.vo.pf.exptlog.PfExptLogVO;
import nc.vo.pub.BusinessException;

public abstract interface IPFExptLog
{
  public abstract void insertLog_RequiresNew(String paramString, PfExptLogVO paramPfExptLogVO)
    throws BusinessException;

  public abstract String delLog(PfExptLogVO paramPfExptLogVO)
    throws BusinessException;

  public abstract PfExptLogVO[] queryLog(String paramString)
    throws BusinessException;
}

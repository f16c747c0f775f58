/*
 * Declares lookups that return WorkNoteVO or NCCWorkNoteVO arrays from primary keys and an overDue
 * string, methods that return only String[] keys, and one method mapping a bill id and type to a
 * string map. Every method may throw BusinessException.
 */
package nc.itf.pub.workflowqry;

import java.util.Map;

import nc.vo.pf.worknote.WorkNoteVO;
import nc.vo.pub.BusinessException;

import fendetor.vo.pf.flowinstance.NCCWorkNoteVO;

public abstract interface IWorknoteQuery
{
  /**
   * Same marker text as IFlowInstanceQuery.WHERE.
   */
  public static final String WHERE = "#where#";

  public abstract WorkNoteVO[] findWorkNoteByIDs(String[] pks)
    throws BusinessException;

  public abstract String[] findAllPks(String condition)
    throws BusinessException;

  public abstract String getPKsSql()
    throws BusinessException;

  public abstract WorkNoteVO[] findWorkNoteByIDsAndOverDue(String[] pks, String overDue)
    throws BusinessException;

  public abstract NCCWorkNoteVO[] findWorkNoteByIDsAndOverDueForReport(String[] pks, String overDue)
    throws BusinessException;

  public abstract NCCWorkNoteVO[] findWorkNoteByIDsAndOverDueForNCC(String[] pks, String overDue)
    throws BusinessException;

  /**
   * Takes the same arguments as the overDue methods above but yields only String[] keys.
   */
  public abstract String[] findWorkNoteByIDsAndOverDueAllPks(String[] pks, String overDue)
    throws BusinessException;

  public abstract String[] findWorkNoteByIDsAndOverDueAllPksForReprot(String[] pks, String overDue)
    throws BusinessException;

  public abstract Map<String, String> findBillMakerRejectFrom(String billId, String billType)
    throws BusinessException;
}

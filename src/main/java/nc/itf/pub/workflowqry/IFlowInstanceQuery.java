/*
 * Declares lookups that return FlowInstanceVO or NCCFlowInstanceVO arrays, selected by primary
 * keys, bill ids, bill types or version keys. Key-producing methods return String[], the same type
 * the ByIDs methods accept, so a caller can fetch keys first and then load the records. Every
 * method may throw BusinessException.
 */
package nc.itf.pub.workflowqry;

import java.util.List;

import nc.vo.pf.flowinstance.FlowInstanceVO;
import nc.vo.pub.BusinessException;

import fendetor.vo.pf.flowinstance.NCCFlowInstanceVO;

public abstract interface IFlowInstanceQuery
{
  /**
   * Holds the marker text "#where#", equal to IWorknoteQuery.WHERE.
   */
  public static final String WHERE = "#where#";

  public abstract FlowInstanceVO[] findFlowInstancesByIDs(String[] pks)
    throws BusinessException;

  /**
   * Takes both an id array and a condition string, unlike findAllPks, which takes only the
   * condition.
   */
  public abstract String[] findAllPksForNCCInstance(String[] ids, String condition)
    throws BusinessException;

  public abstract NCCFlowInstanceVO[] findFlowInstancesByIDs4NCC(String[] pks)
    throws BusinessException;

  public abstract String[] findAllPks(String condition)
    throws BusinessException;

  public abstract String getPKsSql()
    throws BusinessException;

  public abstract FlowInstanceVO[] findFlowInstancesByIDsAndOverDue(String[] pks, String overDue)
    throws BusinessException;

  public abstract NCCFlowInstanceVO[] findFlowInstancesByIDsAndOverDueForNCC(String[] pks, String overDue)
    throws BusinessException;

  /**
   * Returns FlowInstanceVO[], while the method below with the same parameters returns
   * NCCFlowInstanceVO[].
   */
  public abstract FlowInstanceVO[] findFlowInstancesByBillIdAndBillTypeForNCC(String billId, String billType)
    throws BusinessException;

  public abstract NCCFlowInstanceVO[] findFlowInstancesByBillIdAndBillType(String billId, String billType)
    throws BusinessException;

  public abstract NCCFlowInstanceVO[] findAllFlowInstancesByBillIdAndBillType(String billId, String billType)
    throws BusinessException;

  /**
   * Overloads the String billType form; a literal null as the second argument matches both
   * overloads and will not compile.
   */
  public abstract NCCFlowInstanceVO[] findFlowInstancesByBillIdAndBillType(String billId, String[] billTypes)
    throws BusinessException;

  /**
   * Accepts lists for both ids and types, unlike the single-id overloads above.
   */
  public abstract NCCFlowInstanceVO[] findFlowInstancesByBillIdAndBillType(List<String> billIds, List<String> billTypes)
    throws BusinessException;

  public abstract NCCFlowInstanceVO[] findFlowInstancesByBillIdAndBillTypeAppendOrderByCondition(String billId, String billType)
    throws BusinessException;

  public abstract NCCFlowInstanceVO[] findFlowInstancesByBillversionpkAndBillTypeAppendOrderByCondition(String billVersionPk, String billType)
    throws BusinessException;

  public abstract NCCFlowInstanceVO[] findFlowInstancesByIDWithBilltypeCodes4NCC(String[] pks)
    throws BusinessException;

  public abstract String findFlowInstanceBillMakerByFlowInstancePk(String flowInstancePk)
    throws BusinessException;

  public abstract NCCFlowInstanceVO[] findFlowInstancesByBillIdAppendOrderByCondition(String billId)
    throws BusinessException;
}

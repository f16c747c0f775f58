/*
 * Declares the business-action calls made on AggregatedValueObject bills: single-bill and batch
 * processing, drive calls and a query of action constraints. processCrossAction and
 * processCrossBatch take exactly the parameters of processAction and the six-argument
 * processBatch, adding only @Saga and @Async. The cross and drive methods all carry both
 * annotations, while the plain and NCC methods carry none. Object, HashMap and Hashtable arguments
 * are untyped, so what they hold is agreed between caller and implementation, not checked by the
 * compiler.
 */
package nc.itf.uap.pf;

import com.yonyou.cloud.Saga;
import com.yonyou.cloud.middleware.rpc.Async;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.PfCrossServiceDriverVO;
import nc.vo.pub.pf.PfUtilActionConstrictVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.uap.pf.PFBatchExceptionInfo;

public abstract interface IPFBusiAction
{
  /**
   * The two leading strings and the untyped Object sit beside the bill and the note; because
   * several adjacent parameters share one type, argument order must follow the declaration.
   */
  public abstract Object processAction(String paramString1, String paramString2, WorkflownoteVO paramWorkflownoteVO, AggregatedValueObject paramAggregatedValueObject, Object paramObject, HashMap paramHashMap)
    throws BusinessException;

  /**
   * Mirrors processAction parameter for parameter, so a change to one signature needs the same
   * change here for callers to switch between them.
   */
  @Saga
  @Async
  public abstract Object processCrossAction(String paramString1, String paramString2, WorkflownoteVO paramWorkflownoteVO, AggregatedValueObject paramAggregatedValueObject, Object paramObject, HashMap paramHashMap)
    throws BusinessException;

  /**
   * Takes two Hashtables, a HashMap and two UFBoolean flags; the result comes back as a UFBoolean
   * wrapper rather than a primitive boolean.
   */
  @Saga
  @Async
  public abstract UFBoolean actioncrossdrive(AggregatedValueObject paramAggregatedValueObject, Object paramObject, Hashtable paramHashtable1, Hashtable paramHashtable2, PfParameterVO paramPfParameterVO, HashMap paramHashMap, PfCrossServiceDriverVO[] paramArrayOfPfCrossServiceDriverVO, UFBoolean paramUFBoolean1, UFBoolean paramUFBoolean2, String paramString1, String paramString2)
    throws BusinessException;

  /**
   * Receives both a single Object and an AggregatedValueObject array among six strings; many
   * neighbouring String parameters make a swapped argument compile without error.
   */
  @Saga
  @Async
  public abstract UFBoolean processAcrossdrive(Object paramObject, Hashtable paramHashtable1, Hashtable paramHashtable2, HashMap paramHashMap, PfCrossServiceDriverVO[] paramArrayOfPfCrossServiceDriverVO, UFBoolean paramUFBoolean, PfParameterVO paramPfParameterVO, String paramString1, String paramString2, String paramString3, AggregatedValueObject[] paramArrayOfAggregatedValueObject, String paramString4, String paramString5, String paramString6)
    throws BusinessException;

  /**
   * Returns nothing, so the caller learns of failure only through BusinessException.
   */
  @Saga
  @Async
  public abstract void processNextdrive(PfParameterVO paramPfParameterVO, String paramString1, String paramString2, Object paramObject, Hashtable paramHashtable1, Hashtable paramHashtable2, HashMap paramHashMap, UFBoolean paramUFBoolean1, UFBoolean paramUFBoolean2, String paramString3, String paramString4)
    throws BusinessException;

  /**
   * The only processBatch overload that also receives a PFBatchExceptionInfo; the six-argument
   * overload below omits it.
   */
  public abstract Object[] processBatch(String paramString1, String paramString2, AggregatedValueObject[] paramArrayOfAggregatedValueObject, Object[] paramArrayOfObject, WorkflownoteVO paramWorkflownoteVO, HashMap paramHashMap, PFBatchExceptionInfo paramPFBatchExceptionInfo)
    throws BusinessException;

  public abstract Object[] processBatch(String paramString1, String paramString2, AggregatedValueObject[] paramArrayOfAggregatedValueObject, Object[] paramArrayOfObject, WorkflownoteVO paramWorkflownoteVO, HashMap paramHashMap)
    throws BusinessException;

  /**
   * Same parameters as the six-argument processBatch, without a PFBatchExceptionInfo.
   */
  @Saga
  @Async
  public abstract Object[] processCrossBatch(String paramString1, String paramString2, AggregatedValueObject[] paramArrayOfAggregatedValueObject, Object[] paramArrayOfObject, WorkflownoteVO paramWorkflownoteVO, HashMap paramHashMap)
    throws BusinessException;

  /**
   * The 4NCC and 4NCCNew methods share one seven-parameter signature, so only the method name
   * selects which implementation runs.
   */
  public abstract Object[] processCommitNoFlowBatch4NCC(String paramString1, String paramString2, AggregatedValueObject[] paramArrayOfAggregatedValueObject, Object[] paramArrayOfObject, WorkflownoteVO paramWorkflownoteVO, HashMap paramHashMap, PFBatchExceptionInfo paramPFBatchExceptionInfo)
    throws BusinessException;

  public abstract Object[] processCommitNoFlowBatch4NCCNew(String paramString1, String paramString2, AggregatedValueObject[] paramArrayOfAggregatedValueObject, Object[] paramArrayOfObject, WorkflownoteVO paramWorkflownoteVO, HashMap paramHashMap, PFBatchExceptionInfo paramPFBatchExceptionInfo)
    throws BusinessException;

  public abstract Object[] processUnSaveNoFlowBatch4NCC(String paramString1, String paramString2, AggregatedValueObject[] paramArrayOfAggregatedValueObject, Object[] paramArrayOfObject, WorkflownoteVO paramWorkflownoteVO, HashMap paramHashMap, PFBatchExceptionInfo paramPFBatchExceptionInfo)
    throws BusinessException;

  /**
   * Returns a concrete ArrayList, while IPFMetaModel.queryActionConstricts takes the same five
   * strings and returns an array of the same VO type.
   */
  public abstract ArrayList<PfUtilActionConstrictVO> queryActionConstrict(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws BusinessException;
}

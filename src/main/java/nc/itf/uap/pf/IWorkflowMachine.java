/*
 * Declares runtime workflow operations on bill instances. These cover checking available actions,
 * sending on save, forwarding, backing out, recalling and deleting a flow, and querying work
 * items, tasks and status. Requests carry a bill type and bill id, an AggregatedValueObject, a
 * WorkflownoteVO, or a PfParameterVO, plus raw HashMap or Hashtable parameter bags whose entry
 * types are unchecked. Most methods throw BusinessException; findParentProcessInstancePK throws
 * DAOException and queryFlowStatus throws DbException.
 */
package nc.itf.uap.pf;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.bs.dao.DAOException;
import nc.jdbc.framework.exception.DbException;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.pf.PFClientBizRetVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.uap.pf.RetBackWfVo;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.pub.WFTask;

public abstract interface IWorkflowMachine {
	/**
	 * Returns an int, not a boolean, and takes workflowType as an int.
	 */
	public abstract int isExistFinishedWorkitem(String billId, String billType, int workflowType) throws BusinessException;

	public abstract String findParentProcessInstancePK(String instancePk) throws DAOException;

	/**
	 * workflowType is a String here, as in queryWorkitemsChecked, but an int in
	 * isExistFinishedWorkitem.
	 */
	public abstract WorkflownoteVO[] queryWorkitemsNotCheck(String billId, String billType, String workflowType) throws BusinessException;

	public abstract WorkflownoteVO checkWorkflowActions(String billType, String billId) throws BusinessException;

	/**
	 * Overload of checkWorkflowActions that adds a userId argument.
	 */
	public abstract WorkflownoteVO checkWorkflowActions(String billType, String billId, String userId) throws BusinessException;

	/**
	 * Shares its parameter list with getCurrentWorkFlowNoteVO and checkWorkFlow4NCC, and all three
	 * return one WorkflownoteVO.
	 */
	public abstract WorkflownoteVO checkWorkFlow(String actionName, String billType, AggregatedValueObject billVo, HashMap params) throws BusinessException;

	public abstract WorkflownoteVO getCurrentWorkFlowNoteVO(String actionName, String billType, AggregatedValueObject billVo, HashMap params) throws BusinessException;

	public abstract WorkflownoteVO checkWorkFlow4NCC(String actionName, String billType, AggregatedValueObject billVo, HashMap params) throws BusinessException;

	public abstract RetBackWfVo backCheckFlow(PfParameterVO paraVo) throws BusinessException;

	public abstract void deleteCheckFlow(String billType, String billId, AggregatedValueObject billVo, String userId) throws BusinessException;

	public abstract int forwardCheckFlow(PfParameterVO paraVo) throws BusinessException;

	/**
	 * Returns a single boolean, whereas the two variants below return boolean[] for the same
	 * arguments.
	 */
	public abstract boolean sendWorkFlowOnSave(PfParameterVO paraVo, Hashtable table, HashMap params) throws BusinessException;

	public abstract Object processSingleBillFlow_RequiresNew(String actionName, String billType, WorkflownoteVO note, AggregatedValueObject billVo, Object userObj, HashMap params) throws BusinessException;

	/**
	 * Marked deprecated. sendWorkFlowOnSaveWithFinishJudge has the same parameter list and
	 * boolean[] result.
	 */
	@Deprecated
	public abstract boolean[] sendWorkFlowOnSave_RequiresNew(PfParameterVO paraVo, Hashtable table, HashMap params) throws BusinessException;

	public abstract boolean[] sendWorkFlowOnSaveWithFinishJudge(PfParameterVO paraVo, Hashtable table, HashMap params) throws BusinessException;

	public abstract RetBackWfVo reCallFlow_RequiresNew(PfParameterVO paraVo, int workflowType) throws BusinessException;

	public abstract String getBillMaker(String billId) throws BusinessException;

	public abstract PFClientBizRetVO executeClientBizProcess(AggregatedValueObject billVo, WorkflownoteVO note, boolean isMakeBill) throws BusinessException;

	public abstract PFClientBizRetVO executeNCCBizProcess(AggregatedValueObject billVo, WorkflownoteVO note, boolean isMakeBill) throws BusinessException;

	public abstract WFTask getWFTask(String taskPk) throws BusinessException;

	public abstract List<WFTask> getWFTasks(List<String> taskPks) throws BusinessException;

	/**
	 * This and the next four processing methods share the same six parameters and return a plain
	 * Object that callers must cast.
	 */
	public abstract Object processCommitNoFlowSingleBillFlow_RequiresNew(String actionName, String billType, WorkflownoteVO note, AggregatedValueObject billVoChange, Object userObj, HashMap params) throws BusinessException;

	public abstract Object processCommitNoFlowSingleBillFlowNew(String actionName, String billType, WorkflownoteVO note, AggregatedValueObject billVo, Object userObj, HashMap params) throws BusinessException;

	public abstract Object processUnSaveNoFlowSingleBillFlow_RequiresNew(String actionName, String billType, WorkflownoteVO note, AggregatedValueObject billVo, Object userObj, HashMap params) throws BusinessException;

	/**
	 * Throws only DbException and returns the status as an int.
	 */
	public abstract int queryFlowStatus(String billType, String billId, int workflowType) throws DbException;

	/**
	 * The caller supplies the forecast, activity and process maps and the visited set as arguments
	 * alongside the starting activityId.
	 */
	public abstract Set<String> getForecastData(Map<String, List<String>> forecastMap, Map<String, Activity> activityMap, String activityId, String billType, Object billVo, String userId, Map<String, WorkflowProcess> processMap, Set<String> visited) throws BusinessException;

	public abstract Object processCommitNoFlowSingleBillFlow(String actionName, String billType, WorkflownoteVO note, AggregatedValueObject billVoChange, Object userObj, HashMap params) throws BusinessException;

	public abstract WorkflownoteVO[] queryWorkitemsChecked(String billId, String billType, String workFlowType) throws BusinessException;
	
	public abstract String findActivityByTaskPK(String taskPk)throws BusinessException;

	public abstract boolean checkFlowIsRejectAgain(String checkflowPk)throws BusinessException;
}

/*
 * Declares the workflow service used around approval: loading a bill as an AggregatedValueObject,
 * resolving the actions offered for a message, several lookups that return a WorkflownoteVO for a
 * bill, fetching notes and tasks by key, reading details from an NCMessage, resolving bill types,
 * groups and user organizations, and filling assignment data before approval or rejection. Checked
 * exceptions differ by method: most declare BusinessException, task and instance lookups
 * DbException, attribute insertion DAOException, and some declare none, so callers must handle
 * each signature separately.
 */
package fendetor.itf.uap.pf;

import com.alibaba.fastjson.JSONObject;

import itf.approvecenter.util.DataExchangeBean;

import java.util.List;
import java.util.Map;

import nc.bs.dao.DAOException;
import nc.jdbc.framework.exception.DbException;
import nc.message.vo.NCMessage;
import nc.vo.pf.msg.MessageActionVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.filesystem.NCFileVO;
import nc.vo.pub.workflownote.WorkflownoteAttVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.application.WorkflowgadgetVO;
import nc.vo.wfengine.pub.WFTask;

import fendetor.pubitf.riart.pflow.CloudPFlowContext;

public interface NCCWorkFlowService {

	public AggregatedValueObject mobileAppUtilForQueryBillEntity(
			String businessKey, String billType) throws BusinessException;

	public MessageActionVO queryActions(NCMessage message,
			WorkflownoteVO workitem_in, WFTask wftask) throws BusinessException;

	/**
	 * This and the next three lookups each take a bill id and a bill type and return a
	 * WorkflownoteVO; they differ by the third argument, an action name or, for the 4NCC variant,
	 * a ccSelection string.
	 */
	public WorkflownoteVO checkWorkflowActions(String billId, String billType,
			String actionName) throws BusinessException;
        
    public WorkflownoteVO checkWorkflowActionsForReject(String billId,
                    String billType, String actionName) throws BusinessException; 
    
   public WorkflownoteVO checkWorkflowFlowNote(String billId, String billType,
                String actionName) throws BusinessException;
   
   public WorkflownoteVO checkWorkflowActions4NCC(String billId, String billType, String ccSelection)
   				throws BusinessException;

	/**
	 * @param context
	 * @return
	 * @throws BusinessException
	 */
    public WorkflownoteVO checkWorkflow(CloudPFlowContext context)
			throws BusinessException;

	/**
	 * Takes a fourth argument, billStatus, on top of the key, bill type and action name.
	 */
	public WorkflownoteVO checkWorkflowActionsByActionType(String businessKey,
			String billType, String actionName, String billStatus)
			throws BusinessException;

	public WorkflownoteVO getWorkflowNoteByPk(String checkPrimaryKey)
			throws BusinessException;

	/**
	 * @Description：根据主键集合查询流程实例
	 * @param checkPrimaryKeys
	 * @return
	 * @throws BusinessException 
	 */
	List<WorkflownoteVO> getWorkflowNoteByPks(List<String> checkPrimaryKeys)
			throws BusinessException;

	// 得到上一个审批人
	public WFTask getPreTask(WFTask mailTaskInfo) throws DbException;

	/**
	 * Returns an IApproveBusiHandler for the given bill type and user code; that handler exposes
	 * checkBeforeApprove and handleApproveBusiException.
	 */
	public IApproveBusiHandler instantizeObjectForBusiAction(String billType,
			String userCode) throws BusinessException;

	public WFTask getTaskByPK(String workflow_process_pk) throws DbException;

	public void insertWorkflowAttr(List<WorkflownoteAttVO> atts)
			throws DAOException;

	/**
	 * Takes an array of notes and returns a Map of strings, declaring DbException rather than
	 * BusinessException.
	 */
	public Map<String, String> getWfInstancePKByWorkNote(
			WorkflownoteVO[] needCheckWorkNoteVOs) throws DbException;

	/**
	 * @Description：返回当前时间
	 * @return
	 */
	public String getServerTimeAction();

	public String getDetailFromNCMsg(NCMessage message)
			throws BusinessException;

	/**
	 * @Description：根据消息得到消息状态
	 * @param message
	 * @return
	 * @throws BusinessException
	 */
	public int getWorkflowTypeFromNCMsg(NCMessage message)
			throws BusinessException;

	/**
	 * @Description：根据消息返回是否可以进行批量审批
	 * @param message
	 * @return
	 * @throws BusinessException
	 */
	public boolean getIsCanBatchFromNCMsg(NCMessage message)
			throws BusinessException, DbException;

	/**
	 * Declares no checked exception, unlike the lookups around it.
	 */
	public String getActivityType(GenericActivityEx gaex, String pflowInstancePK);

	public NCFileVO[] getAttacthByPkCheckFlow(String pk_upload);

	/**
	 * @Description：获得具体的单据类型 -- 针对虚拟类型
	 * @param billType
	 * @return
	 */
	public String getRealBilltype(String billType);

	public WorkflowgadgetVO getWorkflowgadgetVO(String billType,
			String wfprocessdPK, String propertyCode);

	public String[] getUserOwnOrgPks(String userPK, String groupPK)
			throws BusinessException;

	public String getGroupByPKCheckFlow(String pk_group)
			throws BusinessException;
	
	/**
	 * Returns nothing, so any result must be carried back through the param map or the worknote.
	 */
	public void setAssignInfos(Map<String, Object> param,WorkflownoteVO worknote) throws BusinessException;
	/**
	 * @Description：重载抽象行为实现处理
	 * @param billId
	 * @param actionName
	 */
	public DataExchangeBean beforeApproveCheck(String billType, AggregatedValueObject vo, String billId,
			String actionName, DataExchangeBean resultBean, String userCode, String message,WorkflownoteVO currentWorkNoteVo)throws BusinessException;

	/**
	 * @Description：新增，驳回时设置指定、审批人和审批意见
	 * @param params
	 * @param worknote
	 * @return
	 */
        public JSONObject setNoPassAssignInfos(Map<String, Object> params,WorkflownoteVO worknote) throws BusinessException;
}

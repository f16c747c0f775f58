/* Stand-in for the platform's web workflow service: a work item's approve actions from its note; the rest is not in it. */
package fendetor.impl.uap.pf;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;

import itf.approvecenter.util.DataExchangeBean;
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
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

import fendetor.itf.uap.pf.IApproveBusiHandler;
import fendetor.itf.uap.pf.NCCWorkFlowService;
import fendetor.pubitf.riart.pflow.CloudPFlowContext;

public class NCCWorkFlowServiceImpl implements NCCWorkFlowService {

	/** A note still waiting offers pass, no-pass and reject; a handled one, or none, offers nothing. */
	public MessageActionVO queryActions(NCMessage message, WorkflownoteVO workitem_in, WFTask wftask)
			throws BusinessException {
		MessageActionVO vo = new MessageActionVO();
		vo.setWorknote(workitem_in);
		vo.setActions(new LinkedHashSet<String>());
		if (workitem_in != null && workitem_in.getApprovestatus() != null
				&& workitem_in.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Started.getIntValue())
			Collections.addAll(vo.getActions(), MessageActionVO.PASS, MessageActionVO.NO_PASS, MessageActionVO.REJECT);
		return vo;
	}

	private static UnsupportedOperationException unsupported() {
		return new UnsupportedOperationException("not in the web workflow service stand-in: "
				+ Thread.currentThread().getStackTrace()[2].getMethodName());
	}

	public AggregatedValueObject mobileAppUtilForQueryBillEntity(String businessKey, String billType) throws BusinessException {
		throw unsupported();
	}

	public WorkflownoteVO checkWorkflowActions(String billId, String billType, String actionName) throws BusinessException {
		throw unsupported();
	}

	public WorkflownoteVO checkWorkflowActionsForReject(String billId, String billType, String actionName) throws BusinessException {
		throw unsupported();
	}

	public WorkflownoteVO checkWorkflowFlowNote(String billId, String billType, String actionName) throws BusinessException {
		throw unsupported();
	}

	public WorkflownoteVO checkWorkflowActions4NCC(String billId, String billType, String ccSelection) throws BusinessException {
		throw unsupported();
	}

	public WorkflownoteVO checkWorkflow(CloudPFlowContext context) throws BusinessException {
		throw unsupported();
	}

	public WorkflownoteVO checkWorkflowActionsByActionType(String businessKey, String billType, String actionName, String billStatus) throws BusinessException {
		throw unsupported();
	}

	public WorkflownoteVO getWorkflowNoteByPk(String checkPrimaryKey) throws BusinessException {
		throw unsupported();
	}

	public List<WorkflownoteVO> getWorkflowNoteByPks(List<String> checkPrimaryKeys) throws BusinessException {
		throw unsupported();
	}

	public WFTask getPreTask(WFTask mailTaskInfo) throws DbException {
		throw unsupported();
	}

	public IApproveBusiHandler instantizeObjectForBusiAction(String billType, String userCode) throws BusinessException {
		throw unsupported();
	}

	public WFTask getTaskByPK(String workflow_process_pk) throws DbException {
		throw unsupported();
	}

	public void insertWorkflowAttr(List<WorkflownoteAttVO> atts) throws DAOException {
		throw unsupported();
	}

	public Map<String, String> getWfInstancePKByWorkNote(WorkflownoteVO[] needCheckWorkNoteVOs) throws DbException {
		throw unsupported();
	}

	public String getServerTimeAction() {
		throw unsupported();
	}

	public String getDetailFromNCMsg(NCMessage message) throws BusinessException {
		throw unsupported();
	}

	public int getWorkflowTypeFromNCMsg(NCMessage message) throws BusinessException {
		throw unsupported();
	}

	public boolean getIsCanBatchFromNCMsg(NCMessage message) throws BusinessException, DbException {
		throw unsupported();
	}

	public String getActivityType(GenericActivityEx gaex, String pflowInstancePK) {
		throw unsupported();
	}

	public NCFileVO[] getAttacthByPkCheckFlow(String pk_upload) {
		throw unsupported();
	}

	public String getRealBilltype(String billType) {
		throw unsupported();
	}

	public WorkflowgadgetVO getWorkflowgadgetVO(String billType, String wfprocessdPK, String propertyCode) {
		throw unsupported();
	}

	public String[] getUserOwnOrgPks(String userPK, String groupPK) throws BusinessException {
		throw unsupported();
	}

	public String getGroupByPKCheckFlow(String pk_group) throws BusinessException {
		throw unsupported();
	}

	public void setAssignInfos(Map<String, Object> param,WorkflownoteVO worknote) throws BusinessException {
		throw unsupported();
	}

	public DataExchangeBean beforeApproveCheck(String billType, AggregatedValueObject vo, String billId, String actionName, DataExchangeBean resultBean, String userCode, String message,WorkflownoteVO currentWorkNoteVo) throws BusinessException {
		throw unsupported();
	}

	public JSONObject setNoPassAssignInfos(Map<String, Object> params,WorkflownoteVO worknote) throws BusinessException {
		throw unsupported();
	}
}

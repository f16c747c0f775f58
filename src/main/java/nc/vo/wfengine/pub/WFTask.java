/*
 * Holds one workflow task: the activity, process definition and instance it belongs to, its status
 * and approval result, the participant and processing mode, the bill it concerns, and the
 * next-step assignments chosen when it is handled. Only the fields listed in the shared
 * WFTaskMappingMeta are mapped to table pub_wf_task; the rest are not in that mapping. Next-step
 * operators and transitions are kept in two lazily created maps keyed by assignment IDs, and the
 * static getActAssignID and getTransAssignID build IDs of that form. Static helpers turn approval
 * result codes and status values into localized text, and clone gives a shallow copy that shares
 * maps, vectors and bill objects with the original.
 */
package nc.vo.wfengine.pub;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import nc.bs.logging.Logger;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.term.ApproveTermConfig;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * Cloneable lets clone call Object.clone; Serializable means every non-transient field value,
 * including the Vectors, maps, note and bill objects, must itself be serializable for a task to be
 * serialized.
 */
public class WFTask implements Serializable,Cloneable{
	
	private static final long serialVersionUID = 1111L;
	/** 任务与数据库表字段的映射信息 */
	public static final WFTaskMappingMeta mappingMeta = new WFTaskMappingMeta();

	/** 单人处理*/
	public static final int ProcessMode_Single_Race = -1;

	/** 单人处理，自动判断步骤 */
	public static final int ProcessMode_Single_Together = 0;

	/** 多人同时处理*/
	public static final int ProcessMode_Together = 1;

	/** 多人只需只需任一人完成*/
	public static final int ProcessMode_Race = 2;
	
	/** 班组长分工后多人同时处理*/
	public static final int ProcessMode_Together_Assign = 3;

	/** 班组长分工后多人只需只需任一人完成*/
	public static final int ProcessMode_Race_Assign = 4;
	
	/** wf定制处理方法*/
	public static final int ProcessMode_Custom = 5;

	/**多人同时处理,自动审批*/
	public static final int ProcessMode_Together_AutoApprove = 6;	
	
	//	Activity 中带分工信息和Transition的带分工信息的 命名规则
	/** Activity 中带分工信息的连接符 */
	public static final String ACTIVITY_AssignJoin="J";

	/** Activity 中带分工信息的后缀 */
	public static final String ACTIVITY_AssignFix = "Assign";

	/** Transition 中带分工信息的连接符 */
	public static final String TRANSITION_AssignJoin = "T";

	/** Transition 中带分工信息的后缀 */
	public static final String TRANSITION_AssignFix = "Assign";

	/** 审批结果：通过 */
	public static final String APPROVERESULT_PASS = "Y";

	/** 审批结果：未通过 */
	public static final String APPROVERESULT_NOPASS = "N";

	/** 审批结果：驳回 */
	public static final String APPROVERESULT_REJECT = "R";

	/** 审批结果：转派 */
	public static final String APPROVERESULT_TRANSFER= "T";	
	
	/** 活动实例主键 */
	private String activityInstancePK;
	/** 活动（步骤：环节)定义ID */
	private String activityID;
	/** 流程定义主键 */
	private String wfProcessDefPK;
	/** 流程实例主键 */
	private String wfProcessInstancePK;	
	/** 任务状态 */
	private int status;
	/** 审批结果 */
	private String approveResult;
	/** 任务类型 */
	private int taskType;
	/** 开始时间*/
	private UFDateTime  createTime;
	/** 更新时间*/
	private UFDateTime  modifyTime;
	/** 自动完成的标记*/
	private UFBoolean autoCompleted = UFBoolean.FALSE;
	/** 自动同意的标记*/
	private UFBoolean autoTogetgerCompleted = UFBoolean.FALSE;
	/** 自动同意的人员数量*/
	private int autoTogetgerCompletedCount;
	
	/** 参与者处理模式 */
	private int participantProcessMode;
	/** 参与者自定义处理模式  */
	private String participantProcessModeValue;
	/** 参与者处理结果比例 */
	private String participantProcessPassingThreshold;
	/** 驳回环节的活动ID*/
	private String rejectTacheActivityID;
	/** 任务主键*/
	private String taskPK;
	/** 增加审批人标识 */
	private boolean addApprover;
	/** 审批指派*/
	private boolean appoint;
	/** 流程类型*/
	private int workflowType;

	/** 审批流主题  */
	private String topic;
	/** 操作人员*/
	private String operator;
	/** 参与者类型 */
	private String participantType;

	/** 参与者所属组织*/
	private String participantBelongOrg;
	/** 参与者ID */
	private String participantID;

	/** 参与者过滤模式 */
	private String participantFilterMode;
	/** 审批流关联单据号 */
	private String billNO;
	/** 审批流关联单据ID */
	private String billID; 
	/** 审批流关联单据版本 */
	private String billversionPK; 
	/** 审批流关联单据类型 */
	private String billType;
	/** 组织 */
	private String pk_org;
	
	/** 输出对象 */
	private Object outObject;


	/** 输入对象 */
	private Object inObject;
	/** 退回标识*/
	private boolean backToFirstActivity;

	/** 如是退回操作，退回指定操作步骤ID */
	private String jumpToActivity = null;
	/**hashmap键(key)代表下一步的指派ID，值(Value)代表下个步骤的指派人(组)[Vector] */
	private HashMap<String ,Vector> assignNextOperators ;
	/**hashmap键(key)代表下一步的指派ID，值(Value)代表下个步骤转移ID("Vector") */
	private HashMap<String ,Vector> assignNextTransition ;
	
	/**审核时的页面传过来的数据*/
	public static String Tranfer_ProcessRelevantData = "processRelevantData";
	/**
	 * getTranferInfo and setTranferInfo hand over the caller's map itself, not a copy, so edits
	 * made through either side are seen by the task and by its clones.
	 */
	private HashMap tranferInfo;
	/** 业务模块ID */
	private String applicationID;
	/** 审批指派的操作人 */
	private Vector assignOperators;
	/** 审核意见*/
	private String note;
	/** 制单人*/
	private String senderman;
	private WorkflownoteVO worknoteVO;
	/**当前任务是否已经产生一条回退单据*/
	private boolean isWithdrawGenerated = false;
	//审核操作人
	private String runnerid;
	private ArrayList<String> refmsgids;
	private AggregatedValueObject billvo;
	/**消息上下文*/
	private WorkitemMsgContext context = null;

	private boolean isSubmit2RjectTache = false;
	
	public String getBillversionPK() {
		return     billversionPK;
	}
	public void setBillversionPK( String   _billversionPK) {
		  billversionPK= _billversionPK;
	}
	
	public boolean isSubmit2RjectTache() {
		return isSubmit2RjectTache;
	}
	public void setSubmit2RjectTache(boolean isSubmit2RjectTache) {
		this.isSubmit2RjectTache = isSubmit2RjectTache;
	}
	public String getRejectTacheActivityID() {
		return rejectTacheActivityID;
	}
	public void setRejectTacheActivityID(String rejectTacheActivityID) {
		this.rejectTacheActivityID = rejectTacheActivityID;
	}
	public String getParticipantFilterMode() {
		return participantFilterMode;
	}
	public void setParticipantFilterMode(String participantFilterMode) {
		this.participantFilterMode = participantFilterMode;
	}
	public Object getInObject() {
		return this.inObject;
	}
	public void setInObject(Object inObject) {
		this.inObject =  inObject;
	}

	// 默认为"0"
	public int getStatus() {
		return status;
	}


	public String getTaskPK() {
		return taskPK;
	}

	public String getWfProcessDefPK() {
		return wfProcessDefPK;
	}
	public String getWfProcessInstancePK() {
		return wfProcessInstancePK;
	}
	/** 设置任务的状态 */
	public void setStatus(int status) {
		this.status = status;
	}

	public void setTaskPK(String taskPK) {
		this.taskPK = taskPK;
	}

	public void setWfProcessDefPK(String wfDefPK) {
		this.wfProcessDefPK = wfDefPK;
	}
	public void setWfProcessInstancePK(String piPK) {
		this.wfProcessInstancePK = piPK;
	}
	
	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getNote() {
		return             note;
	}

	public void setNote(String _note) {
		this.note =       _note;
	}

	public Object getOutObject() {
		return this.outObject;
	}
	
	public void setOutObject(Object outObject) {
		this.outObject =   outObject;
	}

	public String getOperator() {
		return operator;
	}


	public void setOperator(String operator) {
		this.operator =      operator;
	}

	public String getParticipantType() {
		return             participantType;
	}

	public String getActivityInstancePK() {
		return activityInstancePK;
	}

	public String getActivityID() {
		return               activityID;
	}

	public void setParticipantType(String participantType) {
		this.participantType =         participantType;
	}

	public void setActivityInstancePK(String aiPK) {
		this.activityInstancePK =                  aiPK;
	}

	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}
	
	/**
	 * Returns true only when activityID, participantID and participantType are all non-null; any
	 * one of them null gives false. No other field is checked, so a task with no process instance
	 * or bill still passes.
	 */
	public boolean invalidate(){
		if(activityID==null||participantID==null||participantType==null)
			return false;
		return true;
	}
	public String getParticipantID() {
		return participantID;
	}

	public void setParticipantID(String participantID) {
		this.participantID = participantID;
	}
	
	/** 获取参与人的处理模式*/
	public int getParticipantProcessMode() {
		return this.participantProcessMode;
	}
	
	/** 设置参与人的处理模式*/
	public void setParticipantProcessMode(int participantProcessMode) {
		this.participantProcessMode = participantProcessMode;
	}
	/** 获取自定义参与人的处理模式*/
	public String getParticipantProcessModeValue() {
		return participantProcessModeValue;
	}
	/** 设置自定义参与人的处理模式*/
	public void setParticipantProcessModeValue(
			String participantProcessModeValue) {
		this.participantProcessModeValue = participantProcessModeValue;
	}
	
	/** 获取参与人处理结果比例*/
	public String getParticipantProcessPassingThreshold() {
		return participantProcessPassingThreshold;
	}
	/** 设置参与人处理结果比例*/
	public void setParticipantProcessPassingThreshold(
			String participantProcessPassingThreshold) {
		this.participantProcessPassingThreshold = participantProcessPassingThreshold;
	}
	
	public String getApplicationID() {
		return                   applicationID;
	}

	public int getWorkflowType() {
		return      workflowType;
	}
	public void setWorkflowType(int  _workflowType) {
		 workflowType =             _workflowType;
	}
	/**获得任务类型*/
	public int getTaskType() {
		return          taskType;
	}

	/** 任务的开始时间 */
	public UFDateTime getCreateTime() {
		return createTime;
	}

	/** 任务的修改时间 */
	public UFDateTime getModifyTime() {
		return modifyTime;
	}
	public Vector getAssignOperators() {
		return assignOperators;
	}
	public String getApproveResult() {
		return                  approveResult;
	}
	public HashMap getTranferInfo() {
		return                 tranferInfo;
	}
	public String getBillNO() {
		return         billNO;
	}
	public String getPk_org() {
		return     pk_org;
	}

	public String getBillType() {
		return      billType;
	}
	
	public String getBillID() {
		return        billID;
	}
	public boolean isBackToFirstActivity() {
		return              backToFirstActivity;
	}
	
	/**
	 * Creates the operator map on first write, so a task that never gets next operators carries no
	 * map. It is private, and outside code reaches the map only through the keyed accessors below.
	 */
	private HashMap getAssignNextOperators(){
		if (assignNextOperators == null){
			assignNextOperators =	new HashMap<String ,Vector > ();
		}
		return 		assignNextOperators;
	}
	
	/**
	 * Same lazy creation for the transition map; setAssignNextTransition is its only caller here.
	 */
	private HashMap getAssignNextTransition(){
		if (assignNextTransition == null){
			assignNextTransition =	new HashMap<String ,Vector > ();
		}
		return 		assignNextTransition;
	}

	public String getSenderman() {
		return               senderman;
	}
	public WorkflownoteVO getWorknoteVO() {
		return               worknoteVO;
	}
	
	
	/**
	 * Returns null, not an empty iterator, until setAssignNextOperators has been called once, so
	 * callers must null-check before looping. The iterator walks the live key set, so adding a key
	 * while iterating can throw ConcurrentModificationException.
	 */
	public Iterator<String> getAssignNextOperatorsKeys(){
		if ( assignNextOperators == null ) return null;
		return 		assignNextOperators.keySet().iterator();
	}
	/**根据指派ID获得下一步的指派人*/
	public Vector getAssignNextOperators(String actAssignId) {
		if ( assignNextOperators == null ) return new Vector();
		return                 assignNextOperators.get(actAssignId);
	}
	
	/**设置指派ID对应的下一步指派人*/
	public void setAssignNextOperators(String actAssignId,Vector vecOperators) {
		getAssignNextOperators().put(actAssignId, vecOperators);
	}
	/**设置指派ID对应的转移ID*/
	public void setAssignNextTransition(String transAssignId,Vector vecTransID){
		getAssignNextTransition().put(transAssignId, vecTransID);
	}
	/**获得转移指派ID的迭代器*/
	public Iterator<String> getAssignNextTransitionKeys(){
		   if ( assignNextTransition == null ) return null;
		return 		assignNextTransition.keySet().iterator();
	}
	/**根据指派ID获得转移ID*/
	public Vector getAssignNextTransition(String transAssignId) {
		if ( assignNextTransition == null ) return new Vector();
		return                 assignNextTransition.get(transAssignId);
	}

	
	public void setApplicationID( String applicationID ) {
		this.applicationID =    applicationID;
	}

	/**
	 * Typed wrapper over clone that rethrows any failure as RuntimeException; because clone logs
	 * and returns null when Object.clone itself fails, a failed copy can come back as null instead
	 * of throwing.
	 */
	public WFTask copy() {
		try {
			return  (WFTask) clone();
		} catch (Exception e) {
			throw new RuntimeException( e.getMessage() , e );
		}
	}
	public void setTaskType( int taskType ) {
		this.taskType =    taskType;
	}

	public void setCreateTime( UFDateTime createTime ) {
		this.createTime =    createTime;
	}

	public void setModifyTime( UFDateTime modifyTime ) {
		this.modifyTime = modifyTime;
	}

	public void setAssignOperators( Vector assignOperators ) {
		this.assignOperators =  assignOperators;
	}
	public void setBillNO( String billNO ) {
		this.billNO =            billNO;
	}
	public void setApproveResult( String approveResult ) {
		this.approveResult =  approveResult;
	}
	public void setTranferInfo( HashMap tranferInfo ) {
		this.tranferInfo =  tranferInfo;
	}
	
	public void setPk_org(String pk_org) {
		this.pk_org =      pk_org;
	}
	public void setBillType( String billType ) {
		this.billType =            billType;
	}
	public void setBillID( String billID ) {
		this.billID =            billID;
	}
	public void setBackToFirstActivity( boolean  backToFirstActivity) {
		this.backToFirstActivity = backToFirstActivity;   
	}
	public void setSenderman( String senderman) {
		this.senderman =      senderman;
	}
	public void setWorknoteVO( WorkflownoteVO  workflowVO) {
		this.worknoteVO =   workflowVO;
	}
	
	/**
	 * Object.clone copies every field by reference, so the copy shares the assignment maps,
	 * vectors, tranferInfo, note and bill objects with this task; putting into a map through one
	 * task is seen by the other.
	 */
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();

			WFTask task = (WFTask) o;
			task.setInObject(this.getInObject());
			task.setOutObject(this.getOutObject());
			
		} catch (Exception ex) {
			// Failures are logged and swallowed; if Object.clone itself threw, o is still null and
			// callers receive null.
			Logger.error("Task克隆异常："+ex.getMessage(),ex);
		}
		return o;
	}
	/**
	 * Starts from a localized text filled with class name, task type, status name and taskPK, but
	 * a non-null topic replaces that text entirely. A non-null note is then appended after seven
	 * dots: topic "Expense claim" with note "ok" gives "Expense claim.......ok".
	 */
	@Override
	public String toString() {
		//返回Task对象的简短描述
		String str = nc.vo.ml.NCLangRes4VoTransl
				.getNCLangRes()
				.getStrByID(
						"pfworkflow",
						"WFTask-000000",
						null,
						new String[] { this.getClass().getName(),
								String.valueOf(this.getTaskType()),
								WfTaskOrInstanceStatus
										.fromIntValue(this.getStatus())
										.toString(), this.getTaskPK() });

		if (topic != null) {
			str = topic;
		}
		if (note!=null) {
			str=str+"......."+note;
		}
		return str;
	}
	
	/**
	 * StringTokenizer skips empty pieces and keeps spaces, so "u1,,u2 , u3" gives ["u1", "u2 ", "
	 * u3"]. The array is sized by countTokens before any token is read, so it is filled exactly.
	 */
	public String[] parseOperators(String operators) {
		StringTokenizer st = new StringTokenizer(operators, ",");
		String result[] = new String[st.countTokens()];
		int i = 0;
		while (st.hasMoreTokens()) {
			result[i] = st.nextToken();
			i++;
		}
		return result;
	}
	
	/**
	 * Matches with equals against the String constants, so only the Strings "Y", "N", "R" and "T"
	 * become configured ApproveTermConfig terms; a Character 'Y' does not match. Any other value
	 * falls through to toString, so "X" stays "X", and null yields "".
	 */
	public static String resolveApproveResult(Object result) {

		if (WFTask.APPROVERESULT_PASS.equals(result)) {
			return ApproveTermConfig.getInstance().getText("pass");
		} else if (WFTask.APPROVERESULT_NOPASS.equals(result)) {
			return ApproveTermConfig.getInstance().getText("nopass");
		} else if (WFTask.APPROVERESULT_REJECT.equals(result)) {
			return ApproveTermConfig.getInstance().getText("reject");
		} else if (WFTask.APPROVERESULT_TRANSFER.equals(result)) {
			return ApproveTermConfig.getInstance().getText("transfer");
		} else {
			return result == null ? "" : result.toString();
		}
	}
	/**
	 * 获得活动中带分工信息的指派ID
	 * 
	 */
	public static String getActAssignID(String processDefID, String activityDefID) {
		// Joins process definition ID, "J", activity ID and "Assign": "P1" with "A2" gives
		// "P1JA2Assign". A null argument appears as the text "null", per Java string
		// concatenation.
		return processDefID + WFTask.ACTIVITY_AssignJoin+ activityDefID+ WFTask.ACTIVITY_AssignFix;
	}

	/**
	 * 获得转移中带分工信息的转移ID
	 * 
	 */
	public static String getTransAssignID(String processDefID, String transDefID) {
		// Same pattern with joiner "T": "P1" with transition "X3" gives "P1TX3Assign", so an
		// activity and a transition with the same ID still yield different keys.
		return processDefID + WFTask.TRANSITION_AssignJoin + transDefID+ WFTask.TRANSITION_AssignFix;
	}
	/**
	 * 解析审批流状态
	 */
	public static String resolveApproveStatus(int iStatus, boolean isMakebill) {
		String obj = null;
		// Gives a label for three statuses only: Finished, Inefficient and Started. isMakebill
		// matters only for Finished, where it selects a separate text. Every other status returns
		// "" rather than null.
		if (iStatus == WfTaskOrInstanceStatus.Finished.getIntValue()) {
			if (isMakebill) {
				obj = nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID(
						"pfworkflow", "UPPpfworkflow-000011");
			} else {
				obj = nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID(
						"pfworkflow", "UPPpfworkflow-000198");
			}
		} else if (iStatus == WfTaskOrInstanceStatus.Inefficient.getIntValue()) {
			obj = nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"common", "UC001-0000005");
		} else if (iStatus == WfTaskOrInstanceStatus.Started.getIntValue()) {
			obj = nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow", "UPPpfworkflow-000199");
		} else {
			obj = "";
		}
		return obj;
	}
	
	/**
	 * 解析工作流状态
	 */
	public static String resolveWorkflowitemStatus(int iStatus, boolean isMakebill) {
		String obj = null;
		// Same branching as resolveApproveStatus, with the same texts for Finished with isMakebill
		// and for Inefficient. It uses different resource entries for Finished without isMakebill
		// and for Started.
		if (iStatus == WfTaskOrInstanceStatus.Finished.getIntValue()) {
			obj = isMakebill ? nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfworkflow", "UPPpfworkflow-000011")
					: nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID(
							"pfworkflow", "UPPpfworkflow-000223");
		} else if (iStatus == WfTaskOrInstanceStatus.Inefficient.getIntValue()) {
			obj = nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"common", "UC001-0000005");
		} else if (iStatus == WfTaskOrInstanceStatus.Started.getIntValue()) {
			obj = nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow", "UPPpfworkflow-000222");
		} else {
			obj = "";
		}
		return obj;
	}
	public String getParticipantBelongOrg() {
		return participantBelongOrg;
	}
	public void setParticipantBelongOrg(String participantBelongOrg) {
		this.participantBelongOrg = participantBelongOrg;
	}

	/**
	 * Starts as UFBoolean.FALSE. Unlike autoCompleted, it is not in WFTaskMappingMeta, and
	 * autoTogetgerCompletedCount is set by its own setter with no link enforced between the two.
	 */
	public void setAutoTogetgerCompleted(UFBoolean b){
		this.autoTogetgerCompleted = b;
	}
	
	public UFBoolean getAutoTogetgerCompleted(){
		return autoTogetgerCompleted;
	}
	
	/**
	 * autoCompleted is the one auto flag listed in WFTaskMappingMeta, stored in column
	 * isAutoComplete. It starts as UFBoolean.FALSE, so it is non-null unless a caller passes null.
	 */
	public void setAutoCompleted(UFBoolean b){
		this.autoCompleted = b;
	}
	
	public UFBoolean getAutoCompleted(){
		return autoCompleted;
	}
	
	public boolean isAddApprover() {
		return addApprover;
	}
	public void setAddApprover(boolean addApprover) {
		this.addApprover = addApprover;
	}
	public boolean isAppoint() {
		return appoint;
	}
	public void setAppoint(boolean appoint) {
		this.appoint = appoint;
	}

	public ArrayList<String> getRefmsgids() {
		return refmsgids;
	}
	public void setRefmsgids(ArrayList<String> refmsgids) {
		this.refmsgids = refmsgids;
	}
	public String getRunnerid() {
		return runnerid;
	}
	public void setRunnerid(String runnerid) {
		this.runnerid = runnerid;
	}
	public String getJumpToActivity() {
		return jumpToActivity;
	}
	public void setJumpToActivity(String jumpToActivity) {
		this.jumpToActivity = jumpToActivity;
	}
	public boolean isWithdrawGenerated() {
		return isWithdrawGenerated;
	}
	public void setWithdrawGenerated(boolean isWithdrawGenerated) {
		this.isWithdrawGenerated = isWithdrawGenerated;
	}
	
	public WorkitemMsgContext getContext() {
		return context;
	}
	public void setContext(WorkitemMsgContext context) {
		this.context = context;
	}

	//审批人代理审批,针对该字段只存代理给的一个人
	private String approveAgent =null;
	
	public String getApproveAgent() {
		return approveAgent;
	}
	public void setApproveAgent(String _agent) {
		approveAgent = _agent;
	}
	public int getBillSubmitModelType() {
		return billSubmitModelType;
	}
	public void setBillSubmitModelType(int billSubmitModelType) {
		this.billSubmitModelType = billSubmitModelType;
	}
	
	/**
	 * Defaults to 0 until setBillSubmitModelType is called.
	 */
	private int billSubmitModelType = 0;
	
	public int getAutoTogetgerCompletedCount() {
		return autoTogetgerCompletedCount;
	}
	public void setAutoTogetgerCompletedCount(int autoTogetgerCompletedCount) {
		this.autoTogetgerCompletedCount = autoTogetgerCompletedCount;
	}
}

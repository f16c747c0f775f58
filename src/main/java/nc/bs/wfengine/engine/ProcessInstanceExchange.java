/*
 * Carries the state of one workflow process instance as a serializable bundle. It holds the
 * status, process definition and key, the bill the process runs for, the activity instances
 * created so far, relevant data, start and end times and result. It also holds participants such
 * as maker, committer, supervisors and trackers, and the subflow links. Each member is a plain
 * accessor pair with no validation or copying, and the reload flag is transient, so it is not
 * carried across serialization.
 */
package nc.bs.wfengine.engine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import nc.vo.pub.lang.UFDateTime;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

public class ProcessInstanceExchange implements java.io.Serializable {
	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 7729176674256007973L;
	private int status;
	/**
	 * True for a newly constructed object, but a deserialized copy sees false, because field
	 * initializers do not run when a transient field is restored.
	 */
	private transient boolean reload = true;
	/**
	 * Starts as an empty Vector, so the getter is non-null unless a caller sets null. The setter
	 * replaces the list rather than copying it.
	 */
	private java.util.Vector<ActivityInstance> activityInstances = new Vector<ActivityInstance>();
	/**
	 * Raw map with no stated key or value types; null until setRelevantDatas is called.
	 */
	private java.util.HashMap relevantDatas;
	private String wfProcessDefPK;
	private String billID;
	private String billversionPK;

	private String billNO;
	private String billType;
	/**
	 * Definition object held alongside wfProcessDefPK. The two are set independently, and nothing
	 * here keeps them in step.
	 */
	private WorkflowProcess wfProcessDef;
	private String procInstancePK; // 在流程完成或驳回时，需要设置该属性。
	private String parentWfProcessInstancePK; // 供子流程被引用时使用
		
	private String srcActivityInstancePK; // 供完列或委托工作项或manual结合使用，有后者直接设置此值。
	private boolean validate;
	private nc.vo.pub.lang.UFDateTime startDateTime;
	private nc.vo.pub.lang.UFDateTime endDateTime;
	private String result;

	private String processName;

	private String billMaker; // 制单人

	private String billCommiter;

	private int workflowType;
	private String pk_org;

	

	/** 设置流程监督者 */
	private ArrayList<String> supervisor;
	/** 设置流程跟踪者 */
	private ArrayList<String> tracker;
	/** 子流程 */
	private List<ProcessSubflow> processSubflows;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean isReload() {
		return reload;
	}

	public void setReload(boolean reload) {
		this.reload = reload;
	}

	/**
	 * Returns the live list, so adding to it changes this exchange directly.
	 */
	public java.util.Vector<ActivityInstance> getActivityInstances() {
		return activityInstances;
	}

	public void setActivityInstances(java.util.Vector<ActivityInstance> activityInstances) {
		this.activityInstances = activityInstances;
	}

	public java.util.HashMap getRelevantDatas() {
		return relevantDatas;
	}

	public void setRelevantDatas(java.util.HashMap relevantDatas) {
		this.relevantDatas = relevantDatas;
	}

	public String getWfProcessDefPK() {
		return wfProcessDefPK;
	}

	public void setWfProcessDefPK(String wfProcessDefPK) {
		this.wfProcessDefPK = wfProcessDefPK;
	}

	public String getBillID() {
		return billID;
	}

	public void setBillID(String billID) {
		this.billID = billID;
	}

	public String getBillversionPK() {
		return billversionPK;
	}

	public void setBillversionPK(String billversionPK) {
		this.billversionPK = billversionPK;
	}

	public String getBillNO() {
		return billNO;
	}

	public void setBillNO(String billNO) {
		this.billNO = billNO;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public WorkflowProcess getWfProcessDef() {
		return wfProcessDef;
	}

	public void setWfProcessDef(WorkflowProcess wfProcessDef) {
		this.wfProcessDef = wfProcessDef;
	}

	public String getProcInstancePK() {
		return procInstancePK;
	}

	public void setProcInstancePK(String procInstancePK) {
		this.procInstancePK = procInstancePK;
	}

	public String getParentWfProcessInstancePK() {
		return parentWfProcessInstancePK;
	}

	public void setParentWfProcessInstancePK(String parentWfProcessInstancePK) {
		this.parentWfProcessInstancePK = parentWfProcessInstancePK;
	}

	public String getSrcActivityInstancePK() {
		return srcActivityInstancePK;
	}

	public void setSrcActivityInstancePK(String srcActivityInstancePK) {
		this.srcActivityInstancePK = srcActivityInstancePK;
	}

	public boolean isValidate() {
		return validate;
	}

	public void setValidate(boolean validate) {
		this.validate = validate;
	}

	public nc.vo.pub.lang.UFDateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(nc.vo.pub.lang.UFDateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public nc.vo.pub.lang.UFDateTime getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(nc.vo.pub.lang.UFDateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	/**
	 * 返回 result 属性值。
	 * 
	 * @return String
	 */
	public String getResult() {
		return result;
	}

	/**
	 * 设置 result 属性值。
	 * 
	 * @param result
	 *            String
	 */
	public void setResult(String result) {
		this.result = result;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public String getBillMaker() {
		return billMaker;
	}

	public void setBillMaker(String billMaker) {
		this.billMaker = billMaker;
	}

	/**
	 * @return 返回 billCommiter。
	 */
	public String getBillCommiter() {
		return billCommiter;
	}

	/**
	 * @param billCommiter
	 *            要设置的 billCommiter。
	 */
	public void setBillCommiter(String billCommiter) {
		this.billCommiter = billCommiter;
	}

	public int getWorkflowType() {
		return workflowType;
	}

	public void setWorkflowType(int workflowType) {
		this.workflowType = workflowType;
	}

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	/**
	 * supervisor, tracker and processSubflows have no initializer, so each is null until its
	 * setter is called.
	 */
	public ArrayList<String> getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(ArrayList<String> supervisor) {
		this.supervisor = supervisor;
	}

	public ArrayList<String> getTracker() {
		return tracker;
	}

	public void setTracker(ArrayList<String> tracker) {
		this.tracker = tracker;
	}
	
	/**
	 * Returned as stored, so changes to the list are seen by this exchange.
	 */
	public List<ProcessSubflow> getProcessSubflows() {
		return processSubflows;
	}

	public void setProcessSubflows(List<ProcessSubflow> processSubflows) {
		this.processSubflows = processSubflows;
	}
}

/*
 * Groups one workflow activity's definition id and description, flags for a start step and an
 * independent subflow, and the approval notes recorded under it. The note list stays null until
 * addWorkflowNote or setWorkflownotes fills it, so readers of getWorkflownotes must allow null.
 */
package uap.iweb.wf.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流中的活动信息及其审批记录
 * 
 * 
 */
public class WFActivityInfo {

	/**
	 * 活动的定义ID
	 */
	private String activityDefId = null;

	/**
	 * 活动的描述
	 */
	private String activityDesc = null;

	/**
	 * 该环节是不是启动环节
	 */
	private boolean makeBill = false;

	/**
	 * 该环节是不是有独立子流程
	 */
	private boolean subflow = false;

	/**
	 * 该活动中的审批记录
	 */
	private List<WorkNoteVO> workflownotes = null;

	public String getActivityDefId() {
		return activityDefId;
	}

	public void setActivityDefId(String activityDefId) {
		this.activityDefId = activityDefId;
	}

	public String getActivityDesc() {
		return activityDesc;
	}

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public boolean isMakeBill() {
		return makeBill;
	}

	public void setMakeBill(boolean makeBill) {
		this.makeBill = makeBill;
	}

	public boolean isSubflow() {
		return subflow;
	}

	public void setSubflow(boolean subflow) {
		this.subflow = subflow;
	}

	public List<WorkNoteVO> getWorkflownotes() {
		return workflownotes;
	}

	/**
	 * Stores the given list itself, so later addWorkflowNote calls append into the caller's list.
	 */
	public void setWorkflownotes(List<WorkNoteVO> workflownotes) {
		this.workflownotes = workflownotes;
	}

	/**
	 * 添加到审批记录列表中
	 * 
	 * @param workflownote
	 */
	public void addWorkflowNote(WorkNoteVO workflownote) {
		// The list is created on first add, so an activity that never gets a note keeps returning
		// null.
		if (workflownotes == null)
			workflownotes = new ArrayList<WorkNoteVO>();
		workflownotes.add(workflownote);
	}

}

/*
 * Holds one processing record of a workflow note: who handled it, their note, the action taken,
 * status codes, the activity name and a numeric handling time, exposed through plain getters and
 * setters. Its natural ordering compares records by that handling time alone, so sorting a list of
 * them puts the earliest first.
 */
package uap.iweb.wf.vo;

/**
 * The ordering from compareTo is not tied to equals, which is inherited, so two records with the
 * same dealDate compare as 0 while still being unequal objects.
 */
public class WorkNoteVO implements Comparable<WorkNoteVO>{
	/**
	 * 主键
	 */
	private String pk_workflownote;
	/**
	 * 处理者pk
	 */
	private String checkmanID;

	/**
	 * 处理者名称
	 */
	private String checkman;
	/**
	 * 处理者Code
	 */
	private String checkmanCode;
	
	/**
	 * 处理意见信息
	 */
	private String checknote;
	
	/**
	 * 处理时间
	 */
	private long dealDate;
	
	/**
	 * 状态
	 */
	private int approvestatus;

	/**
	 * 动作类型
	 */
	private String actiontype;

	/**
	 * 动作名称
	 */
	private String actionname;
	
	/**
	 * 加签审批状态
	 */
	private int addApproveStatus;

	/**
	 * 审批环节名称
	 */
	private String activityName;
	
	public String getCheckmanID() {
		return checkmanID;
	}
	public void setCheckmanID(String checkmanID) {
		this.checkmanID = checkmanID;
	}
	public String getCheckman() {
		return checkman;
	}
	public void setCheckman(String checkman) {
		this.checkman = checkman;
	}
	public String getCheckmanCode() {
		return checkmanCode;
	}
	public void setCheckmanCode(String checkmanCode) {
		this.checkmanCode = checkmanCode;
	}
	public String getChecknote() {
		return checknote;
	}
	public String getPk_workflownote() {
		return pk_workflownote;
	}
	public void setPk_workflownote(String pk_workflownote) {
		this.pk_workflownote = pk_workflownote;
	}
	public void setChecknote(String checknote) {
		this.checknote = checknote;
	}
	public long getDealDate() {
		return dealDate;
	}
	/**
	 * This value is the only field compareTo reads, so changing it changes where the record falls
	 * in any sorted order.
	 */
	public void setDealDate(long dealDate) {
		this.dealDate = dealDate;
	}
	public int getApprovestatus() {
		return approvestatus;
	}
	public void setApprovestatus(int approvestatus) {
		this.approvestatus = approvestatus;
	}
	public String getActiontype() {
		return actiontype;
	}
	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}
	public String getActionname() {
		return actionname;
	}
	public void setActionname(String actionname) {
		this.actionname = actionname;
	}
	public int getAddApproveStatus() {
		return addApproveStatus;
	}
	public void setAddApproveStatus(int addApproveStatus) {
		this.addApproveStatus = addApproveStatus;
	}
	public String getActivityName() {
		return activityName;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	@Override
	public int compareTo(WorkNoteVO o) {
		// Long.compare avoids the overflow that subtracting two longs and casting to int could
		// cause; for example 100 against 200 gives a negative result, and equal times give 0.
		return Long.compare(this.dealDate, o.dealDate);
	}

	
	
}

/*
 * Carries extra display data for a workflow note: the wrapped WorkflownoteVO plus the approving
 * person, durations, grouping, attachment and agent/transfer/add-approve flags, mostly stored as
 * strings through plain setters. Two accessors convert values. setAct_status turns an Integer into
 * text. getProcessMode prefers the textual realProcessMode over the int processMode whenever the
 * text is not blank.
 */
package nc.vo.pub.workflownote;

import fendetor.impl.platform.common.util.StringUtils;

public class WorkflownoteVOExt {
	private String linkId;//批准人员id
	private String linkName;//批准人员名称
	private String hisDuration;//历史审批耗时
	private String curDate;//当前系统时间
	private String groupId;//分组id
	private String flowAttachment;//流程图附件
	/**
	 * Fallback value: getProcessMode returns it only when realProcessMode is blank.
	 */
	private int processMode;
	/**
	 * Numeric text that overrides processMode; when not blank it must parse as an int, or
	 * getProcessMode throws NumberFormatException.
	 */
	private String realProcessMode;
	
	private String isAgentUser;
	private String isAgentedUser;
	private String isTransferUser;
	private String isTransferedUser;
	private String isAddApproveUser;
	private String isAddApprovedUser;
	private String pk_checkflow;
	private String act_status;
	private String transferUser;
	public String getRealProcessMode() {
		return realProcessMode;
	}
	public void setRealProcessMode(String realProcessMode) {
		this.realProcessMode = realProcessMode;
	}
	public String getTransferUser() {
		return transferUser;
	}
	public void setTransferUser(String transferUser) {
		this.transferUser = transferUser;
	}
	public String getIsAddApproveUser() {
		return isAddApproveUser;
	}
	public void setIsAddApproveUser(String isAddApproveUser) {
		this.isAddApproveUser = isAddApproveUser;
	}
	public String getIsAddApprovedUser() {
		return isAddApprovedUser;
	}
	public void setIsAddApprovedUser(String isAddApprovedUser) {
		this.isAddApprovedUser = isAddApprovedUser;
	}
	public void setProcessMode(int processMode) {
		this.processMode = processMode;
	}
	public String getAct_status() {
		return act_status;
	}
	/**
	 * Stored as text through string concatenation, so 3 becomes "3" and a null Integer becomes the
	 * string "null" rather than null.
	 */
	public void setAct_status(Integer act_status) {
		this.act_status = act_status+"";
	}
	/**
	 * Base note this extension accompanies; the setter keeps the given reference as is.
	 */
	private WorkflownoteVO workflownotevo;
	public WorkflownoteVO getWorkflownotevo() {
		return workflownotevo;
	}
	public void setWorkflownotevo(WorkflownoteVO workflownotevo) {
		this.workflownotevo = workflownotevo;
	}
	public String getPk_checkflow() {
		return pk_checkflow;
	}
	public void setPk_checkflow(String pk_checkflow) {
		this.pk_checkflow = pk_checkflow;
	}
	public String getIsAgentUser() {
		return isAgentUser;
	}
	public void setIsAgentUser(String isAgentUser) {
		this.isAgentUser = isAgentUser;
	}
	public String getIsAgentedUser() {
		return isAgentedUser;
	}
	public void setIsAgentedUser(String isAgentedUser) {
		this.isAgentedUser = isAgentedUser;
	}
	public String getIsTransferUser() {
		return isTransferUser;
	}
	public void setIsTransferUser(String isTransferUser) {
		this.isTransferUser = isTransferUser;
	}
	public String getIsTransferedUser() {
		return isTransferedUser;
	}
	public void setIsTransferedUser(String isTransferedUser) {
		this.isTransferedUser = isTransferedUser;
	}
	public String getLinkId() {
		return linkId;
	}
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
	public String getLinkName() {
		return linkName;
	}
	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}
	public String getHisDuration() {
		return hisDuration;
	}
	public void setHisDuration(String hisDuration) {
		this.hisDuration = hisDuration;
	}
	public String getCurDate() {
		return curDate;
	}
	public void setCurDate(String curDate) {
		this.curDate = curDate;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getFlowAttachment() {
		return flowAttachment;
	}
	public void setFlowAttachment(String flowAttachment) {
		this.flowAttachment = flowAttachment;
	}
	
	/**
	 * If StringUtils.isBlank reports realProcessMode blank, the stored int is returned. Otherwise
	 * the text is parsed with Integer.parseInt. For example, "2" gives 2 whatever processMode
	 * holds, while " 2" or "x" throws NumberFormatException.
	 */
	public int getProcessMode() {
		String realPM = getRealProcessMode();
		if(StringUtils.isBlank(realPM)) {
			return processMode;
		}else {
			return Integer.parseInt(realPM);
		}
	}
}

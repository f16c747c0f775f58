/*
 * Maps one row of the approval-note table onto public fields, so callers may read and write them
 * directly as well as through accessors; only senddate, dealdate, approveresult, checknote,
 * taskInfo and extApprovers have setters. The three transient fields are left out of Java
 * serialization, so they are lost when the object is sent to another process: taskInfo and
 * extApprovers come back null, while getNcMsg rebuilds an empty message on next use. The closing
 * overrides name the table and key column for the SuperVO base.
 */
package nc.vo.pub.workflownote;

import java.util.List;

import nc.message.vo.NCMessage;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.pf.WfTaskInfo;

/**
 * This is a POJO for pub_workflownote Data Table: one work item (approval note) of a bill's
 * flow, keyed by pk_checkflow. taskInfo, ncMsg, extApprovers and the display fields below ts
 * are carried along and not stored.
 */
public class WorkflownoteVO extends SuperVO {
	/**
	 * Primary key of the row; getPKFieldName returns this field's name, so the two must stay in
	 * step.
	 */
	public String pk_checkflow;
	public String pk_wf_task;
	public String pk_billtype;
	public String billid;
	public String billno;
	//单据版本主键
	public String billVersionPK;
	public String pk_org;
	public String pk_group;
	public String senderman;
	public UFDateTime senddate;
	public String checkman;
	public UFDateTime dealdate;
	/**
	 * Boxed, like the other Integer fields, so null when never set.
	 */
	public Integer approvestatus;
	public String approveresult;
	public String checknote;
	public String messagenote;
	public String actiontype;
	public Integer workflow_type;
	public Integer priority;
	public UFBoolean receivedeleteflag;
	public String observer;
	//参与者及其类型, 环节名称
	public String actor;
	public String actortype;
	public String approvelinkname;
	public Integer dr;
	public UFDateTime ts;

	public String activityID;
	public String pk_message;
	public String checkname;
	public String checknameml;
	/**
	 * Primitive int, so 0 when never set, unlike the boxed Integer fields.
	 */
	public int billSubmitModelType;
	public Object userobject;
	private transient WfTaskInfo taskInfo;
	private transient NCMessage ncMsg;
	/**
	 * Caller-owned list stored as given; the getter returns it without copying, and it is null
	 * until set.
	 */
	private transient List<String> extApprovers;

public String getPk_checkflow() {
	return this.pk_checkflow;
}
public String getPk_wf_task() {
	return this.pk_wf_task;
}
public String getPk_billtype() {
	return this.pk_billtype;
}
public String getBillid() {
	return this.billid;
}
public String getBillno() {
	return this.billno;
}
public String getBillVersionPK() {
	return this.billVersionPK;
}
public String getPk_org() {
	return this.pk_org;
}
public String getPk_group() {
	return this.pk_group;
}
public String getSenderman() {
	return this.senderman;
}
public UFDateTime getSenddate() {
	return this.senddate;
}
public void setSenddate(UFDateTime newSenddate) {
	this.senddate = newSenddate;
}
public String getCheckman() {
	return this.checkman;
}
public UFDateTime getDealdate() {
	return this.dealdate;
}
public void setDealdate(UFDateTime newDealdate) {
	this.dealdate = newDealdate;
}
public Integer getApprovestatus() {
	return this.approvestatus;
}
public String getApproveresult() {
	return this.approveresult;
}
public void setApproveresult(String newApproveresult) {
	this.approveresult = newApproveresult;
}
public String getChecknote() {
	return this.checknote;
}
public void setChecknote(String newChecknote) {
	this.checknote = newChecknote;
}
public String getMessagenote() {
	return this.messagenote;
}
public String getActiontype() {
	return this.actiontype;
}
public Integer getWorkflow_type() {
	return this.workflow_type;
}
public Integer getPriority() {
	return this.priority;
}
public UFBoolean getReceivedeleteflag() {
	return this.receivedeleteflag;
}
public String getObserver() {
	return this.observer;
}
public String getActor() {
	return this.actor;
}
public String getActortype() {
	return this.actortype;
}
public String getApprovelinkname() {
	return this.approvelinkname;
}
public Integer getDr() {
	return this.dr;
}
public UFDateTime getTs() {
	return this.ts;
}
public String getActivityID() {
	return this.activityID;
}
public String getPk_message() {
	return this.pk_message;
}
public String getCheckname() {
	return this.checkname;
}
public String getChecknameml() {
	return this.checknameml;
}
public int getBillSubmitModelType() {
	return this.billSubmitModelType;
}
public Object getUserobject() {
	return this.userobject;
}
public WfTaskInfo getTaskInfo() {
	return this.taskInfo;
}
public void setTaskInfo(WfTaskInfo taskInfo) {
	this.taskInfo = taskInfo;
}
/** The note's message, created empty on first use for the message centre to fill. */
public NCMessage getNcMsg() {
	// Created lazily and kept, so every later call returns the same message object and changes
	// made through it persist on this note.
	if (this.ncMsg == null) {
		this.ncMsg = new NCMessage();
		// The full name selects the message-centre MessageVO, a different class from
		// nc.vo.pub.msg.MessageVO.
		this.ncMsg.setMessage(new nc.message.vo.MessageVO());
	}
	return this.ncMsg;
}
public List<String> getExtApprovers() {
	return this.extApprovers;
}
public void setExtApprovers(List<String> newExtApprovers) {
	this.extApprovers = newExtApprovers;
}

/**
 * The three overrides below tie this VO to table pub_workflownote and its key column.
 */
public String getParentPKFieldName() {
	// null: no parent key column is declared for this table.
	return null;
}
public String getPKFieldName() {
	return "pk_checkflow";
}
public String getTableName() {
	return "pub_workflownote";
}
}

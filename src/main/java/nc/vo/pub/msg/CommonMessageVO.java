/*
 * Carries one outgoing message as a serializable bean: receivers, sender, title, content, send
 * time and priority, plus the bill and workflow keys it refers to. It has no logic; each setter
 * stores and each getter returns the reference as given, so a receiver array the caller changes
 * afterwards changes here too.
 */
package nc.vo.pub.msg;

import java.io.Serializable;

import nc.vo.pub.lang.UFDateTime;

/**
 * A message to several receivers about a bill, e.g. a notice.
 */
public class CommonMessageVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private UserNameObject[] receiver;
	private String actionType;
	private String title;
	private String sender;
	private UFDateTime sendDataTime;
	/**
	 * Boxed, so it stays null when never set.
	 */
	private Integer priority;
	private String messageContent;
	/**
	 * billid, billtype and billno are independent strings; nothing here checks that they name the
	 * same bill.
	 */
	private String billid;
	private String billtype;
	private String billno;
	private String pk_wf_msg;
	private String pk_wf_task;
	/**
	 * Primitive, so it is false until set, unlike the boxed fields, which default to null.
	 */
	private boolean needFlowCheck;

	public UserNameObject[] getReceiver() {
		return receiver;
	}

	public void setReceiver(UserNameObject[] receiver) {
		this.receiver = receiver;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public UFDateTime getSendDataTime() {
		return sendDataTime;
	}

	public void setSendDataTime(UFDateTime sendDataTime) {
		this.sendDataTime = sendDataTime;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getPk_wf_msg() {
		return pk_wf_msg;
	}

	public void setPk_wf_msg(String pk_wf_msg) {
		this.pk_wf_msg = pk_wf_msg;
	}

	public String getPk_wf_task() {
		return pk_wf_task;
	}

	public void setPk_wf_task(String pk_wf_task) {
		this.pk_wf_task = pk_wf_task;
	}

	public boolean isNeedFlowCheck() {
		return needFlowCheck;
	}

	public void setNeedFlowCheck(boolean needFlowCheck) {
		this.needFlowCheck = needFlowCheck;
	}
}

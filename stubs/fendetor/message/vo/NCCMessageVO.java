/* Stand-in for the platform's web message centre: the row of a message, whose kind gives its table. */
package fendetor.message.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public abstract class NCCMessageVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_message;
	private String subject;
	private String content;
	private String contenttype;
	private String msgtype;
	private String msgsourcetype;
	private String msgNoticeType;
	private Integer priority;
	private String workflowtype;
	private String detail;
	private String billid;
	private String billtype;
	private String billno;
	private String funccode;
	private String params;
	private UFDateTime sendtime;
	private String sender;
	private UFBoolean sendstate;
	private String receiver;
	private String pk_group;
	private String pk_org;
	private String funcid;
	private UFDateTime ts;
	private Integer dr;
	private String pk_detail;
	private UFBoolean receipt;
	private UFBoolean canBatch;

	@Override
	public String getPKFieldName() {
		return "pk_message";
	}

	public String getPk_message() {
		return pk_message;
	}

	public void setPk_message(String pk_message) {
		this.pk_message = pk_message;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContenttype() {
		return contenttype;
	}

	public void setContenttype(String contenttype) {
		this.contenttype = contenttype;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public String getMsgsourcetype() {
		return msgsourcetype;
	}

	public void setMsgsourcetype(String msgsourcetype) {
		this.msgsourcetype = msgsourcetype;
	}

	public String getMsgNoticeType() {
		return msgNoticeType;
	}

	public void setMsgNoticeType(String msgNoticeType) {
		this.msgNoticeType = msgNoticeType;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getWorkflowtype() {
		return workflowtype;
	}

	public void setWorkflowtype(String workflowtype) {
		this.workflowtype = workflowtype;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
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

	public String getFunccode() {
		return funccode;
	}

	public void setFunccode(String funccode) {
		this.funccode = funccode;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public UFDateTime getSendtime() {
		return sendtime;
	}

	public void setSendtime(UFDateTime sendtime) {
		this.sendtime = sendtime;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public UFBoolean getSendstate() {
		return sendstate;
	}

	public void setSendstate(UFBoolean sendstate) {
		this.sendstate = sendstate;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	public String getFuncid() {
		return funcid;
	}

	public void setFuncid(String funcid) {
		this.funcid = funcid;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public String getPk_detail() {
		return pk_detail;
	}

	public void setPk_detail(String pk_detail) {
		this.pk_detail = pk_detail;
	}

	public UFBoolean getReceipt() {
		return receipt;
	}

	public void setReceipt(UFBoolean receipt) {
		this.receipt = receipt;
	}

	public UFBoolean getCanBatch() {
		return canBatch;
	}

	public void setCanBatch(UFBoolean canBatch) {
		this.canBatch = canBatch;
	}
}

/* Stand-in for the platform message centre's message row (table sm_msg_content). */
package nc.message.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class MessageVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_message;
	private String subject;
	private String content;
	private String contenttype;
	private String msgsourcetype;
	private String msgtype = "nc";
	private String msgNoticeType;
	private String sender;
	private String receiver;
	private UFBoolean isdelete;
	private UFBoolean ishandled;
	private UFBoolean isread;
	private String pk_group;
	private String pk_org;
	private UFDateTime sendtime;
	private UFBoolean sendstate;
	private Integer priority;
	private UFDateTime ts;
	private Integer dr;
	private String detail;
	private String pk_detail;
	private String domainflag;
	private String subcolor;
	private String funcid;
	private String billtype;
	private String billid;
	private boolean receipt;
	private String def;

	@Override
	public String getPKFieldName() {
		return "pk_message";
	}

	@Override
	public String getTableName() {
		return "sm_msg_content";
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

	public String getMsgsourcetype() {
		return msgsourcetype;
	}

	public void setMsgsourcetype(String msgsourcetype) {
		this.msgsourcetype = msgsourcetype;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public String getMsgNoticeType() {
		return msgNoticeType;
	}

	public void setMsgNoticeType(String msgNoticeType) {
		this.msgNoticeType = msgNoticeType;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public UFBoolean getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(UFBoolean isdelete) {
		this.isdelete = isdelete;
	}

	public UFBoolean getIshandled() {
		return ishandled;
	}

	public void setIshandled(UFBoolean ishandled) {
		this.ishandled = ishandled;
	}

	public UFBoolean getIsread() {
		return isread;
	}

	public void setIsread(UFBoolean isread) {
		this.isread = isread;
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

	public UFDateTime getSendtime() {
		return sendtime;
	}

	public void setSendtime(UFDateTime sendtime) {
		this.sendtime = sendtime;
	}

	public UFBoolean getSendstate() {
		return sendstate;
	}

	public void setSendstate(UFBoolean sendstate) {
		this.sendstate = sendstate;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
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

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getPk_detail() {
		return pk_detail;
	}

	public void setPk_detail(String pk_detail) {
		this.pk_detail = pk_detail;
	}

	public String getDomainflag() {
		return domainflag;
	}

	public void setDomainflag(String domainflag) {
		this.domainflag = domainflag;
	}

	public String getSubcolor() {
		return subcolor;
	}

	public void setSubcolor(String subcolor) {
		this.subcolor = subcolor;
	}

	public String getFuncid() {
		return funcid;
	}

	public void setFuncid(String funcid) {
		this.funcid = funcid;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

	public boolean getReceipt() {
		return receipt;
	}

	public void setReceipt(boolean receipt) {
		this.receipt = receipt;
	}

	public String getDef() {
		return def;
	}

	public void setDef(String def) {
		this.def = def;
	}
}

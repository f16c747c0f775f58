/*
 * Holds one message row addressed to a single checker as a serializable bean: type, title,
 * content, sender, send time and priority, the bill and workflow keys, and ts, dr and def. It has
 * no logic; every accessor stores or returns the reference as given, so a UFDateTime or UFBoolean
 * passed in is shared with the caller, not copied.
 */
package nc.vo.pub.msg;

import java.io.Serializable;

import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

/**
 * A business message about a bill to one checker; type 6 is a notice.
 */
public class MessageinfoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed like priority and dr, so null until set; nothing here checks the value against known
	 * types.
	 */
	private Integer type;
	private String checkman;
	private String title;
	private String senderman;
	/**
	 * UFBoolean rather than boolean, so this flag has three states: true, false, or null when
	 * never set.
	 */
	private UFBoolean receivedeleteflag;
	private UFDateTime senddate;
	private Integer priority;
	/**
	 * No code here sets ts; it stays null until a caller fills it.
	 */
	private UFDateTime ts;
	private Integer dr;
	private String content;
	private String pk_corp;
	private String pk_wf_msg;
	private String pk_wf_task;
	/**
	 * billid, pk_billtype and billno are separate strings; nothing here checks that they name the
	 * same bill.
	 */
	private String billid;
	private String pk_billtype;
	private String billno;
	private String def;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getCheckman() {
		return checkman;
	}

	public void setCheckman(String checkman) {
		this.checkman = checkman;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSenderman() {
		return senderman;
	}

	public void setSenderman(String senderman) {
		this.senderman = senderman;
	}

	public UFBoolean getReceivedeleteflag() {
		return receivedeleteflag;
	}

	public void setReceivedeleteflag(UFBoolean receivedeleteflag) {
		this.receivedeleteflag = receivedeleteflag;
	}

	public UFDateTime getSenddate() {
		return senddate;
	}

	public void setSenddate(UFDateTime senddate) {
		this.senddate = senddate;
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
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

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getDef() {
		return def;
	}

	public void setDef(String def) {
		this.def = def;
	}
}

/*
 * Carries one approval note's data: keys for the note, task, org, group and bill, the bill number,
 * type and version, the note and message text, send and deal times, sender, approver, result and
 * status, plus workflow type and agent. Most fields are public, so callers can read or write them
 * directly as well as through the accessors. workflow_type and agencyuser are private and can be
 * reached only through their accessors. Each getter returns its field as stored, with no
 * conversion or defaulting.
 */
package nc.vo.pub.workflownote;

import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

/**
 * 批准意见的VO
 * 
 */
public class PanelNoteVO {

	/**
	 * Every reference field starts as null until it is set, the same value approveresult is given
	 * explicitly.
	 */
	public String pk_wf_def;

	public String getPk_wf_def() {
		return pk_wf_def;
	}

	public void setPk_wf_def(String pk_wf_def) {
		this.pk_wf_def = pk_wf_def;
	}
	/**
	 * 批准意见的主键
	 */
	public String pk_checkflow;

	public String getPk_checkflow() {
		return pk_checkflow;
	}

	public void setPk_checkflow(String pk_checkflow) {
		this.pk_checkflow = pk_checkflow;
	}
	/**
	 * 批准意见的组织
	 */
	public String pk_org;

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}
	/**
	 * 批准意见的集团 
	 */
	public String pk_group;

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}
	/**
	 * 批准意见的动作
	 */
	public String actiontype;

	public String getActiontype() {
		return actiontype;
	}

	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}
	/**
	 * 关联单据的id
	 */
	public String billid;

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

	/**
	 * 批准意见的单据版本
	 */
	public String billVersionPK;

	public String getBillVersionPK() {
		return billVersionPK;
	}

	public void setBillVersionPK(String billVersionPK) {
		this.billVersionPK = billVersionPK;
	}

	/**
	 * 批准意见的单据编号
	 */
	public String billno;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**
	 * 批准意见的单据类型
	 */
	public String pk_billtype;

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	/**
	 * 批准意见 审批中显示的那个审批意见，此处直接声明为string显示
	 */
	public String checknote;

	public String getChecknote() {
		return checknote;
	}

	public void setChecknote(String checknote) {
		this.checknote = checknote;
	}

	/**
	 * 批准意见的发送日期
	 */
	public UFDateTime senddate;

	public UFDateTime getSenddate() {
		return senddate;
	}

	/**
	 * Both dates are stored as the given UFDateTime objects, and no check orders dealdate after
	 * senddate.
	 */
	public void setSenddate(UFDateTime senddate) {
		this.senddate = senddate;
	}

	/**
	 * 批准意见的处理日期
	 */
	public UFDateTime dealdate;

	public UFDateTime getDealdate() {
		return dealdate;
	}

	public void setDealdate(UFDateTime dealdate) {
		this.dealdate = dealdate;
	}

	/**
	 * 批准意见的是否已阅
	 */
	public String ischeck;

	public String getIscheck() {
		return ischeck;
	}

	/**
	 * ischeck is a String, not a boolean, so whatever text callers store is kept as is; nothing
	 * here maps it to read or unread.
	 */
	public void setIscheck(String ischeck) {
		this.ischeck = ischeck;
	}

	/**
	 * 批准意见的消息内容
	 */
	public String messagenote;

	public String getMessagenote() {
		return messagenote;
	}

	public void setMessagenote(String messagenote) {
		this.messagenote = messagenote;
	}

	/**
	 * 批准意见的接收方是否已删除
	 */
	public UFBoolean receivedeleteflag;

	public UFBoolean getReceivedeleteflag() {
		return receivedeleteflag;
	}

	/**
	 * UFBoolean is an object, so this flag can also be null, which differs from an explicit false.
	 */
	public void setReceivedeleteflag(UFBoolean receivedeleteflag) {
		this.receivedeleteflag = receivedeleteflag;
	}

	/**
	 * 批准意见的发送人
	 */
	public String senderman;

	public String getSenderman() {
		return senderman;
	}

	public void setSenderman(String senderman) {
		this.senderman = senderman;
	}

	/**
	 * 批准意见的批准人
	 */
	public String checkman;

	public String getCheckman() {
		return checkman;
	}

	public void setCheckman(String checkman) {
		this.checkman = checkman;
	}

	/**
	 * 批准意见的批准结果
	 */
	public String approveresult = null;

	public String getApproveresult() {
		return approveresult;
	}

	public void setApproveresult(String approveresult) {
		this.approveresult = approveresult;
	}

	/**
	 * approvestatus is a boxed Integer that starts null; unboxing it to int before it is set
	 * throws NullPointerException.
	 */
	public Integer approvestatus;
	public Integer getApprovestatus() {
		return approvestatus;
	}

	public void setApprovestatus(Integer approvestatus) {
		this.approvestatus = approvestatus;
	}
	/**
	 * 工作流任务主键
	 */
	public String pk_wf_task;

	public String getPk_wf_task() {
		return pk_wf_task;
	}

	public void setPk_wf_task(String pk_wf_task) {
		this.pk_wf_task = pk_wf_task;
	}
	
	/**
	 * 工作流类型
	 */
	private Integer workflow_type;

	/**
	 * @return 返回 workflow_type
	 */
	public Integer getWorkflow_type() {
		// Unlike most fields above, workflow_type is private, so this getter is the only read
		// access from outside the class.
		return workflow_type;
	}

	/**
	 * @param workflow_type
	 *            设置 workflow_type
	 */
	public void setWorkflow_type(Integer workflow_type) {
		this.workflow_type = workflow_type;
	}
	
	/**
	 * 代理人
	 */
	private String agencyuser;

	/**
	 * @return 返回 agencyuser
	 */
	public String getAgencyuser() {
		// agencyuser is also private and starts null until setAgencyuser is called.
		return agencyuser;
	}

	/**
	 * @param agencyuser
	 *            设置 agencyuser
	 */
	public void setAgencyuser(String agencyuser) {
		this.agencyuser = agencyuser;
	}

}

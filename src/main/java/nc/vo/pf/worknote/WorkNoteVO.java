/*
 * Plain value object mapped to table pub_workflownote with primary key field pk_checkflow. It
 * holds String, Integer and UFDateTime properties, each behind a getter and setter that store the
 * argument as given, so any value including null is accepted. The string constants give each
 * field's name for lookup by attribute name.
 */
package nc.vo.pf.worknote;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class WorkNoteVO extends SuperVO {

	/**
	 * Primary key value; getPKFieldName returns this field's name, so the field, PK_CHECKFLOW and
	 * that method must stay spelled alike.
	 */
	private java.lang.String pk_checkflow;
	private java.lang.String senderman;
	private UFDateTime senddate;
	/**
	 * Both dates are set independently, and nothing here enforces that one comes before the other.
	 */
	private UFDateTime dealdate;
	/**
	 * duration and overdue are kept as strings, and nothing here computes them from senddate and
	 * dealdate.
	 */
	private java.lang.String duration;
	private java.lang.String overdue;
	private java.lang.String pk_billtype;
	private java.lang.String billno;
	private java.lang.String pk_org;
	private java.lang.String checkman;
	private java.lang.String approveresult;
	private java.lang.String checknote;
	private java.lang.String approvestatus;
	private java.lang.String workflow_type;
	/**
	 * Several properties come in pairs, a String form and a _value form. approvestatus and
	 * workflow_type keep an Integer in their _value field while approveresult keeps a String, and
	 * nothing here keeps each pair in step.
	 */
	private java.lang.String approveresult_value;
	private java.lang.Integer approvestatus_value;
	private java.lang.Integer workflow_type_value;
	/**
	 * Unlike the fields above, billid has no name constant below.
	 */
	private java.lang.String billid;

	public java.lang.String getBillid() {
		return billid;
	}

	public void setBillid(java.lang.String billid) {
		this.billid = billid;
	}

	/**
	 * Starts at 0 for a new instance rather than null, though setDr can still store null.
	 */
	private java.lang.Integer dr = 0;

	private UFDateTime ts;

	/**
	 * Each constant is spelled exactly as the field it names; dr, ts and billid have none.
	 */
	public static final String PK_CHECKFLOW = "pk_checkflow";
	public static final String SENDERMAN = "senderman";
	public static final String SENDDATE = "senddate";
	public static final String DEALDATE = "dealdate";
	public static final String DURATION = "duration";
	public static final String OVERDUE = "overdue";
	public static final String PK_BILLTYPE = "pk_billtype";
	public static final String BILLNO = "billno";
	public static final String PK_ORG = "pk_org";
	public static final String CHECKMAN = "checkman";
	public static final String APPROVERESULT = "approveresult";
	public static final String CHECKNOTE = "checknote";
	public static final String APPROVESTATUS = "approvestatus";
	public static final String WORKFLOW_TYPE = "workflow_type";
	public static final String APPROVERESULT_VALUE = "approveresult_value";
	public static final String APPROVESTATUS_VALUE = "approvestatus_value";
	public static final String WORKFLOW_TYPE_VALUE = "workflow_type_value";

	public java.lang.String getPk_checkflow() {
		return this.pk_checkflow;
	}

	public void setPk_checkflow(java.lang.String newPk_checkflow) {
		this.pk_checkflow = newPk_checkflow;
	}

	public java.lang.String getSenderman() {
		return this.senderman;
	}

	public void setSenderman(java.lang.String newSenderman) {
		this.senderman = newSenderman;
	}

	public UFDateTime getSenddate() {
		return this.senddate;
	}

	public void setSenddate(UFDateTime newSenddate) {
		this.senddate = newSenddate;
	}

	public UFDateTime getDealdate() {
		return this.dealdate;
	}

	public void setDealdate(UFDateTime newDealdate) {
		this.dealdate = newDealdate;
	}

	public java.lang.String getDuration() {
		return this.duration;
	}

	public void setDuration(java.lang.String newDuration) {
		this.duration = newDuration;
	}

	public java.lang.String getOverdue() {
		return this.overdue;
	}

	public void setOverdue(java.lang.String newOverdue) {
		this.overdue = newOverdue;
	}

	public java.lang.String getPk_billtype() {
		return this.pk_billtype;
	}

	public void setPk_billtype(java.lang.String newPk_billtype) {
		this.pk_billtype = newPk_billtype;
	}

	public java.lang.String getBillno() {
		return this.billno;
	}

	public void setBillno(java.lang.String newBillno) {
		this.billno = newBillno;
	}

	public java.lang.String getPk_org() {
		return this.pk_org;
	}

	public void setPk_org(java.lang.String newPk_org) {
		this.pk_org = newPk_org;
	}

	public java.lang.String getCheckman() {
		return this.checkman;
	}

	public void setCheckman(java.lang.String newCheckman) {
		this.checkman = newCheckman;
	}

	public java.lang.String getApproveresult() {
		return this.approveresult;
	}

	public void setApproveresult(java.lang.String newApproveresult) {
		this.approveresult = newApproveresult;
	}

	public java.lang.String getChecknote() {
		return this.checknote;
	}

	public void setChecknote(java.lang.String newChecknote) {
		this.checknote = newChecknote;
	}

	public java.lang.String getApprovestatus() {
		return this.approvestatus;
	}

	public void setApprovestatus(java.lang.String newApprovestatus) {
		this.approvestatus = newApprovestatus;
	}

	public java.lang.String getWorkflow_type() {
		return this.workflow_type;
	}

	public void setWorkflow_type(java.lang.String newWorkflow_type) {
		this.workflow_type = newWorkflow_type;
	}

	public java.lang.String getApproveresult_value() {
		return this.approveresult_value;
	}

	public void setApproveresult_value(java.lang.String newApproveresult_value) {
		this.approveresult_value = newApproveresult_value;
	}

	public java.lang.Integer getApprovestatus_value() {
		return this.approvestatus_value;
	}

	public void setApprovestatus_value(java.lang.Integer newApprovestatus_value) {
		this.approvestatus_value = newApprovestatus_value;
	}

	public java.lang.Integer getWorkflow_type_value() {
		return this.workflow_type_value;
	}

	public void setWorkflow_type_value(java.lang.Integer newWorkflow_type_value) {
		this.workflow_type_value = newWorkflow_type_value;
	}

	public java.lang.Integer getDr() {
		return this.dr;
	}

	public void setDr(java.lang.Integer newDr) {
		this.dr = newDr;
	}

	public UFDateTime getTs() {
		return this.ts;
	}

	public void setTs(UFDateTime newTs) {
		this.ts = newTs;
	}

	/**
	 * Returns null, so no parent key field is declared for this object.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	/**
	 * Must return the same string as the pk_checkflow field name and PK_CHECKFLOW.
	 */
	@Override
	public String getPKFieldName() {
		return "pk_checkflow";
	}

	/**
	 * The instance and static methods return the same table name, so a change to one needs the
	 * same change in the other.
	 */
	@Override
	public String getTableName() {
		return "pub_workflownote";
	}

	public static String getDefaultTableName() {
		return "pub_workflownote";
	}

	/**
	 * The annotation records this class's full name, but the method body returns null, so a direct
	 * call yields no IVOMeta.
	 */
	@MDEntityInfo(beanFullclassName = "nc.vo.pf.worknote.WorkNoteVO")
	public IVOMeta getMetaData() {
		return null;
	}

}

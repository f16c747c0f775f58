/*
 * Maps a row of the pub_wf_instance table, keyed by pk_wf_instance, onto a SuperVO for workflow
 * instance data. Fields are private and are read and written through getters and setters that do
 * no checks or conversion. String constants give column names for a subset of the fields. Process
 * status, process result and workflow type are each carried twice, as a text form and a separate
 * value form, and the class leaves keeping each pair consistent to its callers.
 */
package fendetor.vo.pf.flowinstance;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class NCCFlowInstanceVO extends SuperVO {
	private String pk_wf_instance;
	private String billmaker;
	private String billid;
	private UFDateTime startts;
	private UFDateTime endts;
	/**
	 * Stored as text and not computed from startts and endts; nothing here keeps it in step with
	 * them.
	 */
	private String duration;
	private String overdue;
	private String billtype;
	/**
	 * Held apart from billtype; neither setter touches the other field, so both must be filled if
	 * both are read.
	 */
	private String billTypeCode;
	private String billno;
	private String pk_org;
	private String procstatus;
	private String processdefid;
	private String procresult;
	private String workflow_type;
	/**
	 * Value counterpart of procstatus; as an Integer it is null until set, and nothing here
	 * derives it from procstatus or the reverse.
	 */
	private Integer procstatus_value;
	/**
	 * Unlike the other two value fields this one is a String, the same type as procresult.
	 */
	private String procresult_value;
	private Integer workflow_type_value;
	private String billversionpk;

	/**
	 * Boxed Integer that starts at 0 rather than null, so getDr on a new instance returns 0 until
	 * setDr is called; setDr(null) is still accepted.
	 */
	private Integer dr = Integer.valueOf(0);
	private UFDateTime ts;
	private String check_man;
	private String billmaker_name;
	private String billtype_name;
	/**
	 * Column-name constants, each equal to its field's name; they cover sixteen fields, leaving
	 * billTypeCode, processdefid, billversionpk, dr, ts, check_man, billmaker_name and
	 * billtype_name without one.
	 */
	public static final String PK_WF_INSTANCE = "pk_wf_instance";

	public static final String BILLMAKER = "billmaker";

	public static final String BILLID = "billid";

	public static final String STARTTS = "startts";

	public static final String ENDTS = "endts";

	public static final String DURATION = "duration";

	public static final String OVERDUE = "overdue";

	public static final String BILLTYPE = "billtype";

	public static final String BILLNO = "billno";

	public static final String PK_ORG = "pk_org";

	public static final String PROCSTATUS = "procstatus";

	public static final String PROCRESULT = "procresult";

	public static final String WORKFLOW_TYPE = "workflow_type";

	public static final String PROCSTATUS_VALUE = "procstatus_value";

	public static final String PROCRESULT_VALUE = "procresult_value";

	public static final String WORKFLOW_TYPE_VALUE = "workflow_type_value";

	public String getBillTypeCode() {
		return this.billTypeCode;
	}

	public void setBillTypeCode(String billTypeCode) {
		this.billTypeCode = billTypeCode;
	}

	public String getCheck_man() {
		return this.check_man;
	}

	public void setCheck_man(String check_man) {
		this.check_man = check_man;
	}

	public String getPk_wf_instance() {
		return this.pk_wf_instance;
	}

	public void setPk_wf_instance(String newPk_wf_instance) {
		this.pk_wf_instance = newPk_wf_instance;
	}

	public String getBillmaker() {
		return this.billmaker;
	}

	public void setBillmaker(String newBillmaker) {
		this.billmaker = newBillmaker;
	}

	public String getBillid() {
		return this.billid;
	}

	public void setBillid(String newBillid) {
		this.billid = newBillid;
	}

	public UFDateTime getStartts() {
		return this.startts;
	}

	public void setStartts(UFDateTime newStartts) {
		this.startts = newStartts;
	}

	public UFDateTime getEndts() {
		return this.endts;
	}

	public void setEndts(UFDateTime newEndts) {
		this.endts = newEndts;
	}

	public String getDuration() {
		return this.duration;
	}

	public void setDuration(String newDuration) {
		this.duration = newDuration;
	}

	public String getOverdue() {
		return this.overdue;
	}

	public void setOverdue(String newOverdue) {
		this.overdue = newOverdue;
	}

	public String getBilltype() {
		return this.billtype;
	}

	public void setBilltype(String newBilltype) {
		this.billtype = newBilltype;
	}

	public String getBillno() {
		return this.billno;
	}

	public void setBillno(String newBillno) {
		this.billno = newBillno;
	}

	public String getPk_org() {
		return this.pk_org;
	}

	public void setPk_org(String newPk_org) {
		this.pk_org = newPk_org;
	}

	public String getProcstatus() {
		return this.procstatus;
	}

	public void setProcstatus(String newProcstatus) {
		this.procstatus = newProcstatus;
	}

	public String getProcresult() {
		return this.procresult;
	}

	public void setProcresult(String newProcresult) {
		this.procresult = newProcresult;
	}

	public String getWorkflow_type() {
		return this.workflow_type;
	}

	public void setWorkflow_type(String newWorkflow_type) {
		this.workflow_type = newWorkflow_type;
	}

	public Integer getProcstatus_value() {
		return this.procstatus_value;
	}

	public void setProcstatus_value(Integer newProcstatus_value) {
		this.procstatus_value = newProcstatus_value;
	}

	public String getProcresult_value() {
		return this.procresult_value;
	}

	public void setProcresult_value(String newProcresult_value) {
		this.procresult_value = newProcresult_value;
	}

	public Integer getWorkflow_type_value() {
		return this.workflow_type_value;
	}

	public void setWorkflow_type_value(Integer newWorkflow_type_value) {
		this.workflow_type_value = newWorkflow_type_value;
	}

	public Integer getDr() {
		return this.dr;
	}

	public void setDr(Integer newDr) {
		this.dr = newDr;
	}

	public UFDateTime getTs() {
		return this.ts;
	}

	public void setTs(UFDateTime newTs) {
		this.ts = newTs;
	}

	/**
	 * Always returns null: this VO reports no parent key column.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	@Override
	public String getPKFieldName() {
		return "pk_wf_instance";
	}

	@Override
	public String getTableName() {
		return "pub_wf_instance";
	}

	/**
	 * Static copy of the getTableName literal, usable without an instance; change both together,
	 * or code using one will name a different table than code using the other.
	 */
	public static String getDefaultTableName() {
		return "pub_wf_instance";
	}

	/**
	 * Returns null instead of an IVOMeta, so no metadata object comes from this class; the
	 * annotation ties the method to the named bean class.
	 */
	@MDEntityInfo(beanFullclassName = "nc.vo.pf.flowinstance.FlowInstanceVO")
	public IVOMeta getMetaData() {
		return null;
	}

	public String getBillmaker_name() {
		return this.billmaker_name;
	}

	public void setBillmaker_name(String billmaker_name) {
		this.billmaker_name = billmaker_name;
	}

	public String getBilltype_name() {
		return this.billtype_name;
	}

	public void setBilltype_name(String billtype_name) {
		this.billtype_name = billtype_name;
	}

	public String getProcessdefid() {
		return this.processdefid;
	}

	public void setProcessdefid(String processdefid) {
		this.processdefid = processdefid;
	}

	public String getBillversionpk() {
		return this.billversionpk;
	}

	public void setBillversionpk(String billversionpk) {
		this.billversionpk = billversionpk;
	}
}

/*
 * Holds one persistable row of table pub_wf_instance, keyed by pk_wf_instance. It records the bill
 * the flow runs on (id, number, type, maker, organization), start and end times, and duration and
 * overdue as text. Status and workflow type are each held twice, as a String and as an Integer
 * _value field, while result is held as two Strings. The String constants spell the field names
 * for code that names columns or attributes by string. getDefaultTableName gives the table name
 * without an instance.
 */
package nc.vo.pf.flowinstance;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class FlowInstanceVO extends SuperVO {
	private String pk_wf_instance;
	private String billmaker;
	private String billid;
	private nc.vo.pub.lang.UFDateTime startts;
	private nc.vo.pub.lang.UFDateTime endts;
	/**
	 * Duration and overdue are text, so this class does no time arithmetic on them.
	 */
	private String duration;
	private String overdue;
	private String billtype;
	private String billno;
	private String pk_org;
	private String procstatus;
	private String procresult;
	private String workflow_type;
	/**
	 * Paired with procstatus; each setter changes only its own field, so callers must keep the
	 * pair consistent.
	 */
	private Integer procstatus_value;
	/**
	 * Unlike the other two _value fields, this one is a String.
	 */
	private String procresult_value;
	private Integer workflow_type_value;
	/**
	 * Starts at 0 rather than null for each new instance; setDr can still set it to null.
	 */
	private Integer dr = 0;
	/**
	 * A UFDateTime here, while PfExptLogVO keeps its ts as a String.
	 */
	private nc.vo.pub.lang.UFDateTime ts;

	/**
	 * Each constant's text equals a field name, so a renamed field needs its constant changed to
	 * match.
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

	public String getPk_wf_instance() {
		return pk_wf_instance;
	}

	public void setPk_wf_instance(String newPk_wf_instance) {
		pk_wf_instance = newPk_wf_instance;
	}

	public String getBillmaker() {
		return billmaker;
	}

	public void setBillmaker(String newBillmaker) {
		billmaker = newBillmaker;
	}

	public String getBillid() {
		return billid;
	}

	public void setBillid(String newBillid) {
		billid = newBillid;
	}

	public nc.vo.pub.lang.UFDateTime getStartts() {
		return startts;
	}

	public void setStartts(nc.vo.pub.lang.UFDateTime newStartts) {
		startts = newStartts;
	}

	public nc.vo.pub.lang.UFDateTime getEndts() {
		return endts;
	}

	public void setEndts(nc.vo.pub.lang.UFDateTime newEndts) {
		endts = newEndts;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String newDuration) {
		duration = newDuration;
	}

	public String getOverdue() {
		return overdue;
	}

	public void setOverdue(String newOverdue) {
		overdue = newOverdue;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String newBilltype) {
		billtype = newBilltype;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String newBillno) {
		billno = newBillno;
	}

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String newPk_org) {
		pk_org = newPk_org;
	}

	public String getProcstatus() {
		return procstatus;
	}

	public void setProcstatus(String newProcstatus) {
		procstatus = newProcstatus;
	}

	public String getProcresult() {
		return procresult;
	}

	public void setProcresult(String newProcresult) {
		procresult = newProcresult;
	}

	public String getWorkflow_type() {
		return workflow_type;
	}

	public void setWorkflow_type(String newWorkflow_type) {
		workflow_type = newWorkflow_type;
	}

	public Integer getProcstatus_value() {
		return procstatus_value;
	}

	public void setProcstatus_value(Integer newProcstatus_value) {
		procstatus_value = newProcstatus_value;
	}

	public String getProcresult_value() {
		return procresult_value;
	}

	public void setProcresult_value(String newProcresult_value) {
		procresult_value = newProcresult_value;
	}

	public Integer getWorkflow_type_value() {
		return workflow_type_value;
	}

	public void setWorkflow_type_value(Integer newWorkflow_type_value) {
		workflow_type_value = newWorkflow_type_value;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer newDr) {
		dr = newDr;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime newTs) {
		ts = newTs;
	}

	public String getParentPKFieldName() {

		return null;
	}

	public String getPKFieldName() {

		return "pk_wf_instance";
	}

	public String getTableName() {

		return "pub_wf_instance";
	}

	/**
	 * Static twin of getTableName; the two literals must stay identical.
	 */
	public static String getDefaultTableName() {

		return "pub_wf_instance";
	}

	/**
	 * The annotation names this class as the bean, while the method itself returns null, so it
	 * supplies no IVOMeta.
	 */
	@MDEntityInfo(beanFullclassName = "nc.vo.pf.flowinstance.FlowInstanceVO")
	public IVOMeta getMetaData() {
		return null;
	}
}

/*
 * Holds one persistable log row of table pub_wfexptlog, keyed by pk_exptlog. The row records an
 * organization id and name, a flow type code and flow name, a bill type and number, content text
 * and a message hint. ts is kept as plain text, and orgname is reached through getOrgName and
 * setOrgName, whose casing differs from the field's.
 */
package nc.vo.pf.exptlog;

import nc.vo.pub.SuperVO;

public class PfExptLogVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String pk_org;

	/**
	 * Primitive int, so an unset flow type reads 0.
	 */
	private int flowtype;

	private String flowname;

	private String billtype;

	private String billno;

	private String content;

	private String pk_exptlog;

	/**
	 * Kept as a String, not a date-time type, so no format is checked here.
	 */
	private String ts;

	private String msghint;

	private String orgname;

	public String getMsghint() {
		return msghint;
	}

	public void setMsghint(String msghint) {
		this.msghint = msghint;
	}

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	public int getFlowtype() {
		return flowtype;
	}

	public void setFlowtype(int flowtype) {
		this.flowtype = flowtype;
	}

	public String getFlowname() {
		return flowname;
	}

	public void setFlowname(String flowname) {
		this.flowname = flowname;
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public String getPKFieldName() {
		return "pk_exptlog";
	}

	/**
	 * Null means this row type declares no parent key field.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	@Override
	public String getTableName() {
		return "pub_wfexptlog";
	}

	public String getPk_exptlog() {
		return pk_exptlog;
	}

	public void setPk_exptlog(String pk_exptlog) {
		this.pk_exptlog = pk_exptlog;
	}

	public String getTs() {
		return ts;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}

	public String getOrgName() {
		return orgname;
	}

	public void setOrgName(String orgName) {
		this.orgname = orgName;
	}

}

/*
 * Maps a row of the pub_workflownote table, keyed by pk_checkflow, onto a SuperVO for approval
 * work-note data: sender, dates, checker, result, note and status. Fields are private and are
 * reached only through getters and setters that store values unchanged. String constants give
 * column names for seventeen of the fields, while the three display-name fields, billid, billtype,
 * dr and ts have none. Approval status, approval result and workflow type each appear as a text
 * field and a value field that callers must keep consistent.
 */
package fendetor.vo.pf.flowinstance;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class NCCWorkNoteVO extends SuperVO
{
  private String pk_checkflow;
  private String senderman;
  private UFDateTime senddate;
  private UFDateTime dealdate;
  /**
   * Text duration held independently of senddate and dealdate; no method here computes it from
   * them.
   */
  private String duration;
  private String overdue;
  /**
   * Held apart from billtype below; the two have separate setters, and neither fills the other.
   */
  private String pk_billtype;
  private String billno;
  private String pk_org;
  private String checkman;
  private String approveresult;
  private String checknote;
  private String approvestatus;
  private String workflow_type;
  /**
   * A String, unlike approvestatus_value and workflow_type_value, which are Integers and stay null
   * until set.
   */
  private String approveresult_value;
  private Integer approvestatus_value;
  private Integer workflow_type_value;
  private String billid;
  private String billtype;
  /**
   * Starts at 0 rather than null, so getDr on a new instance returns 0 until setDr replaces it,
   * including with null.
   */
  private Integer dr = Integer.valueOf(0);
  private UFDateTime ts;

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
  /**
   * Display-name fields declared after the constants; they have no column-name constant, and their
   * setters store whatever text the caller supplies.
   */
  private String senderman_name;
  private String workflow_type_name;
  private String billtype_name;

  public String getWorkflow_type_name()
  {
    return this.workflow_type_name;
  }

  public void setWorkflow_type_name(String workflow_type_name)
  {
    this.workflow_type_name = workflow_type_name;
  }

  public String getBilltype_name()
  {
    return this.billtype_name;
  }

  public void setBilltype_name(String billtype_name)
  {
    this.billtype_name = billtype_name;
  }

  public String getSenderman_name()
  {
    return this.senderman_name;
  }

  public void setSenderman_name(String senderman_name)
  {
    this.senderman_name = senderman_name;
  }

  public String getBillid() {
    return this.billid;
  }

  public void setBillid(String billid) {
    this.billid = billid;
  }

  public String getPk_checkflow()
  {
    return this.pk_checkflow;
  }

  /**
   * Sets the primary key value, since getPKFieldName names pk_checkflow as the key column.
   */
  public void setPk_checkflow(String newPk_checkflow) {
    this.pk_checkflow = newPk_checkflow;
  }

  public String getSenderman()
  {
    return this.senderman;
  }

  public void setSenderman(String newSenderman) {
    this.senderman = newSenderman;
  }

  public UFDateTime getSenddate()
  {
    return this.senddate;
  }

  public void setSenddate(UFDateTime newSenddate) {
    this.senddate = newSenddate;
  }

  public UFDateTime getDealdate()
  {
    return this.dealdate;
  }

  public void setDealdate(UFDateTime newDealdate) {
    this.dealdate = newDealdate;
  }

  public String getDuration()
  {
    return this.duration;
  }

  public void setDuration(String newDuration) {
    this.duration = newDuration;
  }

  public String getOverdue()
  {
    return this.overdue;
  }

  public void setOverdue(String newOverdue) {
    this.overdue = newOverdue;
  }

  public String getPk_billtype()
  {
    return this.pk_billtype;
  }

  public void setPk_billtype(String newPk_billtype) {
    this.pk_billtype = newPk_billtype;
  }

  public String getBillno()
  {
    return this.billno;
  }

  public void setBillno(String newBillno) {
    this.billno = newBillno;
  }

  public String getPk_org()
  {
    return this.pk_org;
  }

  public void setPk_org(String newPk_org) {
    this.pk_org = newPk_org;
  }

  public String getCheckman()
  {
    return this.checkman;
  }

  public void setCheckman(String newCheckman) {
    this.checkman = newCheckman;
  }

  public String getApproveresult()
  {
    return this.approveresult;
  }

  public void setApproveresult(String newApproveresult) {
    this.approveresult = newApproveresult;
  }

  public String getChecknote()
  {
    return this.checknote;
  }

  public void setChecknote(String newChecknote) {
    this.checknote = newChecknote;
  }

  public String getApprovestatus()
  {
    return this.approvestatus;
  }

  public void setApprovestatus(String newApprovestatus) {
    this.approvestatus = newApprovestatus;
  }

  public String getWorkflow_type()
  {
    return this.workflow_type;
  }

  public void setWorkflow_type(String newWorkflow_type) {
    this.workflow_type = newWorkflow_type;
  }

  public String getApproveresult_value()
  {
    return this.approveresult_value;
  }

  public void setApproveresult_value(String newApproveresult_value) {
    this.approveresult_value = newApproveresult_value;
  }

  public Integer getApprovestatus_value()
  {
    return this.approvestatus_value;
  }

  public void setApprovestatus_value(Integer newApprovestatus_value) {
    this.approvestatus_value = newApprovestatus_value;
  }

  public Integer getWorkflow_type_value()
  {
    return this.workflow_type_value;
  }

  public void setWorkflow_type_value(Integer newWorkflow_type_value) {
    this.workflow_type_value = newWorkflow_type_value;
  }

  public Integer getDr()
  {
    return this.dr;
  }

  public void setDr(Integer newDr) {
    this.dr = newDr;
  }

  public UFDateTime getTs()
  {
    return this.ts;
  }

  public void setTs(UFDateTime newTs) {
    this.ts = newTs;
  }

  /**
   * Always returns null: this VO reports no parent key column.
   */
  public String getParentPKFieldName()
  {
    return null;
  }

  @Override
  public String getPKFieldName()
  {
    // Same text as the PK_CHECKFLOW constant, so the two can be used interchangeably while they
    // stay equal.
    return "pk_checkflow";
  }

  @Override
  public String getTableName()
  {
    return "pub_workflownote";
  }

  /**
   * Repeats the getTableName literal for callers without an instance; changing one without the
   * other would point them at different tables.
   */
  public static String getDefaultTableName()
  {
    return "pub_workflownote";
  }

  /**
   * Returns null instead of an IVOMeta, so no metadata object comes from this class; the
   * annotation ties the method to the named bean class.
   */
  @MDEntityInfo(beanFullclassName="nc.vo.pf.worknote.WorkNoteVO")
  public IVOMeta getMetaData()
  {
    return null;
  }

  /**
   * Plain accessor for billtype, which sits at the end of the class and, like billid, has no
   * column-name constant.
   */
  public String getBilltype()
  {
    return this.billtype;
  }

  public void setBilltype(String billtype) {
    this.billtype = billtype;
  }
}

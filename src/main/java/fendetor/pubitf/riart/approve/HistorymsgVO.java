/*
 * Serializable record of one workflow note, tied by fixed strings to the table pub_workflownote
 * and the key field pk_historymsg. It holds the sending and handling sides, the bill it concerns
 * with up to six bill-type names, and the result, status, note, timing and attachments. Here
 * approvestatus is a String, and dr is the only field with a non-null default. The static
 * getDefaultTableName and the instance methods getTableName and getPKFieldName return fixed
 * strings, and getParentPKFieldName returns null.
 */
package fendetor.pubitf.riart.approve;

import java.io.Serializable;

import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflownote.WorkflownoteAttVO;

/**
 * 历史消息VO
 *
 */
public class HistorymsgVO implements Serializable {

  private static final long serialVersionUID = 4035126396432321428L;

  /**
   * Static, so the table name is readable without an instance; it returns the same literal as
   * getTableName, so both must change together.
   */
  public static String getDefaultTableName() {
    return "pub_workflownote";
  }

  private String activityID;

  /**
   * 处理人
   */
  private String actor;

  /**
   * 处理人类型:type of the actor
   */
  private String actortype;

  private String approvelink;

  /**
   * 审批结果:result of audit
   */
  private String approveresult;

  /**
   * 审批状态
   */
  private String approvestatus;

  /**
   * 审批附件标记
   */
  private String attachments;

  /**
   * 业务单据号
   */
  private String billno;

  /**
   * 单据类型:code of billtype
   */
  private String billtype;

  /**
   * 单据类型名:name of billtype
   */
  private String billtypename;

  /**
   * 单据类型名2
   */
  private String billtypename2;

  /**
   * 单据类型名3
   */
  private String billtypename3;

  /**
   * 单据类型名4
   */
  private String billtypename4;

  /**
   * 单据类型名5
   */
  private String billtypename5;

  /**
   * 单据类型名6
   */
  private String billtypename6;

  /**
   * 审批批语
   */
  private String checknote;

  /**
   * 处理时间
   */
  private UFDateTime dealdate;

  /**
   * 实际处理人
   */
  private String dealman;

  /**
   * Starts at 0 rather than null, so a new record reads 0 until setDr changes it.
   */
  private Integer dr = 0;

  /**
   * 审批耗时
   */
  private String duration;

  private String explain;

  private String pk_historymsg;

  private UFDateTime senddate;

  private String sendman;

  /**
   * Held as UFDateTime here, while ApproveVO keeps ts as a String, so values moved between the two
   * need converting.
   */
  private UFDateTime ts;

  /**
   * Attachments array, stored and returned by reference without copying.
   */
  private WorkflownoteAttVO[] workflownoteAttVO;

  public String getActivityID() {
    return activityID;
  }

  public String getActor() {
    return this.actor;
  }

  public String getActortype() {
    return this.actortype;
  }

  public String getApprovelink() {
    return this.approvelink;
  }

  public String getApproveresult() {
    return this.approveresult;
  }

  /**
   * Returned as a String, whereas HistoryDisplayVO stores approvestatus as an int, so copying
   * across needs parsing.
   */
  public String getApprovestatus() {
    return this.approvestatus;
  }

  public String getAttachments() {
    return this.attachments;
  }

  public String getBillno() {
    return billno;
  }

  public String getBilltype() {
    return this.billtype;

  }

  public String getBilltypename() {
    return this.billtypename;
  }

  public String getBilltypename2() {
    return this.billtypename2;
  }

  public String getBilltypename3() {
    return this.billtypename3;
  }

  public String getBilltypename4() {
    return this.billtypename4;
  }

  public String getBilltypename5() {
    return this.billtypename5;
  }

  public String getBilltypename6() {
    return this.billtypename6;
  }

  public String getChecknote() {
    return this.checknote;
  }

  public UFDateTime getDealdate() {
    return this.dealdate;
  }

  public String getDealman() {
    return this.dealman;
  }

  /**
   * Returns an Integer, so unboxing it after setDr(null) throws NullPointerException.
   */
  public Integer getDr() {
    return this.dr;
  }

  public String getDuration() {
    return this.duration;
  }

  public String getExplain() {
    return this.explain;
  }

  /**
   * Returns null whatever the field values, so this record names no parent key field.
   */
  public String getParentPKFieldName() {
    return null;

  }

  public String getPk_historymsg() {
    return this.pk_historymsg;
  }

  /**
   *
   * 获得主键名称:pk_historymsg
   */

  public String getPKFieldName() {
    // Matches the name of the pk_historymsg field of this class; renaming that field leaves this
    // literal stale.
    return "pk_historymsg";
  }

  public UFDateTime getSenddate() {
    return this.senddate;
  }

  public String getSendman() {
    return this.sendman;
  }

  /**
   * 返回数据库表名称:pub_workflownote
   */

  public String getTableName() {
    // Same literal as getDefaultTableName; it ignores every field value.
    return "pub_workflownote";
  }

  public UFDateTime getTs() {
    return this.ts;
  }

  public WorkflownoteAttVO[] getWorkflownoteAttVO() {
    return this.workflownoteAttVO;
  }

  public void setActivityID(String activityID) {
    this.activityID = activityID;
  }

  /**
   * The final parameters in these setters only stop reassignment inside the method body.
   */
  public void setActor(final String newActor) {
    this.actor = newActor;
  }

  public void setActortype(final String newActortype) {
    this.actortype = newActortype;
  }

  public void setApprovelink(final String newApprovelink) {
    this.approvelink = newApprovelink;
  }

  public void setApproveresult(final String newApproveresult) {
    this.approveresult = newApproveresult;
  }

  public void setApprovestatus(final String newApprovestatus) {
    this.approvestatus = newApprovestatus;
  }

  public void setAttachments(final String newAttachments) {
    this.attachments = newAttachments;
  }

  public void setBillno(final String newBillno) {
    this.billno = newBillno;
  }

  public void setBilltype(final String newBilltype) {
    this.billtype = newBilltype;
  }

  public void setBilltypename(final String newBilltypename) {
    this.billtypename = newBilltypename;
  }

  public void setBilltypename2(final String newBilltypename2) {
    this.billtypename2 = newBilltypename2;
  }

  public void setBilltypename3(final String newBilltypename3) {
    this.billtypename3 = newBilltypename3;
  }

  public void setBilltypename4(final String newBilltypename4) {
    this.billtypename4 = newBilltypename4;
  }

  public void setBilltypename5(final String newBilltypename5) {
    this.billtypename5 = newBilltypename5;
  }

  public void setBilltypename6(final String newBilltypename6) {
    this.billtypename6 = newBilltypename6;
  }

  public void setChecknote(final String newChecknote) {
    this.checknote = newChecknote;
  }

  public void setDealdate(final UFDateTime newDealdate) {
    this.dealdate = newDealdate;
  }

  public void setDealman(final String newDealman) {
    this.dealman = newDealman;
  }

  /**
   * Accepts null, which replaces the default 0.
   */
  public void setDr(final Integer newDr) {
    this.dr = newDr;
  }

  public void setDuration(final String newDuration) {
    this.duration = newDuration;
  }

  public void setExplain(final String newExplain) {
    this.explain = newExplain;
  }

  public void setPk_historymsg(final String newPk_historymsg) {
    this.pk_historymsg = newPk_historymsg;
  }

  public void setSenddate(final UFDateTime newSenddate) {
    this.senddate = newSenddate;
  }

  public void setSendman(final String newSendman) {
    this.sendman = newSendman;
  }

  public void setTs(final UFDateTime newTs) {
    this.ts = newTs;
  }

  /**
   * Unlike the other setters its parameter is not final; the behaviour is the same.
   */
  public void setWorkflownoteAttVO(WorkflownoteAttVO[] workflownoteAttVO) {
    this.workflownoteAttVO = workflownoteAttVO;
  }

}

/*
 * Serializable row for showing one approval history entry: the activity, actor, opinion, status
 * code, note, handling time, a history message key and attachments. Compared with HistorymsgVO it
 * holds the status as an int and has no bill or sender fields.
 */
package fendetor.pubitf.riart.approve;

import java.io.Serializable;

import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflownote.WorkflownoteAttVO;

/**
 * 审批流程中的历史
 *
 */
public class HistoryDisplayVO implements Serializable {

  private static final long serialVersionUID = 8438274103383007859L;

  private String activityID;

  // 处理人ID
  private String actor;

  // 审核意见
  private String approveInfo;

  // 审批状态
  private int approvestatus;

  // 审批批语
  private String checknote;

  // 处理时间
  private UFDateTime dealdate;

  private String pk_historymsg;

  /**
   * The array is kept by reference in both setter and getter, and the getter returns null when
   * nothing was set.
   */
  private WorkflownoteAttVO[] workflownoteAttVO;

  public String getActivityID() {
    return activityID;
  }

  public String getActor() {
    return actor;
  }

  public String getApproveInfo() {
    return approveInfo;
  }

  /**
   * A primitive int, so an entry that was never set reads as 0 rather than null.
   */
  public int getApprovestatus() {
    return approvestatus;
  }

  public String getChecknote() {
    return checknote;
  }

  public UFDateTime getDealdate() {
    return dealdate;
  }

  public String getPk_historymsg() {
    return pk_historymsg;
  }

  public WorkflownoteAttVO[] getWorkflownoteAttVO() {
    return this.workflownoteAttVO;
  }

  public void setActivityID(String activityID) {
    this.activityID = activityID;
  }

  public void setActor(String actor) {
    this.actor = actor;
  }

  public void setApproveInfo(String approveInfo) {
    this.approveInfo = approveInfo;
  }

  /**
   * Accepts any int; no range is checked.
   */
  public void setApprovestatus(int approvestatus) {
    this.approvestatus = approvestatus;
  }

  public void setChecknote(String checknote) {
    this.checknote = checknote;
  }

  public void setDealdate(UFDateTime dealdate) {
    this.dealdate = dealdate;
  }

  public void setPk_historymsg(String pk_historymsg) {
    this.pk_historymsg = pk_historymsg;
  }

  public void setWorkflownoteAttVO(WorkflownoteAttVO[] workflownoteAttVO) {
    this.workflownoteAttVO = workflownoteAttVO;
  }

}

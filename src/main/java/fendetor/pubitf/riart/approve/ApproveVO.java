/*
 * Serializable request for one approval action: the bill, its bill or transaction type, the result
 * and note, a jump target, timestamp, acting user, a PfUserObject and attachments.
 * IApproveService.approve takes it as its only argument. Every field is a plain get/set property
 * with no validation.
 */
package fendetor.pubitf.riart.approve;

import java.io.Serializable;

import nc.vo.pub.workflownote.WorkflownoteAttVO;
import nc.vo.pubapp.pflow.PfUserObject;

/**
 * 审批VO
 *
 */
public class ApproveVO implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Defaults to "APPROVE", so callers need to set the action name only for a different action.
   */
  private String actionname = "APPROVE";

  // 审批结果
  private String approveResult;

  // 单据ID
  private String billid;

  // 单据或交易类型
  private String billOrTranstype;

  // 审批批复
  private String checknote;

  /**
   * Starts false unless set; nothing in this class derives it from the bill.
   */
  private boolean hasApproveflowDef;

  // 跳转节点
  private String jumpToActivity;

  // 时间戳
  private String ts;

  // 操作人
  private String userid;

  /**
   * The setter stores the caller's object itself, so later changes to that object show through the
   * getter.
   */
  private PfUserObject userobject;

  /**
   * Setter and getter share the array by reference, so element changes after setting are seen by
   * later readers.
   */
  private WorkflownoteAttVO[] workflownoteAttVO;

  public String getActionname() {
    return actionname;
  }

  public String getApproveResult() {
    return approveResult;
  }

  public String getBillid() {
    return this.billid;
  }

  public String getBillOrTranstype() {
    return billOrTranstype;
  }

  public String getChecknote() {
    return checknote;
  }

  public String getJumpToActivity() {
    return jumpToActivity;
  }

  public String getTs() {
    return ts;
  }

  public String getUserid() {
    return userid;
  }

  public PfUserObject getUserobject() {
    return userobject;
  }

  public WorkflownoteAttVO[] getWorkflownoteAttVO() {
    return this.workflownoteAttVO;
  }

  /**
   * Uses the is prefix, the bean convention for a boolean property, so the property name is
   * hasApproveflowDef.
   */
  public boolean isHasApproveflowDef() {
    return hasApproveflowDef;
  }

  public void setActionname(String actionname) {
    this.actionname = actionname;
  }

  public void setApproveResult(String approveResult) {
    this.approveResult = approveResult;
  }

  public void setBillid(String billid) {
    this.billid = billid;
  }

  public void setBillOrTranstype(String billOrTranstype) {
    this.billOrTranstype = billOrTranstype;
  }

  public void setChecknote(String checknote) {
    this.checknote = checknote;
  }

  public void setHasApproveflowDef(boolean hasApproveflowDef) {
    this.hasApproveflowDef = hasApproveflowDef;
  }

  public void setJumpToActivity(String jumpToActivity) {
    this.jumpToActivity = jumpToActivity;
  }

  public void setTs(String ts) {
    this.ts = ts;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  public void setUserobject(PfUserObject userobject) {
    this.userobject = userobject;
  }

  public void setWorkflownoteAttVO(WorkflownoteAttVO[] workflownoteAttVO) {
    this.workflownoteAttVO = workflownoteAttVO;
  }

}

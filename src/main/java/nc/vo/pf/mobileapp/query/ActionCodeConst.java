/*
 * String codes for the actions a task can take: agree, disagree, back, reject, reassign, add
 * approval and batch approval.
 */
package nc.vo.pf.mobileapp.query;

public interface ActionCodeConst {
  public static final String DOAGREE = "doAgree";

  public static final String DODISAGREE = "doDisAgree";

  public static final String DOBACK = "doBack";

  public static final String DOREJECT = "doReject";

  public static final String DOREASSIGN = "doReassign";

  public static final String DOADDAPPROVE = "doAddApprove";

  /***
   * 批量审批
   */
  public static final String DOBATCH = "doBatch";
}

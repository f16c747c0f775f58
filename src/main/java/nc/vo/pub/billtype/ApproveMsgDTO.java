/*
 * Value object for one row of the bd_billtype_approvemsg table, keyed by pk_billtype_approvemsg.
 * It links a bill type, by id and code, to a flag saying whether its approval messages need
 * handling and to the name of a class that modifies them. Accessors read and write the fields
 * directly, and the two overrides give the table and key-column names.
 */
package nc.vo.pub.billtype;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

public class ApproveMsgDTO extends SuperVO {

  private static final long serialVersionUID = 6780982081953147536L;

  private String pk_billtype_approvemsg;
  private String pk_billtypeid;
  private String pk_billtypecode;
  /**
   * The flag stays null until set, so readers must handle null as well as true and false.
   */
  private UFBoolean need_handle_approvemsg;
  private String approve_msg_modify_class;

  public String getPk_billtype_approvemsg() {
    return pk_billtype_approvemsg;
  }

  public void setPk_billtype_approvemsg(String pk_billtype_approvemsg) {
    this.pk_billtype_approvemsg = pk_billtype_approvemsg;
  }

  public String getPk_billtypeid() {
    return pk_billtypeid;
  }

  public void setPk_billtypeid(String pk_billtypeid) {
    this.pk_billtypeid = pk_billtypeid;
  }

  public String getPk_billtypecode() {
    return pk_billtypecode;
  }

  public void setPk_billtypecode(String pk_billtypecode) {
    this.pk_billtypecode = pk_billtypecode;
  }

  public UFBoolean getNeed_handle_approvemsg() {
    return need_handle_approvemsg;
  }

  public void setNeed_handle_approvemsg(UFBoolean need_handle_approvemsg) {
    this.need_handle_approvemsg = need_handle_approvemsg;
  }

  public String getApprove_msg_modify_class() {
    return approve_msg_modify_class;
  }

  public void setApprove_msg_modify_class(String approve_msg_modify_class) {
    this.approve_msg_modify_class = approve_msg_modify_class;
  }

  @Override
  public String getTableName() {
    return "bd_billtype_approvemsg";
  }

  @Override
  public String getPKFieldName() {
    return "pk_billtype_approvemsg";
  }
}

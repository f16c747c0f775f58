/*
 * Serializable holder for one pending mail approval: the ids that tie it to its bill, data source
 * and worknote, the approving user with password, and the recipient address. Every field starts
 * null, and the accessors store and return values without checks.
 */
package nc.mailapprove.pub;

import java.io.Serializable;

public class MailApproveRequest
  implements Serializable
{
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -5401283828407983820L;
  /**
   * pk is the only field MailApproveResult lacks; the others match it by name and type.
   */
  private String pk = null;
  private String approveSID = null;
  private String dsName = null;
  private String worknote = null;
  private String billID = null;
  private String billType = null;
  /**
   * userID, userCode and userName identify the approver separately, and nothing here keeps them
   * consistent.
   */
  private String userID = null;
  private String userCode = null;
  private String userName = null;

  private String userPWD = null;

  private String toMail = null;

  public String getPk() {
    return this.pk;
  }

  public void setPk(String pk)
  {
    this.pk = pk;
  }

  public String getApproveSID() {
    return this.approveSID;
  }

  public void setApproveSID(String approveSID)
  {
    this.approveSID = approveSID;
  }

  public String getBillID() {
    return this.billID;
  }

  public void setBillID(String billID) {
    this.billID = billID;
  }

  public String getDsName() {
    return this.dsName;
  }

  public void setDsName(String dsName) {
    this.dsName = dsName;
  }

  public String getWorknote() {
    return this.worknote;
  }

  public void setWorknote(String worknote) {
    this.worknote = worknote;
  }

  public String getBillType()
  {
    return this.billType;
  }

  public void setBillType(String billType) {
    this.billType = billType;
  }

  public String getUserID() {
    return this.userID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public String getUserCode() {
    return this.userCode;
  }

  public void setUserCode(String userCode) {
    this.userCode = userCode;
  }

  public String getUserName() {
    return this.userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserPWD() {
    return this.userPWD;
  }

  public void setUserPWD(String userPWD) {
    this.userPWD = userPWD;
  }

  public String getToMail() {
    return this.toMail;
  }

  public void setToMail(String toMail) {
    this.toMail = toMail;
  }
}

/*
 * Serializable value object for one parsed approval reply: the same identifiers as
 * MailApproveRequest plus the approver's comment, the decision and the ids picked for dispatch.
 * setDispatchResultStr turns a raw comma list into the dispatchResult array, and toString prints
 * every field, one per line.
 */
package nc.mailapprove.pub;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import nc.vo.jcom.lang.StringUtil;

public class MailApproveResult
  implements Serializable
{
  private static final long serialVersionUID = -6198805687723445312L;
  private String approveSID = null;
  private String dsName = null;
  private String billID = null;
  private String billType = null;
  private String userID = null;
  private String userCode = null;
  private String userName = null;

  private String userPWD = null;

  private String approveContent = null;

  /**
   * Any string is accepted; nothing here restricts it to particular values.
   */
  private String approveResult = null;

  private String toMail = null;
  /**
   * Null until set; setDispatchResultStr may set it to null or to an empty array, and callers must
   * handle both.
   */
  private String[] dispatchResult = null;

  private String worknote = null;

  public String getApproveSID() {
    return this.approveSID;
  }

  public void setApproveSID(String approveSID) {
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

  public String getBillType() {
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

  public String getApproveContent() {
    return this.approveContent;
  }

  public void setApproveContent(String approveContent) {
    this.approveContent = approveContent;
  }

  public String getApproveResult() {
    return this.approveResult;
  }

  public void setApproveResult(String approveResult) {
    this.approveResult = approveResult;
  }

  public String getToMail() {
    return this.toMail;
  }

  public void setToMail(String toMail) {
    this.toMail = toMail;
  }

  public String[] getDispatchResult() {
    return this.dispatchResult;
  }

  public void setDispatchResult(String[] dispatchResult) {
    this.dispatchResult = dispatchResult;
  }

  public String getWorknote() {
    return this.worknote;
  }

  public void setWorknote(String worknote) {
    this.worknote = worknote;
  }

  // Splits the comma separated ids, dropping blanks and duplicates.
  public void setDispatchResultStr(String resultStr) {
    // A null string leaves any earlier dispatchResult untouched instead of clearing it.
    if (resultStr == null)
      return;
    String[] splitted = resultStr.split(",");
    // split never returns null and gives zero elements only for a string of commas alone, e.g.
    // ",,"; an empty string gives one empty element and so ends as an empty array, not null.
    if ((splitted == null) || (splitted.length == 0)) {
      setDispatchResult(null);
      return;
    }
    // Ids are not trimmed and come out in HashSet order, e.g. "u2, u1,u2, " keeps u2 and " u1" in
    // no fixed order.
    Set<String> set = new HashSet<String>();
    for (String str : splitted) {
      if (!StringUtil.isEmptyWithTrim(str))
        set.add(str);
    }
    setDispatchResult(set.toArray(new String[0]));
  }

  public String toString()
  {
    // Lines are joined by CRLF with none after the last; null fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("approveSID=").append(getApproveSID()).append("\r\n");
    sb.append("billID=").append(getBillID()).append("\r\n");
    sb.append("billType=").append(getBillType()).append("\r\n");
    sb.append("dsName=").append(getDsName()).append("\r\n");
    sb.append("worknote=").append(getWorknote()).append("\r\n");
    sb.append("userID=").append(getUserID()).append("\r\n");
    sb.append("userCode=").append(getUserCode()).append("\r\n");
    sb.append("userName=").append(getUserName()).append("\r\n");
    sb.append("userPWD=").append(getUserPWD()).append("\r\n");
    sb.append("approveContent=").append(getApproveContent()).append("\r\n");
    sb.append("approveResult=").append(getApproveResult()).append("\r\n");
    sb.append("tomail=").append(getToMail()).append("\r\n");
    // Arrays.toString prints null for no array and [a, b] otherwise.
    sb.append("dispatchResult=").append(Arrays.toString(getDispatchResult()));
    return sb.toString();
  }
}

/*
 * Contract for turning one approval request into mail HTML; the constants are keys of the button
 * info map, e.g. approveBtnInfo.get(PASS).get(TEXT).
 */
package nc.mailapprove.pub;

import java.util.Map;

public abstract interface IMailApproveHtmlFactory
{
  /**
   * DefMailApproveHtmlFactory repeats these values as literals.
   */
  public static final String PASS = "pass";
  public static final String NO_PASS = "nopass";
  public static final String VISIBLE = "visible";
  public static final String TEXT = "text";

  public abstract String constructHTMLString(String approveSID, String billId, String billBodyHtml, String dsName, String worknote, String userid, String userCode, String userName, String userPWD, String backEMail, Map<String, Map<String, String>> assignInfo, Map<String, Map<String, String>> approveBtnInfo)
    throws Exception;
}

/*
 * Static lookups of the localized texts used in approval mails, each fetched by a fixed id from
 * the mailapprove group of the NC language resources. Nothing is cached; every getter does its own
 * lookup when called.
 */
package nc.mailapprove.bs.defprovider;

import nc.vo.ml.NCLangRes4VoTransl;

public class MailApproveLangRes
{
  public static String getPasswordErrorMessage()
  {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0000");
  }

  public static String getSendSuccessMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0001");
  }

  public static String getSendFailedMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0002");
  }

  public static String getOkMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0003");
  }

  public static String getCommentMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0004");
  }

  /**
   * Default label for the pass radio when the button info gives no text.
   */
  public static String getPassMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0005");
  }

  /**
   * Default label for the no-pass radio, used only when that button is visible and has no text.
   */
  public static String getNoPassMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0006");
  }

  public static String getRejectMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0007");
  }

  public static String getApproverMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0008");
  }

  public static String getConfigClientMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0009");
  }

  public static String getClearClientConfigMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0010");
  }

  public static String getUserMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0011");
  }

  public static String getPasswordMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MApprove-0012");
  }

  /**
   * Its id belongs to a different series than the MApprove ids above; the factory passes it to the
   * template as _dispatchRequired.
   */
  public static String getDispatchRequiredMessage() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mailapprove", "MailApproveLangRes-0000");
  }
}

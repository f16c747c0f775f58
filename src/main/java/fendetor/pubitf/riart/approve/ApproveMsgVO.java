package fendetor.pubitf.riart.approve;

import java.io.Serializable;

/**
 * Carries one approval message for display. Every field is a plain string, so send time is not
 * parsed here.
 */
public class ApproveMsgVO implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The id of the bill the message refers to.
   */
  private String billid;

  private String billtypename;

  /**
   * The key of the source message this entry was built from.
   */
  private String pk_sourcemsg;

  /**
   * Kept as text, so ordering or parsing it falls to the caller.
   */
  private String sendtime;

  private String subject;

  /**
   * @return the billid
   */
  public String getBillid() {
    return billid;
  }

  /**
   * @return the billtypename
   */
  public String getBilltypename() {
    return billtypename;
  }

  /**
   * @return the pk_sourcemsg
   */
  public String getPk_sourcemsg() {
    return pk_sourcemsg;
  }

  /**
   * @return the sendtime
   */
  public String getSendtime() {
    return sendtime;
  }

  /**
   * @return the subject
   */
  public String getSubject() {
    return subject;
  }

  /**
   * @param billid
   *          the billid to set
   */
  public void setBillid(String billid) {
    this.billid = billid;
  }

  /**
   * @param billtypename
   *          the billtypename to set
   */
  public void setBilltypename(String billtypename) {
    this.billtypename = billtypename;
  }

  /**
   * @param pk_sourcemsg
   *          the pk_sourcemsg to set
   */
  public void setPk_sourcemsg(String pk_sourcemsg) {
    this.pk_sourcemsg = pk_sourcemsg;
  }

  /**
   * @param sendtime
   *          the sendtime to set
   */
  public void setSendtime(String sendtime) {
    this.sendtime = sendtime;
  }

  /**
   * @param subject
   *          the subject to set
   */
  public void setSubject(String subject) {
    this.subject = subject;
  }
}

/*
 * Adds a mail address to ReceiverVO, starting empty; equality and hashing still depend only on the
 * inherited company pk and code.
 */
package nc.vo.pub.pf.plugin;

/**
* 收邮件的人的地址信息
*/

public class MailReceiverVO extends ReceiverVO {

  public MailReceiverVO() {
    super();
  }

  /**
   * 返回邮件地址。
   */
  public String getMailAddress() {
    return m_mailaddress;
  }

  /**
   * 设置邮件地址。
   */
  public void setMailAddress(String mail) {
    m_mailaddress = mail;
  }

  public String m_mailaddress = "";
}

/*
 * Adds a mobile phone number to ReceiverVO, starting empty; equality and hashing still depend only
 * on the inherited company pk and code.
 */
package nc.vo.pub.pf.plugin;

public class MobileMsgReceiverVO extends ReceiverVO {

  public MobileMsgReceiverVO() {
    super();
  }

  /**
   * 返回手机短信地址。
   */
  public String getMobilePhone() {
    return m_mobilephone;
  }

  /**
   * 设置手机短信地址。
   */
  public void setMobilePhone(String mobile) {
    m_mobilephone = mobile;
  }

  public String m_mobilephone = "";
}

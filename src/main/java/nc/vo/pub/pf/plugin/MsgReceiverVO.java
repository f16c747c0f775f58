/*
 * Adds an availability flag to ReceiverVO that starts true, set both by its initializer and by the
 * constructor; equality ignores it.
 */
package nc.vo.pub.pf.plugin;

/**
 * 消息接收者类
 */
public class MsgReceiverVO extends ReceiverVO {


    private boolean m_bavailable = true;

  public MsgReceiverVO() {
    super();
    m_bavailable = true;
  }
   
  /**
   * @return boolean
   */

  public boolean getIsAvailable() {
    return m_bavailable;
  }

  public void setIsAvailable(boolean m_isAvailable) {
    m_bavailable = m_isAvailable;
  }
}

/*
 * Contract for the mail side of approval: sending approval mails, collecting the parsed replies
 * and sending plain or copy mails, with failures reported as BusinessException.
 */
package nc.mailapprove.pub;

import java.util.List;
import java.util.Map;

import nc.vo.pub.BusinessException;

public abstract interface IMailApproveService
{
  /**
   * Takes the same values as IMailApproveHtmlFactory.constructHTMLString except backEMail, plus
   * the recipient and subject.
   */
  public abstract void sendAppoveMail(String toMail, String subject, String approveSID, String billId, String billBodyHtml, String dsName, String worknote, String userId, String userCode, String userName, String userPWD, Map<String, Map<String, String>> assignInfo, Map<String, Map<String, String>> approveBtnInfo)
    throws BusinessException;

  public abstract List<MailApproveResult> fetchMailApproveResults()
    throws BusinessException;

  public abstract void sendNormalMail(String toMail, String subject, String content, boolean isHtml)
    throws BusinessException;

  public abstract void sendCopySendMail(String senderId, String subject, String[] toMails, String content, String billId)
    throws BusinessException;
}

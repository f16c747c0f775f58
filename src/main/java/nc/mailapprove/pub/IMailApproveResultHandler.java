/*
 * Contract that turns one received mail message into a MailApproveResult, with any failure thrown
 * to the caller.
 */
package nc.mailapprove.pub;

import javax.mail.Message;

public abstract interface IMailApproveResultHandler
{
  public abstract MailApproveResult handleMessage(Message message)
    throws Exception;
}

/*
 * String keys for message kinds. Each key joins a channel (email, sms or nc) with a purpose such
 * as notice, approve, overdue, urge or workitem.
 */
package nc.vo.pf.msg;

public class MessageMetaType {
  public static final String EMAIL_NOTICE = "email-notice";

  public static final String EMAIL_APPROVE = "email-approve";

  public static final String EMAIL_OVERDUE = "email-overdue";
  
  public static final String EMAIL_URGE = "email-urge";

  public static final String SMS_NOTICE = "sms-notice";

  public static final String SMS_APPROVE = "sms-approve";

  public static final String NC_WORKITEM = "nc-workitem";

  public static final String NC_NOTICE = "nc-notice";
}

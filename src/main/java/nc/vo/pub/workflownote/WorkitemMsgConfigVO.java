/*
 * One serializable entry of workitem message configuration: a type code, a message template code
 * and a nullable pushable flag. Type codes form three groups: 0 for the workitem itself, 110 to
 * 140 for mail, and 210 to 240 for SMS. Static predicates classify an entry by group, and static
 * finders return the first entry of a group from an array. getMailModal and getMobileModal map the
 * mail and SMS codes onto MailModal and MobileModal values, reading a null entry as BLANK.
 * getTypeCaption supplies localized labels.
 */
package nc.vo.pub.workflownote;

import java.io.Serializable;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.wfengine.core.workflow.MailModal;
import nc.vo.wfengine.core.workflow.MobileModal;

/**
 * 工作项消息配置信息VO。<br>
 * 
 * 节点/流程消息配置XML为null时，表示该节点/流程未进行消息配置，
 * 消息配置应该继承流程/上层流程。
 */
public class WorkitemMsgConfigVO implements Serializable {
	
	private static final long serialVersionUID = -2755937146601694766L;

	/**
	 * An int defaults to 0, which equals TYPE_WORKITEM, so a new VO on which setType was never
	 * called is classified as a workitem config.
	 */
	private int type;
	private String msgTempCode;
	/**
	 * Null means unset; WorkitemMsgConfigContext reads an unset flag as false.
	 */
	private Boolean pushable = null;
	
	public WorkitemMsgConfigVO(){}
	
	//工作项
	public static final int TYPE_WORKITEM = 0;
	
	//通知时发送邮件
	public static final int TYPE_MAILNOTICE = 110;
	//审批时发送邮件
	public static final int TYPE_MAILAPPROVE = 120;
	// 不发送邮件
	public static final int TYPE_MAIL_NONE = 130;
	// 邮件空白 表示非以上选项（通知、审批、不发送），需要继承上层、无消息内容直接发送
	public static final int TYPE_MAIL_BLANK = 140;
	
	
	//通知时发送短信
	public static final int TYPE_SMSNOTICE = 210;
	//审批时发送短信
	public static final int TYPE_SMSAPPROVE = 220;
	// 不发送短信
	public static final int TYPE_SMS_NONE = 230;
	// 短信空白 表示非以上选项（通知、审批、不发送），需要继承上层、无消息内容直接发送
	public static final int TYPE_SMS_BLANK = 240;
	
	/**
	 * These strings match the property names of the three fields.
	 */
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_MSGTEMPCODE = "msgTempCode";
	public static final String FIELD_PUSHABLE = "pushable";
	
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getMsgTempCode() {
		return msgTempCode;
	}
	public void setMsgTempCode(String msgTempCode) {
		this.msgTempCode = msgTempCode;
	}
	
	
	public Boolean isPushable() {
		return pushable;
	}
	public void setPushable(Boolean pushable) {
		this.pushable = pushable;
	}
	
	/**
	 * Narrower than isMailConfig: only APPROVE and NOTICE count, not NONE or BLANK. The Integer
	 * argument is unboxed for the comparison, so null throws a NullPointerException.
	 */
	public static boolean isMailType(Integer type){
		boolean isMailType =  (type==TYPE_MAILAPPROVE || type==TYPE_MAILNOTICE);
		return isMailType;
	}
	
	/**
	 * Same rule as isMailType for the SMS codes: 220 or 210 gives true, while 230, 240 and a null
	 * argument behave as described there.
	 */
	public static boolean isSMSType(Integer type){
		boolean isSMSType =  (type==TYPE_SMSAPPROVE || type==TYPE_SMSNOTICE);
		return isSMSType;
	}
	
	
	/**
	 * 
	 * @param configs 
	 * @return 可能为null
	 * @see WorkitemMsgConfigVO
	 */
	public static WorkitemMsgConfigVO getWorkitemConfig(WorkitemMsgConfigVO[] configs){
		if(configs==null){
			return null;
		}
		// Returns the first match in array order. Null elements are skipped because
		// isWorkitemConfig returns false for them.
		for (WorkitemMsgConfigVO c : configs) {
			if(isWorkitemConfig(c)){
				return c;
			}
		}
		return null;
	}
	
	
	
	/**
	 * 
	 * @param configs configs 
	 * @return 可能为null
	 * @see WorkitemMsgConfigVO
	 */
	public static WorkitemMsgConfigVO getMailConfig(WorkitemMsgConfigVO[] configs){
		if(configs==null){
			return null;
		}
		// Same first-match rule, here for any of the four mail codes.
		for (WorkitemMsgConfigVO c : configs) {
			if(isMailConfig(c)){
				return c;
			}
		}
		return null;
	}
	
	
	
	/**
	 * 
	 * @param configs configs 
	 * @return 可能为null
	 * @see WorkitemMsgConfigVO
	 */
	public static WorkitemMsgConfigVO getMobileConfig(WorkitemMsgConfigVO[] configs){
		if(configs==null){
			return null;
		}
		// Same first-match rule, here for any of the four SMS codes.
		for (WorkitemMsgConfigVO c : configs) {
			if(isMobileConfig(c)){
				return c;
			}
		}
		return null;
	}
	
	public static boolean isWorkitemConfig(WorkitemMsgConfigVO c){
		if(c==null){
			return false;
		}
		return c.getType()==TYPE_WORKITEM;
	}
	
	public static boolean isMailConfig(WorkitemMsgConfigVO c){
		if(c==null){
			return false;
		}
		// All four mail codes count, so an explicit do-not-send or blank entry still fills the
		// context's mail slot and stops a process entry from replacing it.
		return c.getType()==TYPE_MAILAPPROVE||c.getType()==TYPE_MAILNOTICE
				||c.getType()==TYPE_MAIL_NONE||c.getType()==TYPE_MAIL_BLANK;
	}
	
	public static boolean isMobileConfig(WorkitemMsgConfigVO c){
		if(c==null){
			return false;
		}
		return c.getType()==TYPE_SMSAPPROVE||c.getType()==TYPE_SMSNOTICE
				||c.getType()==TYPE_SMS_NONE||c.getType()==TYPE_SMS_BLANK;
	}
	
	/**
	 * 
	 * @param c 可以为null
	 * @return 不为null
	 */
	public static MailModal getMailModal(WorkitemMsgConfigVO c){
		if(c==null){
			return MailModal.BLANK;
		}
		// For example, type 130 (TYPE_MAIL_NONE) maps to NO_MAIL. A non-mail type such as 210
		// falls to the default and throws IllegalArgumentException.
		switch(c.getType()){
		case TYPE_MAILNOTICE: return MailModal.MAIL_INFO;
		case TYPE_MAILAPPROVE: return MailModal.MAIL_APPROVE;
		case TYPE_MAIL_NONE: return MailModal.NO_MAIL;
		case TYPE_MAIL_BLANK: return MailModal.BLANK;
		default:
			throw new IllegalArgumentException(c+" is not mail config");
		}
	}
	/**
	 * 
	 * @param c 可以为null
	 * @return 不为null
	 */
	public static MobileModal getMobileModal(WorkitemMsgConfigVO c){
		if(c==null){
			return MobileModal.BLANK;
		}
		// The mapping mirrors getMailModal: 230 maps to NO_MOBILE, and a mail or workitem type
		// throws.
		switch(c.getType()){
		case TYPE_SMSNOTICE: return MobileModal.MOBILE_INFO;
		case TYPE_SMSAPPROVE: return MobileModal.MOBILE_APPROVE;
		case TYPE_SMS_NONE: return MobileModal.NO_MOBILE;
		case TYPE_SMS_BLANK: return MobileModal.BLANK;
		default:
			throw new IllegalArgumentException(c+" is not mobile config");
		}
	}
	
	/**
	 * TYPE_MAIL_BLANK, TYPE_SMS_BLANK and any unknown code fall to the default and return an empty
	 * string. Both NONE codes share one label key.
	 */
	public static String getTypeCaption(int type){
		switch(type){
			case WorkitemMsgConfigVO.TYPE_WORKITEM:
				return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63", "0pfworkflow630015");//"工作项";
			case WorkitemMsgConfigVO.TYPE_MAILAPPROVE:
				return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630016");//"审批时发送";
			case WorkitemMsgConfigVO.TYPE_MAILNOTICE:
				return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630017");//"通知时发送";
			case WorkitemMsgConfigVO.TYPE_MAIL_NONE:
			case WorkitemMsgConfigVO.TYPE_SMS_NONE:
				return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63",
						"0pfworkflow630018");//"不发送";
			case WorkitemMsgConfigVO.TYPE_SMSAPPROVE:
				return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630019");//"审批时发送";
			case WorkitemMsgConfigVO.TYPE_SMSNOTICE:
				return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630020");//"通知时发送";
			default:
				return "";	
		}
	}
	
}

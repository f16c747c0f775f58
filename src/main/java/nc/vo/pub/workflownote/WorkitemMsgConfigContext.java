/*
 * Works out the effective workitem, mail and mobile message settings for one activity of a
 * workflow process. Everything is computed once in the constructor, and the results are exposed
 * through getters. When neither the activity nor the process has message-config XML, the older
 * per-activity fields are used, and the process's mail or mobile modal is taken wherever the
 * activity's is null or BLANK. Otherwise both XML lists are parsed, activity entries win over
 * process entries, and the modals and template codes are derived from the chosen mail and mobile
 * entries. The 6.1 mail approve template methods read the process's mail print templet on every
 * call.
 */
package nc.vo.pub.workflownote;

import nc.bs.pf.pub.cache.CondStringKey;
import nc.vo.pub.pf.MailApproveTemplateConfigVO;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.MailModal;
import nc.vo.wfengine.core.workflow.MailPrintTemplet;
import nc.vo.wfengine.core.workflow.MobileModal;

/**
 * 工作项消息配置信息上下文。
 * <ul>
 * <li>兼容6.1的消息配置。6.1的消息配置信息保存在“邮件审批模板配置”节点中，只有邮件信息内容。
 * <li>如果没有设置任何消息配置，则认为该工作项的消息配置继承子流程或整个流
 * </ul>
 */
public class WorkitemMsgConfigContext {
	
	private BasicWorkflowProcess process;
	private GenericActivityEx activity;
	/**
	 * Only assigned in the 6.3 branch of init, so in the older mode it stays null and the modal
	 * fields are used instead.
	 */
	private WorkitemMsgConfigVO mailConfig = null;//需要优先通过isV63Mode()确认该值是否可用
	private WorkitemMsgConfigVO mobileConfig = null;//需要优先通过isV63Mode()确认该值是否可用
	private boolean isV63Mode = false;//是否为 6.3及以上模式
	private String workitemTempCode = null;
	/**
	 * Declared Boolean and can become null, either from the activity getter or from a config whose
	 * pushable is unset; isWorkitemPushable reads null as false.
	 */
	private Boolean workitemPushable = false;
	private MailModal mailModal = null;
	private MobileModal mobileModal = null;
	/**
	 * Both template codes are set only in 6.3 mode and stay null in the older mode.
	 */
	private String mailTempCode = null;
	private String mobileTempCode = null;
	
	public WorkitemMsgConfigContext(BasicWorkflowProcess process,GenericActivityEx activity){
		this.process = process;
		this.activity =activity;
		// init dereferences both activity and process, so it must run after they are assigned, and
		// a null argument fails here with a NullPointerException.
		init();
	}
	
	private void init(){
		WorkitemMsgConfigVO[] actConfigs =  CoreUtilities.workitemMsgConfigFromXML(activity.getWorkitemMsgConfig());
		WorkitemMsgConfigVO[] processConfigs = CoreUtilities.workitemMsgConfigFromXML(process.getWorkitemMsgConfig());
		// The older mode is chosen only when both parse results are null; any non-null result,
		// even an empty array, selects 6.3 mode.
		if(actConfigs==null && processConfigs==null){//6.1 之前模式
			this.isV63Mode = false;
			this.workitemTempCode = activity.getWorkitemTitle();//6.1模式
			this.workitemPushable = activity.getWorkitemPushable();
			this.mailModal = activity.getMailModal();
			this.mobileModal = activity.getMobileModal();
			// For example, an activity modal of BLANK makes the process modal apply, even when
			// that one is also BLANK or null.
			if(this.mailModal==null||this.mailModal.equals(MailModal.BLANK)){
				this.mailModal = process.getMailModal();
			}
			if(this.mobileModal==null||this.mobileModal.equals(MobileModal.BLANK)){
				this.mobileModal = process.getMobileModal();
			}
		}else{
			this.isV63Mode = true;
			if(actConfigs!=null){
				// Each matching activity entry overwrites the slot, so if an entry kind repeats,
				// the last one wins; the process loop below only fills slots that are still null.
				for(WorkitemMsgConfigVO c : actConfigs){
					if(WorkitemMsgConfigVO.isWorkitemConfig(c)){
						this.workitemTempCode = c.getMsgTempCode();
						this.workitemPushable = c.isPushable();
					}else if(WorkitemMsgConfigVO.isMailConfig(c)){
						this.mailConfig = c;
					}else if(WorkitemMsgConfigVO.isMobileConfig(c)){
						this.mobileConfig = c;
					}
				}
			}
			if(processConfigs!=null){
				for(WorkitemMsgConfigVO c : processConfigs){
					if(WorkitemMsgConfigVO.isWorkitemConfig(c)){
						
						if(this.workitemTempCode==null){//优先使用子流程中的工作项
							this.workitemTempCode = c.getMsgTempCode();
						}
						
						// The field starts as false rather than null, so the process value is
						// taken unless the activity already set TRUE. For example, activity false
						// with process true gives true, and activity true with process false stays
						// true.
						if(this.workitemPushable==null || this.workitemPushable!=true){//任一为true优先取true
							this.workitemPushable = c.isPushable();
						}
						
					}else if(WorkitemMsgConfigVO.isMailConfig(c)){
						
						if(this.mailConfig==null){//优先取子流程中的邮件配置
							this.mailConfig = c;
						}
						
					}else if(WorkitemMsgConfigVO.isMobileConfig(c)){
						
						if(this.mobileConfig==null){//优先取子流程中的移动通信配置
							this.mobileConfig = c;
						}
						
					}
				}
			}
			
			// getMailModal(null) returns BLANK, so when neither list has a mail entry the result
			// is BLANK; unlike the older branch, there is no further fallback.
			this.mailModal = WorkitemMsgConfigVO.getMailModal(this.mailConfig);
			this.mobileModal = WorkitemMsgConfigVO.getMobileModal(this.mobileConfig);
			// The template code is null when no mail or mobile entry was found.
			this.mailTempCode = this.mailConfig==null?null:this.mailConfig.getMsgTempCode();
			this.mobileTempCode = this.mobileConfig==null?null:this.mobileConfig.getMsgTempCode();
			
		}
	}
	
	public String getWorkitemTempCode() {
		return workitemTempCode;
	}
	public boolean isWorkitemPushable() {
		// The null check comes before unboxing, so an unset flag reads as false instead of
		// throwing.
		return workitemPushable != null && workitemPushable;
	}
	public MailModal getMailModal() {
		return mailModal;
	}
	public boolean isV63Mode() {
		return isV63Mode;
	}
	public MobileModal getMobileModal() {
		return mobileModal;
	}
	public String getMailTempCode() {
		return mailTempCode;
	}
	public String getMobileTempCode() {
		return mobileTempCode;
	}
	
	//继续兼容6.1的配置信息
	public String getV61MailApproveTemplateId(){
		// Returns null when the process has no mail print templet.
		MailPrintTemplet templet = this.process.getMailPrintTemplet();
		if(templet!=null){
			String templetid = templet.getTempletid();
			return templetid;
		}
		return null;
	}
	
	//继续兼容6.1的配置信息
	public MailApproveTemplateConfigVO getV61MailApproveTemplateConf(){
		MailPrintTemplet templet = this.process.getMailPrintTemplet();
		if(templet!=null){
			String templetid = templet.getTempletid();
			// The configuration is built from the templet id string by
			// MailApproveTemplateConfigVO.deserialize; the result for an id it cannot handle
			// depends on that method.
			MailApproveTemplateConfigVO conf = MailApproveTemplateConfigVO.deserialize(templetid);
			return conf;
		}
		return null;
	}
	
	/**
	 * Cache key made of a category string equal to this nested class's fully qualified name, plus
	 * the given task primary key.
	 */
	public static class CacheKey extends CondStringKey{
		
		static final String CATEGORY = CacheKey.class.getName();
		
		public CacheKey(String pk_wf_task){
			super(CATEGORY,pk_wf_task);
		}
		
	}

}

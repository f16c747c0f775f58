/*
 * Carries one row of workflow history for display: who sent and who handled an item and when, the
 * check note, the approval status and result, the bill number and type with six type-name slots,
 * attachments, reader, approval link and duration. It extends SuperVO and reports pub_workflownote
 * as its table and pk_historymsg as its key, with no parent key, so it stands alone rather than as
 * the child of a header record. Besides the plain fields, it carries workflow extras that callers
 * set: the Activity object, its id, two separate task keys and an integer status. Each accessor
 * only reads or writes its own field; none converts, validates or keeps two fields in step.
 */
package nc.vo.uap.historymsg;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.wfengine.core.activity.Activity;

/**
 * 历史信息视图VO,无子类
 */
public class HistorymsgVO extends SuperVO{

	/**消息id*/
	private java.lang.String pk_historymsg;
	

	/**发送人*/
	private java.lang.String sendman;
	

	/**发送日期*/
	private UFDateTime senddate;
	

	/**处理人*/
	private java.lang.String dealman;
	

	/**处理日期*/
	private UFDateTime dealdate;


	/**批语*/
	private java.lang.String checknote;
	

	/**状态*/
	private java.lang.String approvestatus;
	

/**审批结果*/
	private java.lang.String approveresult;
    


	/**单据号*/
	private java.lang.String billno;
	

	/**单据类型*/
	private java.lang.String billtype;
	

	/**单据类型名称*/
	private java.lang.String billtypename;


	/**单据类型2名称*/
	private java.lang.String billtypename2;
	

	/**单据类型3名称*/
	private java.lang.String billtypename3;
	

	/**单据类型4名称*/
	private java.lang.String billtypename4;

	/**单据类型5名称*/
	private java.lang.String billtypename5;
	

	/**单据类型6名称*/
	private java.lang.String billtypename6;
	
/**说明*/


	private java.lang.String explain;
	/**附件*/
	

	private java.lang.String attachments;
	
/**阅读人类型*/
	

	private java.lang.String actortype;
	/**阅读人*/
	private java.lang.String actor;

	/**审批连接*/
	private java.lang.String approvelink;
	
	/**时长*/
	private java.lang.String duration;

	/**
	 * Deletion flag, which starts at 0 on every new instance rather than null, so a fresh record
	 * reads as 0 until setDr changes it; setDr also accepts null, and getDr then returns null.
	 */
	private Integer dr = Integer.valueOf(0);

	/**TS字段*/
	private UFDateTime ts;

	/**流程活动*/
	private Activity activity_content ;
	
	/**当前活动的id*/
	private String activity_id;
	
	/**任务pk*/
	private String pk_wf_task;
	
	/**审批状态值*/
	private int approvestatus_value;
	
	/**
	 * Holds the whole Activity object, not just its id; activity_id is a separate field and
	 * setting one never updates the other, so callers that need both must set both.
	 */
	public Activity getActivity_content() {
		return activity_content;
	}

	public void setActivity_content(Activity activity_content) {
		this.activity_content = activity_content;
	}

	/**是否Yht用户*/
	private String isYhtUser;

	/**dealman的pk*/
	private String dealmanpk;
	
	/**
	 * isYhtUser is a String flag, not a boolean, so callers compare its text; nothing here limits
	 * the values it may hold.
	 */
	public String getIsYhtUser() {
		return isYhtUser;
	}

	public void setIsYhtUser(String isYhtUser) {
		this.isYhtUser = isYhtUser;
	}

	/**
	 * dealmanpk is kept apart from dealman, and no setter derives one from the other, so a caller
	 * that fills dealman must fill dealmanpk itself if later code reads it.
	 */
	public String getDealmanpk() {
		return dealmanpk;
	}

	public void setDealmanpk(String dealmanpk) {
		this.dealmanpk = dealmanpk;
	}

	/**
	 * pk_task and pk_wf_task are two independent String fields with their own accessors; this pair
	 * touches only pk_task, which is declared below the methods that use it, an order Java allows.
	 */
	public String getPk_task() {
		return pk_task;
	}

	public void setPk_task(String pk_task) {
		this.pk_task = pk_task;
	}

	private String pk_task;

	/**
	 * Attribute-name constants, each equal to the name of the field it stands for, so code can
	 * name a field through a shared constant instead of a literal. Only the first group of fields
	 * has one: dr, ts, the activity fields, both task keys, approvestatus_value, isYhtUser and
	 * dealmanpk have no constant here.
	 */
	public static final String PK_HISTORYMSG = "pk_historymsg";
	public static final String SENDMAN = "sendman";
	public static final String SENDDATE = "senddate";
	public static final String DEALMAN = "dealman";
	public static final String DEALDATE = "dealdate";
	public static final String CHECKNOTE = "checknote";
	public static final String APPROVESTATUS = "approvestatus";
	public static final String APPROVERESULT = "approveresult";
	public static final String BILLNO = "billno";
	public static final String BILLTYPE = "billtype";
	public static final String BILLTYPENAME = "billtypename";
	public static final String BILLTYPENAME2 = "billtypename2";
	public static final String BILLTYPENAME3 = "billtypename3";
	public static final String BILLTYPENAME4 = "billtypename4";
	public static final String BILLTYPENAME5 = "billtypename5";
	public static final String BILLTYPENAME6 = "billtypename6";
	public static final String EXPLAIN = "explain";
	public static final String ATTACHMENTS = "attachments";
	public static final String ACTORTYPE = "actortype";
	public static final String ACTOR = "actor";
	public static final String APPROVELINK = "approvelink";
	public static final String DURATION = "duration";
	
	/**
	 * The int status is stored apart from the String approvestatus, and neither setter touches the
	 * other; because the field is a primitive, an unset value reads as 0, not null.
	 */
	public int getApprovestatus_value() {
		return approvestatus_value;
	}
	
	public void setApprovestatus_value(int status) {
		approvestatus_value = status;
	}
	
	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	/**
	 * 属性pk_historymsg的Getter方法.
	 */
	public java.lang.String getPk_historymsg() {
		return pk_historymsg;
	}	
	
	/**
	 * 属性pk_historymsg的Setter方法.
	 * @param newPk_historymsg java.lang.String
	 */
	public void setPk_historymsg(java.lang.String newPk_historymsg) {
	
		pk_historymsg = newPk_historymsg;
	}	 
	
	/**
	 * 属性sendman的Getter方法.
	 */
	public java.lang.String getSendman() {
		return sendman;
	}	
	
	/**
	 * 属性sendman的Setter方法.
	 * @param newSendman java.lang.String
	 */
	public void setSendman(java.lang.String newSendman) {
	
		sendman = newSendman;
	}	 
	
	/**
	 * 属性senddate的Getter方法.
	 */
	public UFDateTime getSenddate() {
		return senddate;
	}	
	
	/**
	 * 属性senddate的Setter方法.
	 * @param newSenddate nc.vo.pub.lang.UFDateTime
	 */
	public void setSenddate(UFDateTime newSenddate) {
	
		senddate = newSenddate;
	}	 
	
	/**
	 * 属性dealman的Getter方法.
	 */
	public java.lang.String getDealman() {
		return dealman;
	}	
	
	/**
	 * 属性dealman的Setter方法.
	 * @param newDealman java.lang.String
	 */
	public void setDealman(java.lang.String newDealman) {
	
		dealman = newDealman;
	}	 
	
	/**
	 * 属性dealdate的Getter方法.
	 */
	public UFDateTime getDealdate() {
		return dealdate;
	}	
	
	/**
	 * 属性dealdate的Setter方法.
	 * @param newDealdate nc.vo.pub.lang.UFDateTime
	 */
	public void setDealdate(UFDateTime newDealdate) {
	
		dealdate = newDealdate;
	}	 
	
	/**
	 * 属性checknote的Getter方法.
	 */
	public java.lang.String getChecknote() {
		return checknote;
	}	
	
	/**
	 * 属性checknote的Setter方法.
	 * @param newChecknote java.lang.String
	 */
	public void setChecknote(java.lang.String newChecknote) {
	
		checknote = newChecknote;
	}	 
	
	/**
	 * 属性approvestatus的Getter方法.
	 */
	public java.lang.String getApprovestatus() {
		return approvestatus;
	}	
	
	/**
	 * 属性approvestatus的Setter方法.
	 * @param newApprovestatus java.lang.String
	 */
	public void setApprovestatus(java.lang.String newApprovestatus) {
	
		approvestatus = newApprovestatus;
	}	 
	
	/**
	 * 属性approveresult的Getter方法.
	 */
	public java.lang.String getApproveresult() {
		return approveresult;
	}	
	
	/**
	 * 属性approveresult的Setter方法.
	 * @param newApproveresult java.lang.String
	 */
	public void setApproveresult(java.lang.String newApproveresult) {
	
		approveresult = newApproveresult;
	}	 
	
	/**
	 * 属性billno的Getter方法.
	 */
	public java.lang.String getBillno() {
		return billno;
	}	
	
	/**
	 * 属性billno的Setter方法.
	 * @param newBillno java.lang.String
	 */
	public void setBillno(java.lang.String newBillno) {
	
		billno = newBillno;
	}	 
	
	/**
	 * 属性billtype的Getter方法.
	 */
	public java.lang.String getBilltype() {
		return billtype;
	}	
	
	/**
	 * 属性billtype的Setter方法.
	 * @param newBilltype java.lang.String
	 */
	public void setBilltype(java.lang.String newBilltype) {
	
		billtype = newBilltype;
	}	 
	
	/**
	 * 属性billtypename的Getter方法.
	 */
	public java.lang.String getBilltypename() {
		return billtypename;
	}	
	
	/**
	 * 属性billtypename的Setter方法.
	 * @param newBilltypename java.lang.String
	 */
	public void setBilltypename(java.lang.String newBilltypename) {
	
		billtypename = newBilltypename;
	}	 
	
	/**
	 * 属性billtypename2的Getter方法.
	 */
	public java.lang.String getBilltypename2() {
		return billtypename2;
	}	
	
	/**
	 * 属性billtypename2的Setter方法.
	 * @param newBilltypename2 java.lang.String
	 */
	public void setBilltypename2(java.lang.String newBilltypename2) {
	
		billtypename2 = newBilltypename2;
	}	 
	
	/**
	 * 属性billtypename3的Getter方法.
	 */
	public java.lang.String getBilltypename3() {
		return billtypename3;
	}	
	
	/**
	 * 属性billtypename3的Setter方法.
	 * @param newBilltypename3 java.lang.String
	 */
	public void setBilltypename3(java.lang.String newBilltypename3) {
	
		billtypename3 = newBilltypename3;
	}	 
	
	/**
	 * 属性billtypename4的Getter方法.
	 */
	public java.lang.String getBilltypename4() {
		return billtypename4;
	}	
	
	/**
	 * 属性billtypename4的Setter方法.
	 * @param newBilltypename4 java.lang.String
	 */
	public void setBilltypename4(java.lang.String newBilltypename4) {
	
		billtypename4 = newBilltypename4;
	}	 
	
	/**
	 * 属性billtypename5的Getter方法.
	 */
	public java.lang.String getBilltypename5() {
		return billtypename5;
	}	
	
	/**
	 * 属性billtypename5的Setter方法.
	 * @param newBilltypename5 java.lang.String
	 */
	public void setBilltypename5(java.lang.String newBilltypename5) {
	
		billtypename5 = newBilltypename5;
	}	 
	
	/**
	 * 属性billtypename6的Getter方法.
	 */
	public java.lang.String getBilltypename6() {
		return billtypename6;
	}	
	
	/**
	 * 属性billtypename6的Setter方法.
	 * @param newBilltypename6 java.lang.String
	 */
	public void setBilltypename6(java.lang.String newBilltypename6) {
	
		billtypename6 = newBilltypename6;
	}	 
	
	/**
	 * 属性explain的Getter方法.
	 */
	public java.lang.String getExplain() {
		return explain;
	}	
	
	/**
	 * 属性explain的Setter方法.
	 * @param newExplain java.lang.String
	 */
	public void setExplain(java.lang.String newExplain) {
	
		explain = newExplain;
	}	 
	
	/**
	 * 属性attachments的Getter方法.
	 */
	public java.lang.String getAttachments() {
		return attachments;
	}	
	
	/**
	 * 属性attachments的Setter方法.
	 * @param newAttachments java.lang.String
	 */
	public void setAttachments(java.lang.String newAttachments) {
	
		attachments = newAttachments;
	}	 
	
	/**
	 * 属性actortype的Getter方法.
	 */
	public java.lang.String getActortype() {
		return actortype;
	}	
	
	/**
	 * 属性actortype的Setter方法.
	 * @param newActortype java.lang.String
	 */
	public void setActortype(java.lang.String newActortype) {
	
		actortype = newActortype;
	}	 
	
	/**
	 * 属性actor的Getter方法.
	 */
	public java.lang.String getActor() {
		return actor;
	}	
	
	/**
	 * 属性actor的Setter方法.
	 * @param newActor java.lang.String
	 */
	public void setActor(java.lang.String newActor) {
	
		actor = newActor;
	}	 
	
	/**
	 * 属性approvelink的Getter方法.
	 */
	public java.lang.String getApprovelink() {
		return approvelink;
	}	
	
	/**
	 * 属性approvelink的Setter方法.
	 * @param newApprovelink java.lang.String
	 */
	public void setApprovelink(java.lang.String newApprovelink) {
	
		approvelink = newApprovelink;
	}	 
	
	/**
	 * 属性duration的Getter方法.
	 */
	public java.lang.String getDuration() {
		// duration is a String and nothing here computes it from senddate and dealdate, so it
		// holds whatever text the caller set.
		return duration;
	}	
	
	/**
	 * 属性duration的Setter方法.
	 * @param newDuration java.lang.String
	 */
	public void setDuration(java.lang.String newDuration) {
	
		duration = newDuration;
	}	 
	
	/**
	 * 属性dr的Getter方法.
	 */
	public Integer getDr() {
		return dr;
	}	
	
	/**
	 * 属性dr的Setter方法.
	 * @param newDr java.lang.Integer
	 */
	public void setDr(Integer newDr) {
	
		dr = newDr;
	}	 
	
	/**
	 * 属性ts的Getter方法.
	 */
	public UFDateTime getTs() {
		return ts;
	}	
	
	/**
	 * 属性ts的Setter方法.
	 * @param newTs nc.vo.pub.lang.UFDateTime
	 */
	public void setTs(UFDateTime newTs) {
	
		ts = newTs;
	}	 
	
	/**
	  * <p>取得父VO主键字段.
	  * @return java.lang.String
	  */	
	public java.lang.String getParentPKFieldName() {
		// Returns null because this VO names no parent key field; it is not the body side of a
		// header and body pair.
		return null;
	}
	
    
	public java.lang.String getPKFieldName() {
		// Key column name; it matches the field pk_historymsg and the PK_HISTORYMSG constant, and
		// since the same text appears in all three places, they must change together.
		return "pk_historymsg";
	}
    
	
	public java.lang.String getTableName() {
		// Table name used for instances; getDefaultTableName returns the same literal statically,
		// so a change of table must be made in both methods.
		return "pub_workflownote";
	}
    
	/**
	 * 按照默认方式创建构造子.
	 */
	public HistorymsgVO() {
		// Only calls super; every field starts null except dr and approvestatus_value, which both
		// start at 0.
		super();	
	}    
	
	public static java.lang.String getDefaultTableName() {
		return "pub_workflownote";
	}    
	
	/** 
	 * <p>返回元数据,此处为空.
	 * @return IVOMeta
	 */        
    @MDEntityInfo(beanFullclassName="nc.vo.uap.historymsg.HistorymsgVO")
    public IVOMeta getMetaData() {        
        // Returns null, so callers that ask this VO for IVOMeta get nothing; the annotation above
        // names this class as the bean of its metadata entity.
        return null;
    }

	public String getPk_wf_task() {
		return pk_wf_task;
	}

	public void setPk_wf_task(String pk_wf_task) {
		this.pk_wf_task = pk_wf_task;
	}
}

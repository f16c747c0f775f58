package nc.vo.pf.msg;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.MultiLangText;
import nc.vo.pub.lang.UFDateTime;

/**
 * Row of table pub_wf_messagemeta, keyed by pk_wf_messagemeta, with no parent table.
 */
public class MessageMetaVO extends SuperVO {
  private String pk_wf_messagemeta;

  private String pk_group;

  private String message_type;

  private String billtype;

  private String billid;

  private String billno;

  private String activity_id;

  private String pk_message; //消息中心PK_MESSAGE
  private String pk_checkflow; //审批流中的PK_CHECKFLOW

  private String pk_wf_instance;

  private String receiver;
  
  private String title;

  private UFDateTime senddate;

  /**
   * New instances start with dr 0 unless it is set.
   */
  private Integer dr = 0;

  private UFDateTime ts;

  /**
   * Attribute-name constants must match the field names, since SuperVO reads values by name.
   * Rename a field and its constant together.
   */
  public static final String PK_WF_MESSAGEMETA = "pk_wf_messagemeta";

  public static final String PK_GROUP = "pk_group";

  public static final String MESSAGE_TYPE = "message_type";

  public static final String BILLTYPE = "billtype";

  public static final String BILLID = "billid";

  public static final String BILLNO = "billno";

  public static final String ACTIVITY_ID = "activity_id";
  
  public static final String PK_MESSAGE = "pk_message";
  
  public static final String PK_CHECKFLOW = "pk_checkflow";

  public static final String PK_WF_INSTANCE = "pk_wf_instance";

  public static final String RECEIVER = "receiver";

  public static final String TITLE = "title";

  public static final String SENDDATE = "senddate";

  /**
   * Receiver display name, with no attribute-name constant unlike the fields above.
   */
  private MultiLangText receiverName = null;
  /**
   * 返回String 属性pk_wf_messagemeta的值。
   * 
   * @return String
   */
  public String getPk_wf_messagemeta() {
    return pk_wf_messagemeta;
  }

  /**
   * 设置String 属性pk_wf_messagemeta的值。
   * 
   * @param newPk_wf_messagemeta
   *          属性pk_wf_messagemeta的值
   */
  public void setPk_wf_messagemeta(String newPk_wf_messagemeta) {
    pk_wf_messagemeta = newPk_wf_messagemeta;
  }

  /**
   * 返回String 属性pk_group的值。
   * 
   * @return String
   */
  public String getPk_group() {
    return pk_group;
  }

  /**
   * 设置String 属性pk_group的值。
   * 
   * @param newPk_group
   *          属性pk_group的值
   */
  public void setPk_group(String newPk_group) {
    pk_group = newPk_group;
  }

  /**
   * 返回String 属性message_type的值。
   * 
   * @return String
   */
  public String getMessage_type() {
    return message_type;
  }

  /**
   * 设置String 属性message_type的值。
   * 
   * @param newMessage_type
   *          属性message_type的值
   */
  public void setMessage_type(String newMessage_type) {
    message_type = newMessage_type;
  }

  /**
   * 返回String 属性billtype的值。
   * 
   * @return String
   */
  public String getBilltype() {
    return billtype;
  }

  /**
   * 设置String 属性billtype的值。
   * 
   * @param newBilltype
   *          属性billtype的值
   */
  public void setBilltype(String newBilltype) {
    billtype = newBilltype;
  }

  /**
   * 返回String 属性billid的值。
   * 
   * @return String
   */
  public String getBillid() {
    return billid;
  }

  /**
   * 设置String 属性billid的值。
   * 
   * @param newBillid
   *          属性billid的值
   */
  public void setBillid(String newBillid) {
    billid = newBillid;
  }

  /**
   * 返回String 属性billno的值。
   * 
   * @return String
   */
  public String getBillno() {
    return billno;
  }

  /**
   * 设置String 属性billno的值。
   * 
   * @param newBillno
   *          属性billno的值
   */
  public void setBillno(String newBillno) {
    billno = newBillno;
  }

  /**
   * 返回String 属性activity_id的值。
   * 
   * @return String
   */
  public String getActivity_id() {
    return activity_id;
  }

  /**
   * 设置String 属性activity_id的值。
   * 
   * @param newActivity_id
   *          属性activity_id的值
   */
  public void setActivity_id(String newActivity_id) {
    activity_id = newActivity_id;
  }
  
  public String getPk_message() {
	return pk_message;
}

public void setPk_message(String pk_message) {
	this.pk_message = pk_message;
}

public String getPk_checkflow() {
	return pk_checkflow;
}

public void setPk_checkflow(String pk_checkflow) {
	this.pk_checkflow = pk_checkflow;
}

/**
   * 返回String 属性pk_wf_instance的值。
   * 
   * @return String
   */
  public String getPk_wf_instance() {
    return pk_wf_instance;
  }

  /**
   * 设置String 属性pk_wf_instance的值。
   * 
   * @param newPk_wf_instance
   *          属性pk_wf_instance的值
   */
  public void setPk_wf_instance(String newPk_wf_instance) {
    pk_wf_instance = newPk_wf_instance;
  }

  /**
   * 返回String 属性receiver的值。
   * 
   * @return String
   */
  public String getReceiver() {
    return receiver;
  }

  /**
   * 设置String 属性receiver的值。
   * 
   * @param newReceiver
   *          属性receiver的值
   */
  public void setReceiver(String newReceiver) {
    receiver = newReceiver;
  }

  /**
   * 返回String 属性title的值。
   * 
   * @return String
   */
  public String getTitle() {
    return title;
  }

  /**
   * 设置String 属性title的值。
   * 
   * @param newTitle
   *          属性title的值
   */
  public void setTitle(String newTitle) {
    title = newTitle;
  }

  /**
   * 返回UFDateTime 属性senddate的值。
   * 
   * @return UFDateTime
   */
  public UFDateTime getSenddate() {
    return senddate;
  }

  /**
   * 设置UFDateTime 属性senddate的值。
   * 
   * @param newSenddate
   *          属性senddate的值
   */
  public void setSenddate(UFDateTime newSenddate) {
    senddate = newSenddate;
  }

  /**
   * 返回Integer 属性dr的值。
   * 
   * @return Integer
   */
  public Integer getDr() {
    return dr;
  }

  /**
   * 设置Integer 属性dr的值。
   * 
   * @param newDr
   *          属性dr的值
   */
  public void setDr(Integer newDr) {
    dr = newDr;
  }

  /**
   * 返回UFDateTime 属性ts的值。
   * 
   * @return UFDateTime
   */
  public UFDateTime getTs() {
    return ts;
  }

  /**
   * 设置UFDateTime 属性ts的值。
   * 
   * @param newTs
   *          属性ts的值
   */
  public void setTs(UFDateTime newTs) {
    ts = newTs;
  }

  /**
   * <p>
   * 取得父VO主键字段.
   */
  public String getParentPKFieldName() {
    // Null marks this as a top-level VO with no parent key.
    return null;
  }

  /**
   * <p>
   * 取得表主键.
   */
  public String getPKFieldName() {
    // Must equal PK_WF_MESSAGEMETA.
    return "pk_wf_messagemeta";
  }

  /**
   * <p>
   * 返回表名称.
   */
  public String getTableName() {
    // Must return the same name as getDefaultTableName.
    return "pub_wf_messagemeta";
  }

  /**
   * <p>
   * 返回表名称.
   */
  public static String getDefaultTableName() {
    // Static form for use without an instance; keep it equal to getTableName.
    return "pub_wf_messagemeta";
  }

  /**
   * @return the receiver name
   */
  public MultiLangText getReceiverName() {
    return receiverName;
  }

  /**
   * @param mutiName
   *          the receiver name to set
   */
  public void setReceiverName(MultiLangText mutiName) {
    this.receiverName = mutiName;
  }
}

/*
 * Serializable bean carrying one message for the mobile client: message and detail pks, subject
 * and content, type, url, status, sender, send time, read flag, attachments, a JSON button
 * description, the bill it refers to, app code, tenant and timestamp. Every accessor is a plain
 * getter or setter with no checks. Setters store references as given, so the attachment array and
 * the JSON object are shared with the caller rather than copied.
 */
package nc.vo.pf.mobileapp.query;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import nc.vo.pub.lang.UFDateTime;

public class MobileMsgVO implements Serializable {

  /**
   * Declared explicitly so serialization does not rest on a computed identifier; changing it makes
   * previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -4065289111280990411L;

  /**
   * Fields have package access, so classes in this package can read and write them directly
   * without going through the setters.
   */
  String pk_message;

  String pk_detail;

  String subject;

  String content;

  String msgtype;

  JSONObject buttonInfo;

  String url;

  /**
   * Spelled the same as its getter and setter; bean-based serializers take the property name from
   * those accessors, so renaming them changes the external name.
   */
  String messageStutas;

  UFDateTime sendtime;

  String senderpersonname;

  /**
   * The read flag is a String, not a boolean, so its encoding is whatever the caller sets.
   */
  String isread;

  String content_string;

  /**
   * getAttachment returns this same array, so changes made through either reference show up in the
   * other.
   */
  MobileAttachmentVO[] attachment;

  String pk_checkflow;
  
  String billtype;
  
  String billid;
  
  String appcode;
  
  String tenantId;

  UFDateTime ts;
  
  public String getAppcode() {
    return appcode;
  }

  public void setAppcode(String appcode) {
    this.appcode = appcode;
  }

  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  //单据
  public String getPk_checkflow() {
    return pk_checkflow;
  }

  public void setPk_checkflow(String pk_checkflow) {
    this.pk_checkflow = pk_checkflow;
  }

  public String getBilltype() {
    return billtype;
  }

  public void setBilltype(String billtype) {
    this.billtype = billtype;
  }

  public String getBillid() {
    return billid;
  }

  public void setBillid(String billid) {
    this.billid = billid;
  }

  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getMsgtype() {
    return msgtype;
  }

  public void setMsgtype(String msgtype) {
    this.msgtype = msgtype;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getMessageStutas() {
    return messageStutas;
  }

  public void setMessageStutas(String messageStutas) {
    this.messageStutas = messageStutas;
  }

  public UFDateTime getSendtime() {
    return sendtime;
  }

  public void setSendtime(UFDateTime sendtime) {
    this.sendtime = sendtime;
  }

  public MobileAttachmentVO[] getAttachment() {
    return attachment;
  }

  public void setAttachment(MobileAttachmentVO[] attachment) {
    this.attachment = attachment;
  }

  public String getPk_detail() {
    return pk_detail;
  }

  public void setPk_detail(String pk_detail) {
    this.pk_detail = pk_detail;
  }

  public String getPk_message() {
    return pk_message;
  }

  public void setPk_message(String pk_message) {
    this.pk_message = pk_message;
  }

  public JSONObject getButtonInfo() {
    return buttonInfo;
  }

  public void setButtonInfo(JSONObject buttonInfo) {
    this.buttonInfo = buttonInfo;
  }

  public String getSenderpersonname() {
    return senderpersonname;
  }

  public void setSenderpersonname(String senderpersonname) {
    this.senderpersonname = senderpersonname;
  }

  public String getIsread() {
    return isread;
  }

  public void setIsread(String isread) {
    this.isread = isread;
  }

  public String getContent_string() {
    return content_string;
  }

  public void setContent_string(String content_string) {
    this.content_string = content_string;
  }

  public UFDateTime getTs() {
    return ts;
  }

  public void setTs(UFDateTime ts) {
    this.ts = ts;
  }
}

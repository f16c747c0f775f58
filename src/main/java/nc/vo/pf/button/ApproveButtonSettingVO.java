/*
 * Holds one row of the pub_wf_button table: a button code, its group and up to six names, keyed by
 * pk_buttonsetting. The six name fields move as one unit to and from a MultiLangText, with slot
 * one mapped to buttonname and slots two to six to buttonname2 through buttonname6. getTerm_text
 * reads the same slots through SuperVO's attribute lookup. getLocalTerm_text leaves the choice of
 * language to PfMultiLangUtil.
 */
package nc.vo.pf.button;

import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.MultiLangText;

public class ApproveButtonSettingVO extends SuperVO {

  private static final long serialVersionUID = 411036174350134632L;

  private String pk_buttonsetting;

  private String pk_group;

  private String buttoncode;

  private String buttonname;

  private String buttonname2;

  private String buttonname3;

  private String buttonname4;

  private String buttonname5;
  
  private String buttonname6;

  public String getPk_buttonsetting() {
    return pk_buttonsetting;
  }


  public void setPk_buttonsetting(String pk_buttonsetting) {
    this.pk_buttonsetting = pk_buttonsetting;
  }
  
  public String getPk_group() {
    return pk_group;
  }

  
  public void setPk_group(String pk_group) {
    this.pk_group = pk_group;
  }

  public String getButtonname() {
    return buttonname;
  }

  
  public void setButtonname(String buttonname) {
    this.buttonname = buttonname;
  }

  
  public String getButtonname2() {
    return buttonname2;
  }

  
  public void setButtonname2(String buttonname2) {
    this.buttonname2 = buttonname2;
  }

  
  public String getButtonname3() {
    return buttonname3;
  }

  
  public void setButtonname3(String buttonname3) {
    this.buttonname3 = buttonname3;
  }

  
  public String getButtonname4() {
    return buttonname4;
  }

  
  public void setButtonname4(String buttonname4) {
    this.buttonname4 = buttonname4;
  }

  
  public String getButtonname5() {
    return buttonname5;
  }

  
  public void setButtonname5(String buttonname5) {
    this.buttonname5 = buttonname5;
  }

  
  public String getButtonname6() {
    return buttonname6;
  }

  
  public void setButtonname6(String buttonname6) {
    this.buttonname6 = buttonname6;
  }

  /**
   * True only when every one of the six name fields passes StringUtil.isEmptyWithTrim; buttoncode,
   * pk_group and the key are not checked, so a row with a code but no names still counts as empty.
   */
  public boolean isEmpty() {

    return StringUtil.isEmptyWithTrim(buttonname) && StringUtil.isEmptyWithTrim(buttonname2) && StringUtil.isEmptyWithTrim(buttonname3)
        && StringUtil.isEmptyWithTrim(buttonname4)
        && StringUtil.isEmptyWithTrim(buttonname5) && StringUtil.isEmptyWithTrim(buttonname6);
  }

  public String getLocalTerm_text() {
    // Passes "buttonname" as the base field name and an empty string as the last argument; which
    // of the six fields is read for the current language is decided inside PfMultiLangUtil.
    return PfMultiLangUtil.getSuperVONameOfCurrentLang(this, "buttonname", "");
  }

  /**
   * Builds a new MultiLangText on each call, so edits to the returned object reach this VO only
   * when it is passed back to setMultiLangTerm_text.
   */
  public MultiLangText getMultiLangTerm_text() {
    MultiLangText mlt = new MultiLangText();
    mlt.setText(this.getButtonname());
    mlt.setText2(this.getButtonname2());
    mlt.setText3(this.getButtonname3());
    mlt.setText4(this.getButtonname4());
    mlt.setText5(this.getButtonname5());
    mlt.setText6(this.getButtonname6());

    return mlt;
  }

  public void setMultiLangTerm_text(MultiLangText mlt) {
    // A null argument is replaced by a newly built MultiLangText, so all six setters still run
    // with that object's values instead of dereferencing null.
    if (mlt == null) {
      mlt = new MultiLangText();
    }
    this.setButtonname(mlt.getText());
    this.setButtonname2(mlt.getText2());
    this.setButtonname3(mlt.getText3());
    this.setButtonname4(mlt.getText4());
    this.setButtonname5(mlt.getText5());
    this.setButtonname6(mlt.getText6());
  }

  /**
   * Reads the field by building its name, so index 2 reads "buttonname2"; index 1 reads
   * "buttonname", the first of the six fields declared here.
   */
  public String getTerm_text(int index) {
    // Only indexes 1 to 6 produce names of fields declared here; index 7, for example, builds
    // "buttonname7", and the result then depends on SuperVO.getAttributeValue.
    return (String) getAttributeValue(index == 1 ? "buttonname" : "buttonname" + index);
  }

  public String getButtoncode() {
    return buttoncode;
  }


  public void setButtoncode(String buttoncode) {
    this.buttoncode = buttoncode;
  }

  @Override
  public String getPrimaryKey() {
    
    return pk_buttonsetting;
  }

  @Override
  public void setPrimaryKey(String newPk_buttonsetting) {
    // Writes the same field as setPk_buttonsetting, so the two setters can be used
    // interchangeably.
    this.pk_buttonsetting = newPk_buttonsetting;
    
  }

  @Override
  public String getPKFieldName() {
  
    return "pk_buttonsetting";
  }

  @Override
  public String getTableName() {

    return "pub_wf_button";
  }

  
}

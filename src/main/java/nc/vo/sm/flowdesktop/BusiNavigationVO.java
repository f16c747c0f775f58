/*
 * Value object for table sm_busi_navigation, keyed by pk_businavigation. It holds userid, pk_corp,
 * parentpk, a type, an ordercode, a flow key with an attached BusiFlowVO, and a name in six
 * language slots. toString chooses a name by the current language sequence and falls back to the
 * first name. compareTo orders entries by iscustom in descending string order, validate checks
 * only the key, and the six names move in and out together through MultiLangText.
 */
package nc.vo.sm.flowdesktop;

import java.util.ArrayList;

import nc.vo.ml.MultiLangUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.MultiLangText;


public class BusiNavigationVO extends SuperVO implements Comparable<BusiNavigationVO>{
  private static final long serialVersionUID = 6471564148182067467L;

  private String pk_businavigation;
  
  /**
   * Compared as a plain string in compareTo, so it must be non-null on both sides whenever entries
   * are sorted.
   */
  private String iscustom;

  private String userid;

  private String pk_corp;

  private String parentpk;

  private String name;
  
  private String name2;
  private String name3;
  private String name4;
  private String name5;
  private String name6;

  private Integer type;

  private String pk_busiworkflow;

  private String productID;
  
  private Integer ordercode;
  
  /**
   * Kept apart from pk_busiworkflow, and neither setter updates the other, so the object and the
   * key can disagree unless both are set.
   */
  private BusiFlowVO busiFlowVO;
  
  @Override
public String getTableName() {
      return "sm_busi_navigation";
  }
  
  @Override
public String getPKFieldName() {
      return "pk_businavigation";
  }
  
  public String getName2() {
    return name2;
  }

  public void setName2(String name2) {
    this.name2 = name2;
  }

  public String getName3() {
    return name3;
  }

  public void setName3(String name3) {
    this.name3 = name3;
  }

  public String getName4() {
    return name4;
  }

  public void setName4(String name4) {
    this.name4 = name4;
  }

  public String getName5() {
    return name5;
  }

  public void setName5(String name5) {
    this.name5 = name5;
  }

  public String getName6() {
    return name6;
  }

  public void setName6(String name6) {
    this.name6 = name6;
  }

  
  public String getProductID() {
    return productID;
  }

  public void setProductID(String newProductID) {
    this.productID = newProductID;
  }

  public BusiNavigationVO() {
    super();
  }

  /**
   * Sets only the key, so every other field stays null.
   */
  public BusiNavigationVO(String newPk_businavigation) {

    pk_businavigation = newPk_businavigation;
  }

  /**
   * Adds nothing to super.clone beyond the cast to BusiNavigationVO.
   */
  public Object clone() {

    Object o = null;
    o = super.clone();
    return (BusiNavigationVO) o;
  }

  public String getEntityName() {

    return "BusiNavigation";
  }

  public String getPrimaryKey() {
    return pk_businavigation;
  }

  /**
   * Writes the same field as setPk_businavigation, so either setter changes what getPrimaryKey
   * returns.
   */
  public void setPrimaryKey(String newPk_businavigation) {
    pk_businavigation = newPk_businavigation;

  }

  public String getPk_businavigation() {
    return pk_businavigation;
  }

  public String getIscustom() {
    return iscustom;
  }

  public String getUserid() {
    return userid;
  }

  public String getPk_corp() {
    return pk_corp;
  }

  public String getParentpk() {
    return parentpk;
  }

  public String getName() {
    return name;
  }

  public Integer getType() {
    return type;
  }

  public String getPk_busiworkflow() {
    return pk_busiworkflow;
  }

  public void setPk_businavigation(String newPk_businavigation) {
    this.pk_businavigation = newPk_businavigation;

  }

  public void setIscustom(String newIscustom) {
    this.iscustom = newIscustom;

  }

  public void setUserid(String newUserid) {
    this.userid = newUserid;

  }

  public void setPk_corp(String newPk_corp) {
    this.pk_corp = newPk_corp;

  }

  public void setParentpk(String newParentpk) {
    this.parentpk = newParentpk;

  }

  public void setName(String newName) {
    this.name = newName;
  }

  public void setType(Integer newType) {
    this.type = newType;

  }

  public void setPk_busiworkflow(String newPk_busiworkflow) {
    this.pk_busiworkflow = newPk_busiworkflow;
  }

  /**
   * Only pk_businavigation is checked. When it is null, the NullFieldException message is the
   * localized prefix followed by m_pk_businavigation.
   */
  public void validate() throws ValidationException {

    ArrayList errFields = new ArrayList();
    if (pk_businavigation == null) {
      errFields.add(new String("m_pk_businavigation"));
    }

    StringBuffer message = new StringBuffer();
    message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
    if (errFields.size() > 0) {
      String[] temp = (String[]) errFields.toArray(new String[0]);
      message.append(temp[0]);
      // Further names, if more fields were collected, would be separated by a localized string.
      for (int i = 1; i < temp.length; i++) {
        message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","ComponentVO-000001"));
        message.append(temp[i]);
      }
      throw new NullFieldException(message.toString());
    }
  }
  public String toString() {
    // language sequence 1..6 maps to name..name6, falling back to name when unset
    int index = MultiLangUtil.getCurrentLangSeq();
    // Sequence 1 and any value outside 1..6, such as 0 or 7, both return name.
    if(1 == index){
      return name;
    }else if(2 == index){
      // Example: with sequence 2, name "A" and name2 null, this returns "A", while with name2 "B"
      // it returns "B".
      return (null == name2) ? name : name2;
    }else if(3 == index){
      return (null == name3) ? name : name3;
    }else if(4 == index){
      return (null == name4) ? name : name4;
    }else if(5 == index){
      return (null == name5) ? name : name5;
    }else if(6 == index){
      return (null == name6) ? name : name6;
    }else
      return name;
  }
  public Integer getOrdercode() {
    return ordercode;
  }
  public void setOrdercode(Integer ordercode) {
    this.ordercode = ordercode;
  }
  
  public BusiFlowVO getBusiFlowVO() {
    return busiFlowVO;
  }
  public void setBusiFlowVO(BusiFlowVO busiFlowVO) {
    this.busiFlowVO = busiFlowVO;
  }
  /**
   * A null argument leaves all six names unchanged. Otherwise each name is overwritten by its text
   * slot, even when that slot is null.
   */
  public void setMultiName(MultiLangText multiName) {
    if(multiName==null)
    {
      return ;
    }
    setName(multiName.getText());
    setName2(multiName.getText2());
    setName3(multiName.getText3());
    setName4(multiName.getText4());
    setName5(multiName.getText5());
    setName6(multiName.getText6());

  }
  
  /**
   * Returns a new MultiLangText on each call, and edits to it reach this object only through
   * setMultiName.
   */
  public MultiLangText getMultiName() {
    MultiLangText multiName = new MultiLangText();
    multiName.setText(getName());
    multiName.setText2(getName2());
    multiName.setText3(getName3());
    multiName.setText4(getName4());
    multiName.setText5(getName5());
    multiName.setText6(getName6());
    return multiName;
  }
  /**
   * Sorts by iscustom in reverse string order and ignores ordercode. If this holds "B" and o holds
   * "A", then "A".compareTo("B") is negative, so this sorts first. A null iscustom on o throws
   * NullPointerException, and so does a null on this when o's value is set.
   */
  @Override
  public int compareTo(BusiNavigationVO o) {
    return o.getIscustom().compareTo(this.getIscustom());
  }
}

/*
 * Value object for table sm_busiworkflow, keyed by pk_busiworkflow. It carries a name in six
 * language slots, a product id, a chart held as raw bytes and an in-memory list of BusiFlowCellVO.
 * The six names can be set or read together through MultiLangText, and toString picks one of them
 * from the current language sequence. getWfchartString decodes the chart bytes with the GBK
 * charset, and validate checks only that the key is present.
 */
package nc.vo.sm.flowdesktop;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import nc.vo.ml.MultiLangUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessRuntimeException;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.MultiLangText;

public class BusiFlowVO extends SuperVO{

	private static final long serialVersionUID = 9105705041209500391L;
  
  /**
   * Charset name that getWfchartString uses to decode m_wfchart into text.
   */
  public final static String CHARSET = "GBK";
  
  private String pk_busiworkflow;

  
  private String name;
  private String name2;
  private String name3;
  private String name4;
  private String name5;
  private String name6;

  
  private byte[] m_wfchart;
  private String m_productID;

  
  private List<BusiFlowCellVO> cellList;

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
    return m_productID;
  }

  public void setProductID(String newProductID) {
    this.m_productID = newProductID;
  }


  public BusiFlowVO() {
    super();
  }

  /**
   * Sets only the key, so every other field keeps its default of null.
   */
  public BusiFlowVO(String newPk_busiworkflow) {

    pk_busiworkflow = newPk_busiworkflow;
  }

  /**
   * Adds nothing to super.clone beyond the cast, so this class copies none of its own fields here.
   */
  @Override
public Object clone() {

    Object o = null;
    o = super.clone();
    return (BusiFlowVO)o;
  }

public String getEntityName() {
    return "Busiworkflow";
  }

  @Override
public String getPrimaryKey() {
    return pk_busiworkflow;
  }

  /**
   * Writes the same field as setPk_busiworkflow, so either setter changes the key that
   * getPrimaryKey returns.
   */
  @Override
public void setPrimaryKey(String newPk_busiworkflow) {
    pk_busiworkflow = newPk_busiworkflow;

  }

  public String getPk_busiworkflow() {
    return pk_busiworkflow;
  }

  public String getName() {
    return name;
  }

  public byte[] getWfchart() {
    return m_wfchart;
  }

  /**
   * Returns null when no chart is set. Otherwise it decodes all bytes as GBK, and an
   * unsupported-charset error is rethrown as an unchecked BusinessRuntimeException.
   */
  public String getWfchartString() {
    if(m_wfchart == null) {
      return null;
    }
    String s;
    try {
      s = new String(m_wfchart, BusiFlowVO.CHARSET);
    }
    catch(UnsupportedEncodingException e) {
      throw new BusinessRuntimeException(e.getMessage(), e);
    }
    return s;
  }

  public void setPk_busiworkflow(String newPk_busiworkflow) {
    pk_busiworkflow = newPk_busiworkflow;

  }

  public void setName(String newName) {
    name = newName;

  }

  public void setWfchart(byte[] newWfchart) {
    m_wfchart = newWfchart;

  }

/**
 * Only pk_busiworkflow is checked, so errFields holds zero or one entry. When the key is null, the
 * NullFieldException message is the localized prefix followed by m_pk_busiworkflow.
 */
public void validate() throws ValidationException {

    ArrayList errFields = new ArrayList();
    if(pk_busiworkflow == null) {
      errFields.add(new String("m_pk_busiworkflow"));
    }


    StringBuffer message = new StringBuffer();
    message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
    if(errFields.size() > 0) {
      String[] temp = (String[])errFields.toArray(new String[0]);
      message.append(temp[0]);
      // Further field names, if any were collected, would be joined with a localized separator
      // string.
      for(int i = 1; i < temp.length; i++) {
        message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","ComponentVO-000001"));
        message.append(temp[i]);
      }
      throw new NullFieldException(message.toString());
    }
  }
  
  @Override
  public String toString() {
    // language sequence 1..6 maps to name..name6
    int index = MultiLangUtil.getCurrentLangSeq();
    if(1 == index){
      return name;
    }else if(2 == index){
      // A null name2 is returned as null here, with no fall back to name.
      return name2;
    }else if(3 == index){
      return name3;
    }else if(4 == index){
      return name4;
    }else if(5 == index){
      return name5;
    }else if(6 == index){
      return name6;
    }else{
      // Any other sequence, such as 0 or 7, yields name.
      return name;
    }
  }

  /**
   * A null argument leaves all six names untouched. Otherwise each name is overwritten by its
   * matching text slot, whether that slot is null or not.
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
   * Builds a new MultiLangText on every call, so editing the result does not change this object
   * until it is passed to setMultiName.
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

  public List<BusiFlowCellVO> getCellList() {
    return cellList;
  }

  /**
   * Stores the given list reference itself, and getCellList hands back that same list, so changes
   * made through either side are shared.
   */
  public void setCellList(List<BusiFlowCellVO> cellList) {
    this.cellList = cellList;
  }

    @Override
	public String getTableName() {
      return "sm_busiworkflow";
    }     
    
  @Override
public String getPKFieldName() {
    return "pk_busiworkflow";
  }
  
}

/*
 * Describes one message receiver by name, code, pk, int type, company pk and a company display
 * text, all held in public fields that start empty or 0. Equality and hashing use only company pk
 * and code, so receivers of differing type or name can match and collapse to one entry in a
 * HashSet.
 */
package nc.vo.pub.pf.plugin;

import java.io.Serializable;

/**
 * 消息接受者类
 * 
 * 相等与否只取决于公司pk与编码，与接受者类型和名称无关
 */
public class ReceiverVO implements Serializable {

  /**
   * Repeats the field initializer values; m_corppk_display is left at its initializer value of "".
   */
  public ReceiverVO() {
    super();
    m_name = "";
    m_code = "";
    m_pk = "";
    m_type = 0;
    m_corppk = "";
  }

  public String getName() {
    return m_name;
  }

  public void setName(String strName) {
    m_name = strName;
  }

  public String getCode() {
    return m_code;
  }

  public void setCode(String strCode) {
    m_code = strCode;
  }

  public String getPK() {
    return m_pk;
  }

  public void setPK(String strPK) {
    m_pk = strPK;
  }

  public int getType() {
    return m_type;
  }

  public void setType(int nType) {
    m_type = nType;
  }

  public String getCorpPK() {
    return m_corppk;
  }

  public void setCorpPK(String corpPk) {
    m_corppk = corpPk;
  }

  /**
   * @return java.lang.String
   */
  @Override
public String toString() {
    // Returns the name alone, which is "" for a fresh instance.
    return m_name;
  }

  public String m_name = "";
  public String m_code = "";
  public String m_pk = "";
  public int m_type = 0;
  public String m_corppk = "";
  public String m_corppk_display = "";
  /**
   * @return Returns the m_corppk_display.
   */
  public String getM_corppk_display() {
    return m_corppk_display;
  }
  /**
   * @param m_corppk_display The m_corppk_display to set.
   */
  public void setM_corppk_display(String m_corppk_display) {
    this.m_corppk_display = m_corppk_display;
  }
  
  
  @Override
  public boolean equals(Object other){
    if(other instanceof ReceiverVO ==false){
      return false;
    }else{
      ReceiverVO oth = (ReceiverVO)other;
      // String concatenation turns a null part into the text "null", so a receiver with corp "c1"
      // and code "u1" is compared as "c1u1".
      String srcSTR = getCorpPK()+getCode();
      String otherSTR = oth.getCorpPK()+oth.getCode();
      if(srcSTR.equals(otherSTR))
        return true;
      else
        return false;
    }
  }

  @Override
  public int hashCode() {
    String corp = getCorpPK();
    String code = getCode();
    // Each null part adds nothing to the hash and both null gives 0; corp null with code "u1"
    // hashes to "u1".hashCode(), and int overflow in the sum just wraps.
    if(corp==null&&code==null){
      return Integer.valueOf(0).hashCode();
    } else if(corp==null&&code!=null){
      return code.hashCode();
    }else if(corp!=null&&code==null){
      return corp.hashCode();
    }else{
      return corp.hashCode()+code.hashCode();
    }
  }
}

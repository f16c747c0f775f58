/* Stand-in for the platform's language record: an enabled language with its code and sequence (table pub_multilang). */
package nc.vo.ml;

import nc.vo.pub.SuperVO;

public class LanguageVO extends SuperVO {

  private static final long serialVersionUID = 1L;

  private String pk_multilang;

  private String langcode;

  private Integer langseq;

  public String getPk_multilang() {
    return pk_multilang;
  }

  public void setPk_multilang(String pk_multilang) {
    this.pk_multilang = pk_multilang;
  }

  public String getLangcode() {
    return langcode;
  }

  public void setLangcode(String langcode) {
    this.langcode = langcode;
  }

  public Integer getLangseq() {
    return langseq;
  }

  public void setLangseq(Integer langseq) {
    this.langseq = langseq;
  }

  @Override
  public String getPKFieldName() {
    return "pk_multilang";
  }

  @Override
  public String getTableName() {
    return "pub_multilang";
  }
}

/*
 * Persistent value object for a check note row in table pub_wf_checknote, keyed by pk_checknote.
 * It carries the owning user key, the note text, a numeric note type, a default flag string and an
 * integer index.
 */
package nc.vo.pub.checknote;

import nc.vo.pub.SuperVO;

public class PfChecknoteVO extends SuperVO {
  private static final long serialVersionUID = -7612344225953499488L;

  public java.lang.String pk_checknote;
  public java.lang.String pk_user;
  public java.lang.String note;
  /**
   * notetype and note_index are primitives, so an unset value reads as 0, not null.
   */
  public int notetype;
  public String isdefault;
  public int note_index;

  public java.lang.String getPk_checknote() {
    return this.pk_checknote;
  }

  public void setPk_checknote(java.lang.String pk_checknote) {
    this.pk_checknote = pk_checknote;
  }

  public java.lang.String getPk_user() {
    return this.pk_user;
  }

  public void setPk_user(java.lang.String pk_user) {
    this.pk_user = pk_user;
  }

  public java.lang.String getNote() {
    return this.note;
  }

  public void setNote(java.lang.String note) {
    this.note = note;
  }

  public int getNotetype() {
    return this.notetype;
  }

  public void setNotetype(int notetype) {
    this.notetype = notetype;
  }

  public void setIsDefault(String isdefault) {
    this.isdefault = isdefault;
  }

  public String getIsdefault() {
    return this.isdefault;
  }

  public int getNote_index() {
    return this.note_index;
  }

  public void setNote_index(int note_index) {
    this.note_index = note_index;
  }

  @Override
  public String getTableName() {
    return "pub_wf_checknote";
  }

  @Override
  public String getPrimaryKey() {
    // Key value and key column name both refer to pk_checknote, so the two stay consistent.
    return this.pk_checknote;
  }

  @Override
  public String getPKFieldName() {
    return "pk_checknote";
  }

  @Override
  public String toString() {
    // Displays the note text itself; returns null while note is unset.
    return getNote();
  }
}

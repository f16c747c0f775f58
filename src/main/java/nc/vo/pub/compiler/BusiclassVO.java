/*
 * Persistent value object for a row of pub_busiclass, linking a class name and optional script to
 * an action type, bill type, business type and group, with an isbefore flag. Its key lives in
 * pk_busiclass, reachable through the field, the one-argument constructor or get/setPrimaryKey.
 * validate checks four required fields and reports every missing one in a single
 * NullFieldException.
 */
package nc.vo.pub.compiler;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class BusiclassVO extends SuperVO {

  private static final long serialVersionUID = -3514961612865552085L;
  public String pk_busiclass;
  public String actiontype;
  public String classname;
  public Integer dr;
  public UFBoolean isbefore;
  public String pk_billtype;
  public String pk_businesstype;
  public String pk_group;
  public UFDateTime ts;
  public String pk_billtypeid;
  public String fScript;
  public String remark;

  public String getPk_billtypeid() {
    return pk_billtypeid;
  }

  /**
   * Writes pk_billtypeid and leaves pk_billtype untouched.
   */
  public void setPk_billtypeid(String pk_billtypeid) {
    this.pk_billtypeid = pk_billtypeid;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getFScript() {
    return fScript;
  }

  public void setFScript(String script) {
    this.fScript = script;
  }

  public String getActiontype() {
    return this.actiontype;
  }

  public String getClassname() {
    return this.classname;
  }

  public Integer getDr() {
    return this.dr;
  }

  public UFBoolean getIsbefore() {
    return this.isbefore;
  }

  public String getPk_billtype() {
    return this.pk_billtype;
  }

  public String getPk_businesstype() {
    return this.pk_businesstype;
  }

  public String getPk_group() {
    return this.pk_group;
  }

  public UFDateTime getTs() {
    return this.ts;
  }

  public void setActiontype(String newActiontype) {
    this.actiontype = newActiontype;
  }

  public void setClassname(String newClassname) {
    this.classname = newClassname;
  }

  public void setDr(Integer newDr) {
    this.dr = newDr;
  }

  public void setIsbefore(UFBoolean newIsbefore) {
    this.isbefore = newIsbefore;
  }

  public void setPk_billtype(String newPk_billtype) {
    this.pk_billtype = newPk_billtype;
  }

  public void setPk_businesstype(String newPk_businesstype) {
    this.pk_businesstype = newPk_businesstype;
  }

  public void setPk_group(String newPk_group) {
    this.pk_group = newPk_group;
  }

  public void setTs(UFDateTime newTs) {
    this.ts = newTs;
  }

  @Override
  public void validate() throws ValidationException {
    // Collects the name of every required field that is null; empty strings pass, since only null
    // is checked.
    ArrayList<String> errFields = new ArrayList<String>();
    if (this.actiontype == null) {
      errFields.add(new String("actiontype"));
    }
    if (this.isbefore == null) {
      errFields.add(new String("isbefore"));
    }
    if (this.pk_billtype == null) {
      errFields.add(new String("pk_billtype"));
    }
    if (this.pk_busiclass == null) {
      errFields.add(new String("pk_busiclass"));
    }
    StringBuffer message = new StringBuffer();
    // The localized prefix comes first, and field names follow it directly with no separator
    // between them.
    message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000040"));
    // Nothing is thrown when all four fields are set; otherwise names are joined by commas in
    // check order, e.g. actiontype and pk_busiclass missing gives the prefix followed by
    // actiontype,pk_busiclass.
    if (errFields.size() > 0) {
      String[] temp = errFields.toArray(new String[0]);
      message.append(temp[0]);
      for (int i = 1; i < temp.length; i++) {
        message.append(",");
        message.append(temp[i]);
      }
      throw new NullFieldException(message.toString());
    }
  }

  @Override
  public String getParentPKFieldName() {
    // No parent key field name is declared for this entity.
    return null;
  }

  @Override
  public String getPKFieldName() {
    return "pk_busiclass";
  }

  @Override
  public String getTableName() {
    return "pub_busiclass";
  }

  public BusiclassVO() {
    super();
  }

  public BusiclassVO(String newPk_busiclass) {
    // Sets only the key; every other field keeps its default.
    this.pk_busiclass = newPk_busiclass;
  }

  @Override
  public String getPrimaryKey() {
    return this.pk_busiclass;
  }

  @Override
  public void setPrimaryKey(String newPk_busiclass) {
    // Same field as the one-argument constructor and getPrimaryKey use, so all three paths stay
    // consistent.
    this.pk_busiclass = newPk_busiclass;
  }

  @Override
  public String getEntityName() {
    return "Busiclass";
  }
}

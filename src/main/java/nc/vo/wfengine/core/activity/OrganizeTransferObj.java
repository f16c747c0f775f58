/*
 * Carries one organization unit's descriptive data between callers as a plain serializable bean:
 * key, code, name, type and type name, owning org, an icon string, a start-only flag and one
 * free-form attached object. Every field starts null or false and changes only through its setter,
 * with no validation or derived values.
 */
package nc.vo.wfengine.core.activity;

import java.io.Serializable;

public class OrganizeTransferObj extends TransferObjOfDesigner implements
    Serializable {

  private static final long serialVersionUID = -7202697679540136301L;

  private String orgUnitPK = null;

  private String orgUnitCode = null;

  private String orgUnitName = null;

  private String orgUnitType = null;

  private String orgUnitTypeName = null;

  private String belongOrg = null;

  private String iconOfMakebill = null;

  /**
   * Exposed as the bean property onlyUsedForStart through isOnlyUsedForStart and
   * setOnlyUsedForStart, and defaults to false.
   */
  private boolean isOnlyUsedForStart = false;

  /**
   * Held by reference and returned as given. The class is Serializable and this field is not
   * transient, so whatever is stored here must itself be serializable, or Java serialization of
   * the object throws NotSerializableException.
   */
  private Object userObject = null;

  public Object getUserObject() {
    return userObject;
  }

  public void setUserObject(Object userObject) {
    this.userObject = userObject;
  }

  public OrganizeTransferObj() {
  }

  public boolean isOnlyUsedForStart() {
    return isOnlyUsedForStart;
  }

  public void setOnlyUsedForStart(boolean isOnlyUsedForStart) {
    this.isOnlyUsedForStart = isOnlyUsedForStart;
  }

  public String getIconOfMakebill() {
    return iconOfMakebill;
  }

  public void setIconOfMakebill(String iconOfMakebill) {
    this.iconOfMakebill = iconOfMakebill;
  }

  public String getBelongOrg() {
    return belongOrg;
  }

  public void setBelongOrg(String belongOrg) {
    this.belongOrg = belongOrg;
  }

  public String getOrgUnitName() {
    return orgUnitName;
  }

  public void setOrgUnitName(String orgUnitName) {
    this.orgUnitName = orgUnitName;
  }

  public String getOrgUnitPK() {
    return orgUnitPK;
  }

  public void setOrgUnitPK(String orgUnitPK) {
    this.orgUnitPK = orgUnitPK;
  }

  public String getOrgUnitType() {
    return orgUnitType;
  }

  public void setOrgUnitType(String orgUnitType) {
    this.orgUnitType = orgUnitType;
  }

  public String getOrgUnitTypeName() {
    return orgUnitTypeName;
  }

  public void setOrgUnitTypeName(String orgUnitTypeName) {
    this.orgUnitTypeName = orgUnitTypeName;
  }

  public String getOrgUnitCode() {
    return orgUnitCode;
  }

  public void setOrgUnitCode(String orgUnitCode) {
    this.orgUnitCode = orgUnitCode;
  }
}

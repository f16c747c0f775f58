/*
 * Maps one row of pub_billitfdef. Each row links a source bill type and transaction type to a
 * destination pair within a group and an organization, along with a business type, three vdef
 * fields and a text timestamp. getPKFieldName names pk_billitfdef as the key column; getPrimaryKey
 * and setPrimaryKey are not overridden here and come from SuperVO. BillItfDefUtil builds a
 * duplicate key from the four type fields and copies rows into other groups.
 */
package nc.vo.pf.change;

import nc.vo.pub.SuperVO;

public class BillItfDefVO extends SuperVO {
  private static final long serialVersionUID = 1L;

  private String pk_billitfdef;

  private String src_billtype;

  /**
   * May be blank; BillItfDefUtil.getItfKey replaces a blank value with "~" when it builds a key.
   */
  private String src_transtype;

  private String dest_billtype;

  private String dest_transtype;

  /**
   * Overwritten by BillItfDefUtil.copyBillItfDefToGroup with the target group before insertion.
   */
  private String pk_group;

  private String pk_org;

  private String pk_busitype;

  /**
   * Kept as a String here, whereas the exchange rule VOs in this package hold ts as UFDateTime.
   */
  private String ts;

  private String vdef;

  private String vdef2;

  private String vdef3;

  /**
   * The four id fields are stored alongside the type codes but are not read by getItfKey or
   * getMatchByTypeSQL.
   */
  private String src_billid;

  private String src_transid;

  private String dest_billid;

  private String dest_transid;

  public String getSrc_billid() {
    return src_billid;
  }

  public void setSrc_billid(String src_billid) {
    this.src_billid = src_billid;
  }

  public String getSrc_transid() {
    return src_transid;
  }

  public void setSrc_transid(String src_transid) {
    this.src_transid = src_transid;
  }

  public String getDest_billid() {
    return dest_billid;
  }

  public void setDest_billid(String dest_billid) {
    this.dest_billid = dest_billid;
  }

  public String getDest_transid() {
    return dest_transid;
  }

  public void setDest_transid(String dest_transid) {
    this.dest_transid = dest_transid;
  }

  @Override
  public String getPKFieldName() {
    return "pk_billitfdef";
  }

  /**
   * Returning null declares no parent key column for this table.
   */
  public String getParentPKFieldName() {
    return null;
  }

  @Override
  public String getTableName() {
    // The same name is the default alias in BillItfDefUtil.getProductItfDefSQL, so the fragments
    // built there match this table when it is used without an alias.
    return "pub_billitfdef";
  }

  public String getPk_billitfdef() {
    return pk_billitfdef;
  }

  public void setPk_billitfdef(String pk_billitfdef) {
    this.pk_billitfdef = pk_billitfdef;
  }

  public String getSrc_billtype() {
    return src_billtype;
  }

  public void setSrc_billtype(String src_billtype) {
    this.src_billtype = src_billtype;
  }

  public String getSrc_transtype() {
    return src_transtype;
  }

  public void setSrc_transtype(String src_transtype) {
    this.src_transtype = src_transtype;
  }

  public String getDest_billtype() {
    return dest_billtype;
  }

  public void setDest_billtype(String dest_billtype) {
    this.dest_billtype = dest_billtype;
  }

  public String getDest_transtype() {
    return dest_transtype;
  }

  public void setDest_transtype(String dest_transtype) {
    this.dest_transtype = dest_transtype;
  }

  public String getPk_group() {
    return pk_group;
  }

  public void setPk_group(String pk_group) {
    this.pk_group = pk_group;
  }

  public String getPk_org() {
    return pk_org;
  }

  public void setPk_org(String pk_org) {
    this.pk_org = pk_org;
  }

  public String getPk_busitype() {
    return pk_busitype;
  }

  public void setPk_busitype(String pk_busitype) {
    this.pk_busitype = pk_busitype;
  }

  public String getTs() {
    return ts;
  }

  public void setTs(String ts) {
    this.ts = ts;
  }

  public String getVdef() {
    return vdef;
  }

  public void setVdef(String vdef) {
    this.vdef = vdef;
  }

  public String getVdef2() {
    return vdef2;
  }

  public void setVdef2(String vdef2) {
    this.vdef2 = vdef2;
  }

  public String getVdef3() {
    return vdef3;
  }

  public void setVdef3(String vdef3) {
    this.vdef3 = vdef3;
  }

}

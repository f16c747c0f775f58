/*
 * A SuperVO row that ties a workflow definition key and a version to an organization, with
 * org_contains_sub recording whether sub-organizations are included. A no-argument constructor and
 * an all-fields constructor are available, and every field is a nullable object type.
 */
package nc.vo.wfengine.definition;

import java.math.BigDecimal;

import nc.vo.pub.SuperVO;

public class WorkflowDefineTempVO extends SuperVO {

  private static final long serialVersionUID = 1439568483588511342L;
  /**
   * Held as a BigDecimal, so use compareTo for version checks, because equals also compares scale.
   */
  private BigDecimal version;
  private String pk_wf_def;
  private String pk_org;
  /**
   * An Integer rather than an int, so it can be null when unset and callers must guard before
   * unboxing it.
   */
  private Integer org_contains_sub;

  public BigDecimal getVersion() {
    return version;
  }

  public void setVersion(BigDecimal version) {
    this.version = version;
  }

  public String getPk_wf_def() {
    return pk_wf_def;
  }

  public void setPk_wf_def(String pk_wf_def) {
    this.pk_wf_def = pk_wf_def;
  }

  public String getPk_org() {
    return pk_org;
  }

  public void setPk_org(String pk_org) {
    this.pk_org = pk_org;
  }

  public Integer getOrg_contains_sub() {
    return org_contains_sub;
  }

  public void setOrg_contains_sub(Integer org_contains_sub) {
    this.org_contains_sub = org_contains_sub;
  }

  public WorkflowDefineTempVO() {
  }

  public WorkflowDefineTempVO(BigDecimal version, String pk_wf_def, String pk_org,
      Integer org_contains_sub) {
    this.version = version;
    this.pk_wf_def = pk_wf_def;
    this.pk_org = pk_org;
    this.org_contains_sub = org_contains_sub;
  }
}

/*
 * Value object for one reject-history record, stored in the pub_reject_history table with
 * pk_reject_history as its key. It holds submitter, flow, organization, bill type, bill number,
 * checker, note and timing data as plain strings. It also holds two groups of six activity names,
 * plain and "to", each kept separately. The accessors only read and write fields, with no checks
 * or conversion. The SuperVO overrides at the end tie the object to its table and key column.
 */
package nc.vo.pf.rejectreason;

import nc.vo.pub.SuperVO;

public class WfRejectHistory extends SuperVO {

  /**
   * Fixed so that serialized instances stay compatible while the field set is unchanged.
   */
  private static final long serialVersionUID = -7935271513019982819L;

  private String pk_reject_history; // 流程历史表ID

  private String billcommiter; // 单据提交人

  private String pk_checkflow; // 审批流程ID

  /**
   * The submit time is kept as text, and nothing here parses or checks its format.
   */
  private String startts; // 单据提交时间

  /**
   * Six separate activityName fields. Each is set and read on its own, and none is derived from
   * another.
   */
  private String activityName;
  private String activityName2;
  private String activityName3;
  private String activityName4;
  private String activityName5;
  private String activityName6;
  
  /**
   * The matching six toactivityName fields, kept independently in the same way.
   */
  private String toactivityName;
  private String toactivityName2;
  private String toactivityName3;
  private String toactivityName4;
  private String toactivityName5;
  private String toactivityName6;
  
  private String pk_org;
  private String pk_billtype;
  private String billno;
  private String checkman;
  private String checknote;
  private String workflow_type;
  /**
   * Like every other field, this is a String with no validation on set.
   */
  private String billversionpk;
  /**
   * The handling time is stored as text, like startts.
   */
  private String dealdate;
  
  public String getPk_billtype() {
	return pk_billtype;
}

public void setPk_billtype(String pk_billtype) {
	this.pk_billtype = pk_billtype;
}

public String getBillno() {
	return billno;
}

public void setBillno(String billno) {
	this.billno = billno;
}

public String getCheckman() {
	return checkman;
}

public void setCheckman(String checkman) {
	this.checkman = checkman;
}

public String getChecknote() {
	return checknote;
}

public void setChecknote(String checknote) {
	this.checknote = checknote;
}

public String getWorkflow_type() {
	return workflow_type;
}

public void setWorkflow_type(String workflow_type) {
	this.workflow_type = workflow_type;
}

public String getBillversionpk() {
	return billversionpk;
}

public void setBillversionpk(String billversionpk) {
	this.billversionpk = billversionpk;
}

public String getDealdate() {
	return dealdate;
}

public void setDealdate(String dealdate) {
	this.dealdate = dealdate;
}

public String getPk_org() {
	return pk_org;
}

public void setPk_org(String pk_org) {
	this.pk_org = pk_org;
}

/**
 * Accessors for the key field that getPKFieldName names. Setting it only changes this object.
 */
public String getPk_reject_history() {
    return pk_reject_history;
  }

  public void setPk_reject_history(String pk_reject_history) {
    this.pk_reject_history = pk_reject_history;
  }

  public String getBillcommiter() {
    return billcommiter;
  }

  public void setBillcommiter(String billcommiter) {
    this.billcommiter = billcommiter;
  }

  public String getPk_checkflow() {
    return pk_checkflow;
  }

  public void setPk_checkflow(String pk_checkflow) {
    this.pk_checkflow = pk_checkflow;
  }

  public String getStartts() {
    return startts;
  }

  public void setStartts(String startts) {
    this.startts = startts;
  }

  /**
   * Each numbered getter returns only its own field. For example, setActivityName3 has no effect
   * on getActivityName.
   */
  public String getActivityName() {
    return activityName;
  }

  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }

  public String getActivityName2() {
    return activityName2;
  }

  public void setActivityName2(String activityName2) {
    this.activityName2 = activityName2;
  }

  public String getActivityName3() {
    return activityName3;
  }

  public void setActivityName3(String activityName3) {
    this.activityName3 = activityName3;
  }

  public String getActivityName4() {
    return activityName4;
  }

  public void setActivityName4(String activityName4) {
    this.activityName4 = activityName4;
  }

  public String getActivityName5() {
    return activityName5;
  }

  public void setActivityName5(String activityName5) {
    this.activityName5 = activityName5;
  }

  public String getActivityName6() {
    return activityName6;
  }

  public void setActivityName6(String activityName6) {
    this.activityName6 = activityName6;
  }
  
  public String getToactivityName() {
    return toactivityName;
  }

  public void setToactivityName(String toactivityName) {
    this.toactivityName = toactivityName;
  }

  public String getToactivityName2() {
    return toactivityName2;
  }

  public void setToactivityName2(String toactivityName2) {
    this.toactivityName2 = toactivityName2;
  }

  public String getToactivityName3() {
    return toactivityName3;
  }

  public void setToactivityName3(String toactivityName3) {
    this.toactivityName3 = toactivityName3;
  }

  public String getToactivityName4() {
    return toactivityName4;
  }

  public void setToactivityName4(String toactivityName4) {
    this.toactivityName4 = toactivityName4;
  }

  public String getToactivityName5() {
    return toactivityName5;
  }

  public void setToactivityName5(String toactivityName5) {
    this.toactivityName5 = toactivityName5;
  }

  public String getToactivityName6() {
    return toactivityName6;
  }

  public void setToactivityName6(String toactivityName6) {
    this.toactivityName6 = toactivityName6;
  }

  /**
   * Returns the key column name, which must match the pk_reject_history field for the key to line
   * up.
   */
  @Override
  public String getPKFieldName() {
    return "pk_reject_history";
  }

  /**
   * Fixes the table this object maps to.
   */
  @Override
  public String getTableName() {
    return "pub_reject_history";
  }

}

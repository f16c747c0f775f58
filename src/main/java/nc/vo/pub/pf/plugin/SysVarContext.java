/*
 * Holds the values that workflow system variables read about one bill: its maker, its committer,
 * its version pk, its bill type and its workflow task pk. All five start null, and each setter
 * stores its value as given with no checks.
 */
package nc.vo.pub.pf.plugin;

public class SysVarContext {

  public String getBillmaker() {
    return billmaker;
  }

  public String getBillCommiter() {
    return billCommiter;
  }

  public void setBillCommiter(String billCommiter) {
    this.billCommiter = billCommiter;
  }

  public void setBillmaker(String billmaker) {
    this.billmaker = billmaker;
  }

  public String getBillVersionPk() {
    return billVersionPk;
  }

  public void setBillVersionPk(String billVersionPk) {
    this.billVersionPk = billVersionPk;
  }

  public String getBilltype() {
    return billtype;
  }

  public void setBilltype(String billtype) {
    this.billtype = billtype;
  }

  public String getPk_wf_task() {
    return pk_wf_task;
  }

  public void setPk_wf_task(String pk_wf_task) {
    this.pk_wf_task = pk_wf_task;
  }

  private String billmaker;

  private String billCommiter;

  private String billVersionPk;

  private String billtype;

  private String pk_wf_task;
}

/*
 * Serializable pair of workflow keys, a check-flow key and a task key, both null until set.
 */
package fendetor.pubitf.riart.approve;

import java.io.Serializable;

/**
 *
 * 审批流信息
 *
 */
public class WorkflownoteInfo implements Serializable {

  private static final long serialVersionUID = -4799710710884338719L;

  private String pk_checkflow;

  // 审批任务
  private String pk_wf_task;

  /**
   * Sets nothing; declaring it explicitly keeps the no-argument form even if another constructor
   * is added later.
   */
  public WorkflownoteInfo() {

  }

  public String getPk_checkflow() {
    return this.pk_checkflow;
  }

  public String getPk_wf_task() {
    return this.pk_wf_task;
  }

  public void setPk_checkflow(String pk_checkflow) {
    this.pk_checkflow = pk_checkflow;
  }

  public void setPk_wf_task(String pk_wf_task) {
    this.pk_wf_task = pk_wf_task;
  }
}

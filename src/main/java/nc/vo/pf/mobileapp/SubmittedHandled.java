/*
 * Defines the finished task type in the submit category: a fixed code, a display name read from
 * the mobileapp language resources, and a new SubmittedHandledQuery for fetching its tasks on each
 * call.
 */
package nc.vo.pf.mobileapp;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.mobileapp.query.SubmittedHandledQuery;
import nc.vo.pf.mobileapp.query.TaskQuery;

public class SubmittedHandled implements ITaskType {
  @Override
  public String getCode() {
    return "finished";
  }

  @Override
  public String getName() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mobileapp",
        "SubmittedHandled-000001");
  }

  @Override
  public String getCategory() {
    return "submit";
  }

  @Override
  public TaskQuery createNewTaskQuery() {
    return new SubmittedHandledQuery();
  }

}

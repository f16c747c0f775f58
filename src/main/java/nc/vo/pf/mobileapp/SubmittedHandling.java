/*
 * Defines the handling task type in the submit category: a fixed code, a display name from the
 * mobileapp language resources, and a new SubmittedHandlingQuery on each call to fetch its tasks.
 */
package nc.vo.pf.mobileapp;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.mobileapp.query.SubmittedHandlingQuery;
import nc.vo.pf.mobileapp.query.TaskQuery;

public class SubmittedHandling implements ITaskType {
  @Override
  public String getCode() {
    return "handling";
  }

  @Override
  public String getName() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mobileapp",
        "SubmittedHandling-000000");
  }

  @Override
  public String getCategory() {
    return "submit";
  }

  @Override
  public TaskQuery createNewTaskQuery() {
    return new SubmittedHandlingQuery();
  }

}

/*
 * Defines the unhandled task type in the submit category; it shares that category with the
 * finished and handling types and differs from them only by code, name resource key and the query
 * class it creates.
 */
package nc.vo.pf.mobileapp;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.mobileapp.query.SubmittedUnhandledQuery;
import nc.vo.pf.mobileapp.query.TaskQuery;

public class SubmittedUnhandled implements ITaskType {
  @Override
  public String getCode() {
    return "unhandled";
  }

  @Override
  public String getName() {
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("mobileapp",
        "SubmittedUnhandled-000001");
  }

  @Override
  public String getCategory() {
    return "submit";
  }

  @Override
  public TaskQuery createNewTaskQuery() {
    return new SubmittedUnhandledQuery();
  }

}

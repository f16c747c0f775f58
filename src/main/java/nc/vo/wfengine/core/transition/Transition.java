/*
 * Declares the contract for a workflow edge: its source and target, each held both as a string and
 * as an Activity, plus a condition, an event and an execution type.
 */
package nc.vo.wfengine.core.transition;

import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ExecutionType;
import nc.vo.wfengine.core.condition.Condition;


public interface Transition extends WFElement {

  public static final String DEFAULT_STARTARROW = "0;10;false";

  public static final String DEFAULT_ENDARROW = "2;8;true";

  public Condition getCondition();

  public void setCondition(Condition condition);

  /**
   * The string and Activity forms of an endpoint have separate setters, so the interface itself
   * does not keep them in agreement.
   */
  public String getFrom();

  public void setFrom(String from);

  public Activity getFromActivity();

  public void setFromActivity(Activity fromActivity);

  public String getTo();

  public void setTo(String to);

  public Activity getToActivity();

  public void setToActivity(Activity toActivity);

  public Event getEvent();

  public void setEvent(Event event);

  public ExecutionType getExecution();

  public void setExecutionType(ExecutionType executionType);
}

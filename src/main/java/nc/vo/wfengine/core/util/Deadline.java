/*
 * Holds a workflow deadline: a duration parsed from a condition string, an exception name and an
 * execution type that starts as synchronous. The condition string is not stored; it is rebuilt
 * from the parsed Duration on each read.
 */
package nc.vo.wfengine.core.util;

import java.io.Serializable;

import nc.vo.wfengine.core.activity.ExecutionType;

public class Deadline implements Serializable {

  static final long serialVersionUID = 1574531586225788948L;

  private Duration duration;

  private String exceptionName;

  private ExecutionType executionType;

  public Deadline(String deadlineCondition, String exceptionName) {

    // Both setters throw IllegalArgumentException on null, so a null condition or exception name
    // fails construction.
    setDeadlineCondition(deadlineCondition);
    setExceptionName(exceptionName);
    this.executionType = ExecutionType.SYNCHRONOUS;
  }

  public String getDeadlineCondition() {
    // Null only after setDuration was given null, since setDeadlineCondition rejects null.
    return this.duration == null ? null : this.duration.toString();
  }

  public void setDeadlineCondition(String deadlineCondition) {

    if (deadlineCondition == null)
      throw new IllegalArgumentException("Deadline condition cannot be null");
    else
      this.duration = Duration.parse(deadlineCondition);
  }

  public Duration getDuration() {
    return duration;
  }

  /**
   * Unlike setDeadlineCondition, no null check is done here.
   */
  public void setDuration(Duration duration) {
    this.duration = duration;
  }

  public String getExceptionName() {
    return this.exceptionName;
  }

  public void setExceptionName(String exceptionName) {

    if (exceptionName == null)
      throw new IllegalArgumentException("Exception name cannot be null");
    else
      this.exceptionName = exceptionName;
  }

  public ExecutionType getExecutionType() {
    return this.executionType;
  }

  public void setExecutionType(ExecutionType executionType) {
    this.executionType = executionType;
  }
}

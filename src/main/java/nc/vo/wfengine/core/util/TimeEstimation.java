/*
 * Groups three independent durations, waiting time, working time and total duration, with no
 * checks between them. Each starts null, any setter accepts null, and nothing here computes one
 * from the others.
 */
package nc.vo.wfengine.core.util;

import java.io.Serializable;

public class TimeEstimation implements Serializable {

  static final long serialVersionUID = -238387705934493168L;

  private Duration waitingTime;

  private Duration workingTime;

  private Duration duration;

  public TimeEstimation() {
  }


  public Duration getWaitingTime() {
    return waitingTime;
  }

  public void setWaitingTime(Duration waitingTime) {
    this.waitingTime = waitingTime;
  }

  public Duration getWorkingTime() {
    return this.workingTime;
  }

  public void setWorkingTime(Duration workingTime) {
    this.workingTime = workingTime;
  }


  public Duration getDuration() {
    return duration;
  }


  public void setDuration(Duration duration) {
    this.duration = duration;
  }

}

/*
 * Carries simulation settings: how something is instantiated, a cost string and a time estimation.
 * All fields start null; only the cost and time estimation setters reject null, so those two stay
 * null until set.
 */
package nc.vo.wfengine.core.util;

import java.io.Serializable;

public class SimulationInformation implements Serializable {

  static final long serialVersionUID = 1595206966005646982L;

  private InstantiationType instantiationType;

  private String cost;

  private TimeEstimation timeEstimation;

  public InstantiationType getInstantiationType() {
    return this.instantiationType;
  }

  /**
   * No null check, so the instantiation type may be cleared.
   */
  public void setInstantiationType(InstantiationType instantiationType) {
    this.instantiationType = instantiationType;
  }

  public String getCost() {
    return this.cost;
  }

  public void setCost(String cost) {
    if (cost == null)
      throw new IllegalArgumentException("Cost cannot be null");
    else
      this.cost = cost;
  }

  public TimeEstimation getTimeEstimation() {
    return this.timeEstimation;
  }

  public void setTimeEstimation(TimeEstimation timeEstimation) {
    if (timeEstimation == null)
      throw new IllegalArgumentException("Time estimation cannot be null");
    else
      this.timeEstimation = timeEstimation;
  }
}

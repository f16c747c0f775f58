/*
 * Loop body that holds a Condition, replaceable through setCondition, and reports loop type code
 * 1, as opposed to 0 from While.
 */
package nc.vo.wfengine.core.activity;

import nc.vo.wfengine.core.condition.Condition;

public final class Until extends LoopBody {

  static final long serialVersionUID = 8793446488760036803L;

  private Condition _condition;

  public Until(Condition condition) {
    _condition = condition;
  }

  public Condition getCondition() {
    return _condition;
  }

  public void setCondition(Condition condition) {
    this._condition = condition;
  }

  // loop type code of an "until" loop
  public int getType() {
    return 1;
  }

}

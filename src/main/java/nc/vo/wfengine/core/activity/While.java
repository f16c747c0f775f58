/*
 * Loop body that holds a Condition, replaceable through setCondition, and reports loop type code
 * 0, as opposed to 1 from Until.
 */
package nc.vo.wfengine.core.activity;

import nc.vo.wfengine.core.condition.Condition;

public final class While extends LoopBody {

  static final long serialVersionUID = -3933474298597387303L;

  private Condition _condition;

  public While(Condition condition) {
    _condition = condition;
  }

  public Condition getCondition() {
    return _condition;
  }

  public void setCondition(Condition condition) {
    this._condition = condition;
  }

  // loop type code of a "while" loop
  public int getType() {
    return 0;
  }

}

package nc.vo.wfengine.core.transition;

import java.io.Serializable;

/**
 * How an activity joins its incoming and splits its outgoing transitions; either part may be
 * null.
 */
public class TransitionRestriction implements Serializable {

	/**
	 * Changing this value makes restrictions serialized earlier fail to deserialize.
	 */
	static final long serialVersionUID = -4870530950624497457L;

	private Join join;

	private Split split;

	public Join getJoin() {
		return join;
	}

	public void setJoin(Join join) {
		this.join = join;
	}

	public Split getSplit() {
		return split;
	}

	public void setSplit(Split split) {
		this.split = split;
	}
}

/*
 * Serializable holder of one mutable SplitJoinType; the no-argument constructor sets it to XOR,
 * and a null type can be passed or set.
 */
package nc.vo.wfengine.core.transition;

import java.io.Serializable;

public class Join implements Serializable {
	static final long serialVersionUID = 1883569687493035386L;

	private SplitJoinType type;

	public Join() {
		this(SplitJoinType.XOR);
	}

	public Join(SplitJoinType type) {
		this.type = type;
	}

	public SplitJoinType getType() {
		return type;
	}

	public void setType(SplitJoinType type) {
		this.type = type;
	}
}

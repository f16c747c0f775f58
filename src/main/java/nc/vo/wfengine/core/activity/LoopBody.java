package nc.vo.wfengine.core.activity;

import java.io.Serializable;

/**
 * Body of a loop; each kind gives its type code.
 */
public abstract class LoopBody implements Serializable {

	/**
	 * Fixed so serialized loop bodies stay readable when subclasses change.
	 */
	static final long serialVersionUID = -1874309183412735390L;

	public abstract int getType();
}

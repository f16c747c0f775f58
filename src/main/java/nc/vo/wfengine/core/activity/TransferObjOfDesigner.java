package nc.vo.wfengine.core.activity;

import java.io.Serializable;

/**
 * Base of the objects the designer hands to the model.
 */
public abstract class TransferObjOfDesigner implements Serializable {

	/**
	 * Fixed so serialized designer objects stay readable when the class gains fields.
	 */
	static final long serialVersionUID = 3577052313040315468L;
}

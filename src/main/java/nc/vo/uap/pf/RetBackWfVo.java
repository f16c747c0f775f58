package nc.vo.uap.pf;

import java.io.Serializable;

/**
 * What the engine returns after taking a bill back from its flow (unapprove or recall).
 */
public class RetBackWfVo implements Serializable {

	/**
	 * Fixed so serialized results stay readable when the class gains fields.
	 */
	private static final long serialVersionUID = 1L;
}

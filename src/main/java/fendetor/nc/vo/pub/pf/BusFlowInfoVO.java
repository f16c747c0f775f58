package fendetor.nc.vo.pub.pf;

import java.io.Serializable;

/**
 * A bill type that a business flow leads to from a source bill, as the business type service reports it.
 */
public class BusFlowInfoVO implements Serializable {
	/**
	 * Fixed so instances stay readable across serialization while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
}

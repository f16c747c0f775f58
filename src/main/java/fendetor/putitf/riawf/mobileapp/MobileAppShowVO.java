package fendetor.putitf.riawf.mobileapp;

import java.io.Serializable;

/**
 * An item of a bill as the mobile client shows it; data listeners receive them keyed by item.
 */
public class MobileAppShowVO implements Serializable {

	/**
	 * Fixed so instances stay readable across serialization while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
}

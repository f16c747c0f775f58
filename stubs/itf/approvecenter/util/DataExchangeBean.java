/* Stand-in for the platform's result that an approval check hands back to the approval centre (only passed along here). */
package itf.approvecenter.util;

import java.io.Serializable;

public class DataExchangeBean implements Serializable {
	private static final long serialVersionUID = 1L;
}

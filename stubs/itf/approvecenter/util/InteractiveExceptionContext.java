/* Stand-in for the approval centre's context of a check that may ask the user before going on (a type, no members). */
package itf.approvecenter.util;

import java.io.Serializable;

public class InteractiveExceptionContext implements Serializable {
	private static final long serialVersionUID = 1L;
}

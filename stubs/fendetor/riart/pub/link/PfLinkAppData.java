/* Stand-in for the platform's data of a link from a bill to an application (only passed around here). */
package fendetor.riart.pub.link;

import java.io.Serializable;

public class PfLinkAppData implements Serializable {
	private static final long serialVersionUID = 1L;
}

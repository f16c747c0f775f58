/* Stand-in for the platform's application related to a bill type (held by BilltypeVO; no member is called). */
package nc.bs.pub.relatedApp;

import java.io.Serializable;

public class RelatedAppVO implements Serializable {
	private static final long serialVersionUID = 1L;
}

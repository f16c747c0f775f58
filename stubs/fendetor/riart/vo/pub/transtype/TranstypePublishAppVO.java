/* Stand-in for the platform's app publication of a transaction type (a type, no members). */
package fendetor.riart.vo.pub.transtype;

import java.io.Serializable;

public class TranstypePublishAppVO implements Serializable {
	private static final long serialVersionUID = 1L;
}

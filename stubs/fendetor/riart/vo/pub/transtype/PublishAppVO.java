/* Stand-in for the platform's record of an application published for a transaction type (only passed around here). */
package fendetor.riart.vo.pub.transtype;

import java.io.Serializable;

public class PublishAppVO implements Serializable {
	private static final long serialVersionUID = 1L;
}

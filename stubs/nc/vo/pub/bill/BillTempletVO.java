/* Stand-in for the platform's bill card template (a type, no members). */
package nc.vo.pub.bill;

import java.io.Serializable;

public class BillTempletVO implements Serializable {
	private static final long serialVersionUID = 1L;
}

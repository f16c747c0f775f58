/* Stand-in for the platform's reference registration record (table bd_refinfo): a reference model by name. */
package nc.vo.bd.ref;

import nc.vo.pub.SuperVO;

public class RefInfoVO extends SuperVO {
	private static final long serialVersionUID = 1L;
}

/* Stand-in for the platform's reference registration record (a type, no members). */
package nc.vo.bd.ref;

import nc.vo.pub.SuperVO;

public class RefInfoVO extends SuperVO {
	private static final long serialVersionUID = 1L;
}

/* Stand-in for the platform's user query service. */
package nc.itf.uap.rbac;

import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;

public interface IUserManageQuery {
	/** null when there is no such user */
	UserVO getUser(String cuserid) throws BusinessException;
}

/* Stand-in for the platform's cached user query service. */
package nc.itf.uap.rbac;

import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;

public interface IUserManageQuery_C {
	UserVO getUser(String cuserid) throws BusinessException;

	UserVO[] findUserByIDs(String[] cuserids) throws BusinessException;
}

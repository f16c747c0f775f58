/* Stand-in for the platform's public user service. */
package nc.pubitf.rbac;

import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;

public interface IUserPubService {
	/** the users found, or null when none is */
	UserVO[] getUsersByPKs(String[] cuserids) throws BusinessException;

	/** the person the user stands for, null when it is not a person */
	String queryPsndocByUserid(String cuserid) throws BusinessException;
}

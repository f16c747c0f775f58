/* Stand-in for the platform's user services, over sm_user. */
package nc.impl.participant;

import java.util.List;

import nc.itf.uap.rbac.IUserManageQuery;
import nc.itf.uap.rbac.IUserManageQuery_C;
import nc.pubitf.rbac.IUserPubService;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.sm.enumfactory.UserIdentityTypeEnumFactory;

public class UserQueryImpl implements IUserManageQuery, IUserManageQuery_C, IUserPubService {

	@Override
	public UserVO getUser(String cuserid) throws BusinessException {
		return Rows.one(UserVO.class, "cuserid", cuserid);
	}

	@Override
	public UserVO[] findUserByIDs(String[] cuserids) throws BusinessException {
		return Rows.in(UserVO.class, "cuserid", cuserids, null).toArray(new UserVO[0]);
	}

	@Override
	public UserVO[] getUsersByPKs(String[] cuserids) throws BusinessException {
		List<UserVO> l = Rows.in(UserVO.class, "cuserid", cuserids, null);
		return l.isEmpty() ? null : l.toArray(new UserVO[0]);
	}

	@Override
	public String queryPsndocByUserid(String cuserid) throws BusinessException {
		UserVO user = getUser(cuserid);
		return user != null && UserIdentityTypeEnumFactory.TYPE_PERSON.equals(user.getBase_doc_type())
				? user.getPk_base_doc() : null;
	}
}

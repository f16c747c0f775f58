/*
 * Declares organization lookups: a corp key maps each user group to its users, while the other
 * queries return OrganizeUnit arrays, either filtered by corp, department and role or found from a
 * user code.
 */
package nc.itf.uap.pf;

import java.util.Map;

import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.OrganizeUnit;
import nc.vo.uap.rbac.UserGroupVO;

public interface IPFOrgUnit {
	public Map<UserGroupVO, UserVO[]> getUserGroupMap(String pk_corp)
			throws BusinessException;

	public OrganizeUnit[] queryUsersByCorpAndDept(String pk_corp,
			String pk_dept, String pk_role, String noneOrgCode)
			throws BusinessException;

	public OrganizeUnit[] findRoleUnitsByUser(String userCode)
			throws BusinessException;

	public OrganizeUnit[] findUserGroupUnitsByUser(String userCode)
			throws BusinessException;

	public OrganizeUnit[] findRoleGroupUnitsByUser(String userCode)
			throws BusinessException;
}

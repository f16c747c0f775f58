/*
 * Resolves dynamic units for a user by returning one new AllBillMaker on every call, whatever
 * userId and pkCorp are passed; unlike VirtualRoleBuilder it leaves the role's org at the
 * constructor default.
 */
package nc.vo.uap.pf.virtualrole;

import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.DynamicOrganizeUnit;
import nc.vo.uap.pf.IDynamicOrganizeUnitResolver;
import nc.vo.uap.pf.OrganizeUnit;

public class VirtualRoleResolver implements IDynamicOrganizeUnitResolver {
	@Override
	public DynamicOrganizeUnit[] queryDynamicOrgUnits(String userId, String pkCorp) throws BusinessException {
		AllBillMaker abm = new AllBillMaker();
		return new DynamicOrganizeUnit[] { abm };
	}

	@Override
	public OrganizeUnit[] queryUsers(String douPK, String corpPK, String deptPK) throws BusinessException {
		// Returns null for every input rather than an array.
		return null;
	}
}

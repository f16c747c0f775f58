/*
 * Builds the dynamic organize units for a company as a one-element array holding a new
 * AllBillMaker whose org is set to pkCorp.
 */
package nc.vo.uap.pf.virtualrole;

import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.DynamicOrganizeUnit;
import nc.vo.uap.pf.IDynamicOrganizeUnitBuilder;

public class VirtualRoleBuilder implements IDynamicOrganizeUnitBuilder {
	@Override
	public DynamicOrganizeUnit[] createOrgUnits(String pkCorp) throws BusinessException {
		AllBillMaker abm = new AllBillMaker();
		// Replaces the constructor's default org, so each call yields a role bound to the caller's
		// company.
		abm.setPkOrg(pkCorp);
		return new VirtualRole[] { abm };
	}
}

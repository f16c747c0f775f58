/* Stand-in for the platform's organization query service. */
package nc.itf.org;

import nc.vo.org.OrgVO;
import nc.vo.pub.BusinessException;

public interface IBasicOrgUnitQryService {
	/** null when there is no such organization */
	OrgVO getOrg(String pk_org) throws BusinessException;

	/** the organizations found, or null when none is */
	OrgVO[] getOrgs(String[] pk_orgs) throws BusinessException;

	/** the parent organization, null at the top */
	OrgVO getParentOrg(String pk_org) throws BusinessException;
}

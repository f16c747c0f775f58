/* Stand-in for the platform's participant-unit service: the roles of a user from sm_user_role and sm_role. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.pf.IPFOrgUnit;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.OrganizeUnit;
import nc.vo.uap.rbac.UserGroupVO;

public class PFOrgUnitImpl implements IPFOrgUnit {

	/** The roles of the user; the module's callers pass the user's key. */
	@Override
	@SuppressWarnings("unchecked")
	public OrganizeUnit[] findRoleUnitsByUser(String user) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(user);
		List<Object[]> rows = (List<Object[]>) new BaseDAO().executeQuery("select r.pk_role,r.role_code,r.role_name "
				+ "from sm_role r join sm_user_role ur on ur.pk_role=r.pk_role where ur.cuserid=?", param, new ArrayListProcessor());
		List<OrganizeUnit> units = new ArrayList<OrganizeUnit>();
		for (Object[] row : rows) {
			OrganizeUnit unit = new OrganizeUnit();
			unit.setPk((String) row[0]);
			unit.setCode((String) row[1]);
			unit.setName((String) row[2]);
			units.add(unit);
		}
		return units.toArray(new OrganizeUnit[0]);
	}

	@Override
	public Map<UserGroupVO, UserVO[]> getUserGroupMap(String pk_corp) {
		throw new UnsupportedOperationException("not used by the module");
	}

	@Override
	public OrganizeUnit[] queryUsersByCorpAndDept(String pk_corp, String pk_dept, String pk_role, String noneOrgCode) {
		throw new UnsupportedOperationException("not used by the module");
	}

	@Override
	public OrganizeUnit[] findUserGroupUnitsByUser(String userCode) {
		throw new UnsupportedOperationException("not used by the module");
	}

	@Override
	public OrganizeUnit[] findRoleGroupUnitsByUser(String userCode) {
		throw new UnsupportedOperationException("not used by the module");
	}
}

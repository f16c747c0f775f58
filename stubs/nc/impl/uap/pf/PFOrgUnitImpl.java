/* Stand-in for the platform's participant-unit service: the roles of a user from sm_user_role and sm_role. Served through ServiceProxy: only the called members. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.OrganizeUnit;

public class PFOrgUnitImpl {

	/** The roles of the user; the module's callers pass the user's key. */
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

}

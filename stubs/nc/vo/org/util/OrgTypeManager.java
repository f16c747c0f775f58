/* Stand-in for the platform's organization types: a business unit is an org_orgs row marked isbusinessunit, a department an org_dept row. */
package nc.vo.org.util;

import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.pub.BusinessException;

public class OrgTypeManager {
	private static final OrgTypeManager INSTANCE = new OrgTypeManager();

	public static OrgTypeManager getInstance() {
		return INSTANCE;
	}

	/** whether the key is an organization of the type (BUSINESSUNIT00000000 or DEPTORGTYPE000000000) */
	public boolean isTypeOfByPk(String pk, String orgTypeId) throws BusinessException {
		String sql;
		if ("BUSINESSUNIT00000000".equals(orgTypeId))
			sql = "select pk_org from org_orgs where pk_org = ? and isbusinessunit = 'Y'";
		else if ("DEPTORGTYPE000000000".equals(orgTypeId))
			sql = "select pk_dept from org_dept where pk_dept = ?";
		else
			return false;
		SQLParameter param = new SQLParameter();
		param.addParam(pk);
		return !((List<?>) new BaseDAO().executeQuery(sql, param, new ColumnListProcessor())).isEmpty();
	}
}

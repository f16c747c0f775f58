/* Stand-in helper of the platform's org, person and user services: SuperVO rows by key. */
package nc.impl.participant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;

class Rows {
	/** rows whose field is one of the values, plus an optional condition */
	@SuppressWarnings("unchecked")
	static <T> List<T> in(Class<T> cls, String field, String[] values, String extra) throws BusinessException {
		List<T> res = new ArrayList<T>();
		if (values == null || values.length == 0)
			return res;
		StringBuilder where = new StringBuilder(field).append(" in (");
		SQLParameter param = new SQLParameter();
		for (int i = 0; i < values.length; i++) {
			where.append(i == 0 ? "?" : ",?");
			param.addParam(values[i]);
		}
		where.append(')');
		if (extra != null)
			where.append(" and ").append(extra);
		res.addAll((Collection<T>) new BaseDAO().retrieveByClause(cls, where.toString(), param));
		return res;
	}

	static <T> T one(Class<T> cls, String field, String value) throws BusinessException {
		if (value == null)
			return null;
		List<T> l = in(cls, field, new String[] { value }, null);
		return l.isEmpty() ? null : l.get(0);
	}
}

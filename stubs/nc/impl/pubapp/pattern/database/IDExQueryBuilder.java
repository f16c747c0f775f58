/* Stand-in for the platform's IN condition over a table of ids. */
package nc.impl.pubapp.pattern.database;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessRuntimeException;

/**
 * buildSQL fills the named table (created when missing) with the ids and returns "field in (select id from table)".
 */
public class IDExQueryBuilder {
	private final String table;

	public IDExQueryBuilder(String tempTableName) {
		this.table = tempTableName;
	}

	public String buildSQL(String field, String[] ids) {
		BaseDAO dao = new BaseDAO();
		try {
			dao.executeUpdate("create table if not exists " + table + " (id varchar(50))");
			dao.executeUpdate("delete from " + table);
			for (String id : ids) {
				SQLParameter param = new SQLParameter();
				param.addParam(id);
				dao.executeUpdate("insert into " + table + " (id) values (?)", param);
			}
		} catch (DAOException e) {
			throw new BusinessRuntimeException(e.getMessage(), e);
		}
		return field + " in (select id from " + table + ")";
	}
}

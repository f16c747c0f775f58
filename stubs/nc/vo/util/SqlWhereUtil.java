/* Stand-in for the platform's where-clause builder: joins non-empty conditions with and/or, each in brackets. */
package nc.vo.util;

public class SqlWhereUtil {
	private String where;

	public SqlWhereUtil(String where) {
		this.where = empty(where) ? null : where;
	}

	public SqlWhereUtil and(String cond) {
		return join("and", cond);
	}

	public SqlWhereUtil or(String cond) {
		return join("or", cond);
	}

	public String getSQLWhere() {
		return where;
	}

	private SqlWhereUtil join(String op, String cond) {
		if (!empty(cond))
			where = where == null ? cond : "(" + where + ") " + op + " (" + cond + ")";
		return this;
	}

	private static boolean empty(String s) {
		return s == null || s.trim().isEmpty();
	}
}

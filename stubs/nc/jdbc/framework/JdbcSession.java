/* Stand-in for the platform's JDBC session: runs SQL with bound parameters on one connection of the in-memory database. */
package nc.jdbc.framework;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.processor.ResultSetProcessor;

public class JdbcSession {
	private final Connection con;

	public JdbcSession(Connection con) {
		this.con = con;
	}

	public Connection getConnection() {
		return con;
	}

	public Object executeQuery(String sql, ResultSetProcessor processor) throws DbException {
		return executeQuery(sql, null, processor);
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws DbException {
		try (PreparedStatement ps = prepare(sql, param); ResultSet rs = ps.executeQuery()) {
			return processor.handleResultSet(rs);
		} catch (SQLException e) {
			throw new DbException(e.getMessage() + " [" + sql + "]", e);
		}
	}

	public int executeUpdate(String sql, SQLParameter param) throws DbException {
		try (PreparedStatement ps = prepare(sql, param)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new DbException(e.getMessage() + " [" + sql + "]", e);
		}
	}

	public void closeAll() {
		try {
			con.close();
		} catch (SQLException e) {
			// already closed
		}
	}

	private PreparedStatement prepare(String sql, SQLParameter param) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; param != null && i < param.getCountParams(); i++)
			ps.setObject(i + 1, toJdbc(param.get(i)));
		return ps;
	}

	/** Platform value types are stored as text: booleans as Y/N, UF* types in their string form. */
	static Object toJdbc(Object v) {
		if (v instanceof Boolean)
			return (Boolean) v ? "Y" : "N";
		if (v == null || v instanceof String || v instanceof Number || v instanceof byte[] || v instanceof java.util.Date)
			return v;
		return v.toString();
	}
}

/* Stand-in for the platform's persistence manager: hands out a JdbcSession on the in-memory H2 database. */
package nc.jdbc.framework;

import java.sql.DriverManager;
import java.sql.SQLException;

import nc.jdbc.framework.exception.DbException;

public class PersistenceManager {
	/** The database: MSSQLServer mode (isnull, substring) with unquoted names folded to lower case. */
	public static final String URL = "jdbc:h2:mem:nc;MODE=MSSQLServer;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1";

	private final JdbcSession session;

	private PersistenceManager() throws DbException {
		try {
			session = new JdbcSession(DriverManager.getConnection(URL));
		} catch (SQLException e) {
			throw new DbException(e.getMessage(), e);
		}
	}

	public static PersistenceManager getInstance() throws DbException {
		return new PersistenceManager();
	}

	public JdbcSession getJdbcSession() {
		return session;
	}

	public void release() {
		session.closeAll();
	}
}

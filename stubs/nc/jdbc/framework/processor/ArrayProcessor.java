/* Stand-in for the platform's processor giving the first row as an Object[], or null without rows. */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ArrayProcessor extends BaseProcessor {
	private static final long serialVersionUID = 1L;

	@Override
	public Object processResultSet(ResultSet rs) throws SQLException {
		return rs.next() ? toArray(rs) : null;
	}

	static Object[] toArray(ResultSet rs) throws SQLException {
		Object[] row = new Object[rs.getMetaData().getColumnCount()];
		for (int i = 0; i < row.length; i++)
			row[i] = rs.getObject(i + 1);
		return row;
	}
}

/* Stand-in for the platform's processor giving one column (1-based index) of the first row, or null without rows. */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ColumnProcessor extends BaseProcessor {
	private static final long serialVersionUID = 1L;

	private final int index;

	public ColumnProcessor() {
		this(1);
	}

	public ColumnProcessor(int index) {
		this.index = index;
	}

	@Override
	public Object processResultSet(ResultSet rs) throws SQLException {
		return rs.next() ? rs.getObject(index) : null;
	}
}

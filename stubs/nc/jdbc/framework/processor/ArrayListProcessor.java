/* Stand-in for the platform's processor giving every row as an Object[] in an ArrayList. */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ArrayListProcessor extends BaseProcessor {
	private static final long serialVersionUID = 1L;

	@Override
	public Object processResultSet(ResultSet rs) throws SQLException {
		ArrayList<Object[]> list = new ArrayList<Object[]>();
		while (rs.next())
			list.add(ArrayProcessor.toArray(rs));
		return list;
	}
}

/* Stand-in for the platform's IN-list builder. */
package fendetor.impl.platform.db.processor;

import java.util.List;

public class InSqlBuilder {
	/** the values as a quoted SQL list, e.g. ('a','b') */
	public String getInSQLValue(List<String> values) {
		StringBuilder sb = new StringBuilder("(");
		for (String v : values) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append('\'').append(v.replace("'", "''")).append('\'');
		}
		return sb.append(')').toString();
	}
}

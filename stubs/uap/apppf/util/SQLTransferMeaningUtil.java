/* Stand-in for the platform's SQL literal escaping: doubles single quotes. */
package uap.apppf.util;

public class SQLTransferMeaningUtil {
	public static String tmsql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}

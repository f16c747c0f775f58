package nc.vo.pf.pub.util;

import nc.bs.pf.pub.PfDataCacheConstant;

import uap.apppf.util.SQLTransferMeaningUtil;

/**
 * SQL fragments shared by the conversion and history queries.
 */
public class SQLUtil {

	/** The condition tail that keeps rows of the global (preset) group, e.g. after "pk_group". */
	public static String getGlobalInSQL() {
		// The text starts with " in", so it goes right after a column name.
		return " in ('" + PfDataCacheConstant.PRESET_TRANSTYPE_GROUPID + "') ";
	}

	/** " field in ('a','b') " with the values quoted; an empty list matches no row. */
	public static String buildSqlForIn(String field, String[] values) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; values != null && i < values.length; i++)
			sb.append(i == 0 ? "'" : ",'").append(SQLTransferMeaningUtil.tmsql(values[i])).append("'");
		// A null or empty list gives " 1=0 " rather than "in ()", so the condition stays valid and
		// matches no row.
		return sb.length() == 0 ? " 1=0 " : " " + field + " in (" + sb + ") ";
	}
}

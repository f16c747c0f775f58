/* Stand-in for the platform's SQL helper: the corp key of the current invocation. */
package nc.jdbc.framework.util;

import nc.bs.framework.common.InvocationInfoProxy;

public class SQLHelper {
	public static String getCorpPk() {
		String group = InvocationInfoProxy.getInstance().getGroupId();
		return group == null ? "0001" : group;
	}
}

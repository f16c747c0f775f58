/* Stand-in for the platform's cache helper: names the data source of the current invocation. */
package nc.vo.bd.pub;

import nc.bs.framework.common.InvocationInfoProxy;

public class BDCacheMiscUtil {

	public static String getCurrentDatasourceName() {
		return InvocationInfoProxy.getInstance().getUserDataSource();
	}
}

/* Stand-in for the cloud middleware's service locator: every module is served by this process, whose services are the
 * ones registered with NCLocator. */
package com.yonyou.cloud.iuap.iris;

import com.yonyou.cloud.common.AbstractCommonConfigKey;
import com.yonyou.cloud.middleware.MiddlewareRuntimeEnvironment;

import nc.bs.framework.common.NCLocator;

public class IrisNCLocator {
	private static final IrisNCLocator INSTANCE = new IrisNCLocator();

	public static IrisNCLocator getInstance() {
		return INSTANCE;
	}

	public String getServiceByModule(String module) {
		return (String) MiddlewareRuntimeEnvironment.get(AbstractCommonConfigKey.APP_CODE);
	}

	public <T> T lookup(Class<T> itf, String serviceName) {
		return NCLocator.getInstance().lookup(itf);
	}
}

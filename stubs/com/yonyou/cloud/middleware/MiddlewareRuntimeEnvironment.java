/* Stand-in for the cloud middleware's runtime settings: system properties, the application code defaulting to "local" (this one process). */
package com.yonyou.cloud.middleware;

import com.yonyou.cloud.common.AbstractCommonConfigKey;

public class MiddlewareRuntimeEnvironment {
	public static Object get(String key) {
		return System.getProperty(key, AbstractCommonConfigKey.APP_CODE.equals(key) ? "local" : null);
	}
}

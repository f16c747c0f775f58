/* Stand-in for the cloud middleware's configuration keys. */
package com.yonyou.cloud.common;

public abstract class AbstractCommonConfigKey {
	/** The code of the application this process serves. */
	public static final String APP_CODE = "app.code";
}

/* Stand-in for the cloud middleware's deployment facts: all modules run merged in this one process. */
package com.yonyou.cloud.ncc;

public class NCCEnv {
	public static boolean isMerged() {
		return true;
	}
}

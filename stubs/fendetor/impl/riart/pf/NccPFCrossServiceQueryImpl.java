/* Stand-in for the platform's cross-service lookup: all modules run in this one service, so none is across; served
 * through ServiceProxy: only the called members. */
package fendetor.impl.riart.pf;

import nc.vo.pub.lang.UFBoolean;

public class NccPFCrossServiceQueryImpl {

	public UFBoolean isCrossServiceByDevmodule(String devModule) {
		return UFBoolean.FALSE;
	}
}

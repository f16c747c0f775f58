/*
 * Supplies one shared function-code VO that stands for the default make-bill function. Its key and
 * code are both DEFAULT_MAKEBILL_FUNCODE, its name comes from the resource bundle, and it is
 * flagged as make-bill.
 */
package nc.vo.wfengine.pub;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.workflow.WFActivityFuncodeVO;

public class WFActivityFuncodeUtil {

	// 默认的制单功能编码
	public final static String DEFAULT_MAKEBILL_FUNCODE = "DEFAULT_MAKEBILL_FUNCODE";

	/**
	 * One instance, built and filled once in the static block below. The getter returns this same
	 * object rather than a copy, so setter calls made on it by any caller are seen by all later
	 * callers.
	 */
	private static WFActivityFuncodeVO defaultMakeBillFuncode = new WFActivityFuncodeVO();
	static {
		defaultMakeBillFuncode.setPk_billtype_func(DEFAULT_MAKEBILL_FUNCODE);
		defaultMakeBillFuncode.setFuncode(DEFAULT_MAKEBILL_FUNCODE);
		defaultMakeBillFuncode.setFuncname(NCLangRes4VoTransl
				.getNCLangRes().getStrByID("pfworkflow65",
						"WFActivityFuncodeUtil-0000"));
		defaultMakeBillFuncode.setIsmakebill(UFBoolean.TRUE);
	}

	/**
	 * 获取默认的制单功能编码VO
	 * @return WFActivityFuncodeVO
	 */
	public static WFActivityFuncodeVO getDefaultMakeBillFuncodeVO() {
		return defaultMakeBillFuncode;
	}
}

package nc.ui.pf.multilang;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.pf.pub.PfDataCache;
import nc.vo.ml.MultiLangUtil;
import nc.vo.pub.SuperVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.pfflow.BillactionVO;

/**
 * Names of VOs, bill types and bill actions in the current language.
 */
public class PfMultiLangUtil {

	public static String getSuperVONameOfCurrentLang(SuperVO vo, String nameField) {
		// With no default, a blank current-language field falls back to the main language's field.
		return getSuperVONameOfCurrentLang(vo, nameField, null);
	}

	/**
	 * The field of the current language (nameField, nameField2 ... nameField6); when it is blank,
	 * the given default, else the field of the main language.
	 */
	public static String getSuperVONameOfCurrentLang(SuperVO vo, String nameField, String defaultName) {
		return MultiLangUtil.getSuperVONameOfCurrentLang(vo, nameField, defaultName);
	}

	public static String getMultiBillActionName(BillactionVO vo) {
		// A bill action keeps its name in "actionnote" and that field's numbered variants.
		return getSuperVONameOfCurrentLang(vo, "actionnote");
	}

	/**
	 * Null for a bill type that is not known.
	 */
	public static String getMultiBilltypeName(String billtypeCode) {
		BilltypeVO vo = PfDataCache.getBillType(billtypeCode);
		return vo == null ? null : vo.getBilltypenameOfCurrLang();
	}

	/**
	 * Runs the task with the invocation language switched to langcode; the caller's language is
	 * restored afterwards, also when the task throws. A null langcode keeps the current language.
	 */
	public static void doInLang(String langcode, Runnable task) {
		// Read before the switch so the finally block can restore it. Without that, later work in
		// the same invocation would keep langcode.
		String origin = InvocationInfoProxy.getInstance().getLangCode();
		try {
			if (langcode != null) {
				InvocationInfoProxy.getInstance().setLangCode(langcode);
			}
			task.run();
		} finally {
			// This runs even when langcode is null. The value it sets back is the same one it
			// read.
			InvocationInfoProxy.getInstance().setLangCode(origin);
		}
	}
}

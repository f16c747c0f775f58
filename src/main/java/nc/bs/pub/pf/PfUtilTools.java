package nc.bs.pub.pf;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.MultiLangUtil;
import nc.vo.pub.BusinessException;

/**
 * Creating a bill type's plug-in classes, and picking the text of the current language.
 */
public class PfUtilTools {

	/**
	 * Creates the plug-in class registered for the bill type through its no-argument constructor.
	 */
	public static Object instantizeObject(String billType, String className) throws BusinessException {
		try {
			// The name is trimmed first; any failure, a null name or an exception from the
			// constructor included, becomes a BusinessException naming the bill type.
			return Class.forName(className.trim()).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new BusinessException("Cannot create " + className + " of bill type " + billType + ": " + e, e);
		}
	}

	public static Object findBizImplOfBilltype(String billType, String className) throws BusinessException {
		return instantizeObject(billType, className);
	}

	/**
	 * The text of the current language (1 to 6); a blank one falls back to the first.
	 */
	public static String getMultiCurText(String... texts) {
		int seq = MultiLangUtil.getCurrentLangSeq();
		// Languages count from 1: sequence 2 of ("a", "b", "c") gives "b", sequence 4 gives none
		// and so falls back to "a". Called with no texts, texts[0] throws.
		String text = seq >= 1 && seq <= texts.length ? texts[seq - 1] : null;
		return StringUtil.isEmptyWithTrim(text) ? texts[0] : text;
	}
}

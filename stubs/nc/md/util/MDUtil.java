/* Stand-in for the platform's metadata helpers: display names through the language resources. */
package nc.md.util;

import nc.vo.ml.NCLangRes4VoTransl;

public class MDUtil {
	public static String translateDisplayName(String resModule, String resId, String defaultName) {
		if (resId == null || resId.trim().isEmpty())
			return defaultName;
		return NCLangRes4VoTransl.getNCLangRes().getStrByID(resModule, resId, defaultName);
	}
}

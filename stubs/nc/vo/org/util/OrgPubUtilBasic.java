/* Stand-in for the platform's organization helpers. */
package nc.vo.org.util;

import nc.vo.ml.MultiLangUtil;
import nc.vo.org.OrgVO;

public class OrgPubUtilBasic {
	/** the organization's name in the current language */
	public static String getOrgNameByMultiLang(OrgVO org) {
		return MultiLangUtil.getSuperVONameOfCurrentLang(org, "name", org.getName());
	}
}

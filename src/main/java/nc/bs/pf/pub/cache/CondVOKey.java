/*
 * Builds a request-cache key whose identifier lists each non-null attribute of a SuperVO as name
 * and value, each followed by an underscore.
 */
package nc.bs.pf.pub.cache;

import nc.vo.pub.SuperVO;

public class CondVOKey implements IRequestDataCacheKey {
	private String category;
	private String identifier = null;

	public CondVOKey(String category, SuperVO condvo) {
		this.category = category;
		this.identifier = generateId(condvo);
	}

	private String generateId(SuperVO condvo) {
		String[] attrs = condvo.getAttributeNames();
		StringBuffer sb = new StringBuffer();
		for (String attr : attrs) {
			Object value = condvo.getAttributeValue(attr);
			// Null attributes are skipped. Example: code=A and name=null give "code_A_", the same
			// identifier as a VO with only code=A.
			if (value != null) {
				sb.append(attr);
				sb.append("_");
				sb.append(String.valueOf(value));
				sb.append("_");
			}
		}
		return sb.toString();
	}

	@Override
	public String getCategory() {
		return category;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

}

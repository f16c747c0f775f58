/*
 * Builds a request-cache key from a category and an identifier that joins the condition strings,
 * each followed by an underscore.
 */
package nc.bs.pf.pub.cache;

public class CondStringKey implements IRequestDataCacheKey {
	private String category;
	private String identifier;
	
	public CondStringKey(String category, String... condString) {
		this.category = category;
		this.identifier = generateId(condString);
	}

	/**
	 * Example: conditions "a" and "b" give "a_b_"; a call with no conditions gives an empty
	 * identifier.
	 */
	private String generateId(String... condString) {
		StringBuffer sb = new StringBuffer();
		for (String condition : condString) {
			sb.append(condition);
			sb.append("_");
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

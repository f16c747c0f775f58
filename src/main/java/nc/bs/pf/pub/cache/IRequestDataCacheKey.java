package nc.bs.pf.pub.cache;

/**
 * Key of a value cached for one request: a category and an identifier within it.
 */
public interface IRequestDataCacheKey {

	/**
	 * Joined with the identifier as "category#identifier" to form the map key.
	 */
	public String getCategory();

	public String getIdentifier();
}

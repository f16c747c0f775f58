/* Stand-in for the platform's cache factory: a region is a map kept in memory for the life of the process. */
package nc.vo.bd.pub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nc.vo.cache.ICache;

public class BDCacheFactory {

	private static final Map<String, ICache> REGIONS = new ConcurrentHashMap<String, ICache>();

	/** The region of that name, the same one on every call. */
	public static ICache getCacheWithFileStratery(String region) {
		return REGIONS.computeIfAbsent(region, r -> {
			Map map = new ConcurrentHashMap();
			return () -> map;
		});
	}
}

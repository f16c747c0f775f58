package nc.bs.pf.pub;

import java.util.HashMap;
import java.util.Map;

import nc.bs.pf.pub.cache.ICacheDataQueryCallback;
import nc.bs.pf.pub.cache.IRequestDataCacheKey;
import nc.vo.pub.BusinessException;

/**
 * Values cached for the current request (its thread), keyed by category and identifier.
 */
public class PFRequestDataCacheProxy {

	private static final ThreadLocal<Map<String, Object>> CACHE = ThreadLocal.withInitial(HashMap::new);

	private static String toKey(IRequestDataCacheKey key) {
		return key.getCategory() + "#" + key.getIdentifier();
	}

	/**
	 * The callback runs only when the key has no entry yet; its result, null included, is kept.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(IRequestDataCacheKey key, ICacheDataQueryCallback<T> callback) throws BusinessException {
		Map<String, Object> map = CACHE.get();
		String k = toKey(key);
		if (!map.containsKey(k)) {
			map.put(k, callback.queryData());
		}
		return (T) map.get(k);
	}

	public static Object get(IRequestDataCacheKey key) {
		return CACHE.get().get(toKey(key));
	}

	public static void put(IRequestDataCacheKey key, Object value) {
		CACHE.get().put(toKey(key), value);
	}

	/**
	 * Drops the values of the request that ends; the server calls it as each request ends, so a
	 * pooled thread starts its next request without them.
	 */
	public static void clear() {
		CACHE.remove();
	}
}

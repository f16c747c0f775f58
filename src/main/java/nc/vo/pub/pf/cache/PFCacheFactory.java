/*
 * Hands out file-backed caches from BDCacheFactory by region name; getApproveDLGCache always uses
 * the fixed region from IPFCacheConst.
 */
package nc.vo.pub.pf.cache;

import nc.vo.bd.pub.BDCacheFactory;
import nc.vo.cache.ICache;

public class PFCacheFactory implements IPFCacheConst {

	public PFCacheFactory() {
		super();
	}
	
	public static ICache getFileCache(String regionName) {

		return BDCacheFactory.getCacheWithFileStratery(regionName);
	}
	public static ICache getApproveDLGCache(){
		return getFileCache(APPROVEDLG_CACHEREGION_NAME);
	}
}

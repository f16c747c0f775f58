package nc.bs.pf.pub.cache;

import nc.vo.pub.BusinessException;

/**
 * Loads the value of a request cache entry that is not cached yet.
 */
public interface ICacheDataQueryCallback<T> {

	/**
	 * May return null, which the request cache keeps; an exception leaves the entry absent.
	 */
	public T queryData() throws BusinessException;
}

package nc.vo.pf.util;

import java.lang.reflect.Array;
import java.util.List;

/**
 * List conversions.
 */
public class ListUtil {

	/** The list as an array of its first element's class; null for a null or empty list. */
	@SuppressWarnings("unchecked")
	public static <T> T[] toArray(List<T> list) {
		if (list == null || list.isEmpty())
			return null;
		// The array's component type is the first element's class, so a list that mixes subclasses
		// throws ArrayStoreException.
		return list.toArray((T[]) Array.newInstance(list.get(0).getClass(), list.size()));
	}
}

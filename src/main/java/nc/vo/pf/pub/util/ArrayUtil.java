package nc.vo.pf.pub.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * Null-or-empty checks for arrays and collections, and small array conversions.
 */
public class ArrayUtil {

	/**
	 * Null and zero length both count as null here, and isNotNull is the exact opposite.
	 */
	public static boolean isNull(Object[] array) {
		return array == null || array.length == 0;
	}

	public static boolean isNull(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	public static boolean isNotNull(Object[] array) {
		return !isNull(array);
	}

	public static boolean isNotNull(Collection<?> c) {
		return !isNull(c);
	}

	/** The elements as a set; null for a null array. */
	public static <T> Set<T> convertToSet(T[] array) {
		if (array == null)
			return null;
		// Duplicates collapse and order is not kept. Null elements collapse into one null.
		Set<T> set = new HashSet<T>();
		for (T t : array)
			set.add(t);
		return set;
	}

	/** An array of clazz holding the field's value of each VO, in order. */
	public static Object getFieldValues(Class<?> clazz, Object[] vos, String field) {
		// A null vos gives an empty array. Each non-null element must be a
		// CircularlyAccessibleValueObject, and clazz must be able to hold its field value, or
		// Array.set throws.
		Object values = Array.newInstance(clazz, vos == null ? 0 : vos.length);
		for (int i = 0; vos != null && i < vos.length; i++)
			Array.set(values, i, vos[i] == null ? null : ((CircularlyAccessibleValueObject) vos[i]).getAttributeValue(field));
		return values;
	}
}

/* Stand-in for the platform's VO helpers: sorting VOs by attributes. */
package nc.vo.trade.voutils;

import java.util.Arrays;
import java.util.Comparator;

import nc.vo.pub.CircularlyAccessibleValueObject;

public class VOUtil {
	/** Sorts in place by the fields in turn; ascFlags[i] 1 ascending, -1 descending; nulls first. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void sort(CircularlyAccessibleValueObject[] vos, String[] fields, int[] ascFlags) {
		if (vos == null)
			return;
		Comparator<CircularlyAccessibleValueObject> cmp = (a, b) -> {
			for (int i = 0; i < fields.length; i++) {
				Comparable x = (Comparable) a.getAttributeValue(fields[i]);
				Comparable y = (Comparable) b.getAttributeValue(fields[i]);
				int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
				if (c != 0)
					return ascFlags[i] < 0 ? -c : c;
			}
			return 0;
		};
		Arrays.sort(vos, cmp);
	}
}

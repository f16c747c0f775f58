/* Stand-in for the platform's metadata data access: attribute values of several bills at once. */
package nc.md.data.access;

import java.util.ArrayList;
import java.util.List;

public class DASFacade {
	/** One array per path, holding that path's value in each object (an array itself on a child path). */
	public static List<Object[]> getAttributeValue2(String[] paths, NCObject[] objs) {
		List<Object[]> result = new ArrayList<Object[]>();
		for (String path : paths) {
			Object[] values = new Object[objs.length];
			for (int i = 0; i < objs.length; i++)
				values[i] = objs[i] == null ? null : objs[i].getAttributeValue(path);
			result.add(values);
		}
		return result;
	}
}

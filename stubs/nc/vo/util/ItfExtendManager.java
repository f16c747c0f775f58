/* Stand-in for the platform's registry of interface extensions: the implementation registered for an interface, as "<module>-<className>". */
package nc.vo.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ItfExtendManager {
	private static final ItfExtendManager INSTANCE = new ItfExtendManager();

	private final Map<String, String> impls = new ConcurrentHashMap<String, String>();

	public static ItfExtendManager getInstance() {
		return INSTANCE;
	}

	public void register(String itfClassName, String implName) {
		impls.put(itfClassName, implName);
	}

	/** null when no implementation is registered */
	public String getImplClassNameByItf(String itfClassName) {
		return impls.get(itfClassName);
	}
}

/* Stand-in for the platform's cache map that empties itself when the tables it was filled from change. */
package nc.vo.cache.ext;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class VersionSensitiveMap<K, V> extends AbstractMap<K, V> {

	private final Map<K, V> map;

	private final TableVersionMonitor monitor;

	public VersionSensitiveMap(Map<K, V> map, TableVersionMonitor monitor) {
		this.map = map;
		this.monitor = monitor;
	}

	private Map<K, V> current() {
		if (monitor.isChanged())
			map.clear();
		return map;
	}

	@Override
	public V get(Object key) {
		return current().get(key);
	}

	@Override
	public V put(K key, V value) {
		return current().put(key, value);
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		return current().entrySet();
	}
}

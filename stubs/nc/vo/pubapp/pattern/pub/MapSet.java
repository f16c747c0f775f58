/* Stand-in for the platform's map of sets. */
package nc.vo.pubapp.pattern.pub;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class MapSet<K, V> {
	private final LinkedHashMap<K, Set<V>> map = new LinkedHashMap<K, Set<V>>();

	public void put(K key, V value) {
		map.computeIfAbsent(key, k -> new LinkedHashSet<V>()).add(value);
	}

	public Set<V> get(K key) {
		return map.get(key);
	}
}

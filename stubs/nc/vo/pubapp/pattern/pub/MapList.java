/* Stand-in for the platform's map of lists. */
package nc.vo.pubapp.pattern.pub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class MapList<K, V> {
	private final LinkedHashMap<K, List<V>> map = new LinkedHashMap<K, List<V>>();

	public void put(K key, V value) {
		map.computeIfAbsent(key, k -> new ArrayList<V>()).add(value);
	}

	public List<V> get(K key) {
		return map.get(key);
	}

	public boolean containsKey(K key) {
		return map.containsKey(key);
	}

	public Set<K> keySet() {
		return map.keySet();
	}

	public int size() {
		return map.size();
	}
}

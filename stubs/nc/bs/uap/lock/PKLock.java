/* Stand-in for the platform's key locks: in memory, all keys of a batch or none; a key held by anyone cannot be taken again until released. */
package nc.bs.uap.lock;

import java.util.HashSet;
import java.util.Set;

public class PKLock {
	private static final PKLock INSTANCE = new PKLock();

	private final Set<String> held = new HashSet<String>();

	public static PKLock getInstance() {
		return INSTANCE;
	}

	public synchronized boolean addBatchDynamicLock(String[] keys) {
		for (String k : keys) {
			if (held.contains(k))
				return false;
		}
		for (String k : keys)
			held.add(k);
		return true;
	}

	public boolean acquireBatchLock(String[] keys, String userId, String dataSource) {
		return addBatchDynamicLock(keys);
	}

	public synchronized void releaseDynamicLock(String[] keys) {
		for (String k : keys)
			held.remove(k);
	}
}

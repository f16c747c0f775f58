/* Stand-in for the platform's watch on tables: a version per table that writers advance, read at most once per interval. */
package nc.vo.cache.ext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TableVersionMonitor {

	private static final Map<String, Long> VERSIONS = new ConcurrentHashMap<String, Long>();

	private final String[] tables;

	private final long interval;

	private long seen;

	private long lastCheck;

	public TableVersionMonitor(String[] tables, long interval) {
		this.tables = tables;
		this.interval = interval;
		this.seen = version();
		this.lastCheck = System.currentTimeMillis();
	}

	/** A writer of the table tells that its rows changed. */
	public static void tableChanged(String table) {
		VERSIONS.merge(table.toLowerCase(), 1L, Long::sum);
	}

	/** Whether a table changed since the last check that saw a change; looks at most once per interval. */
	public synchronized boolean isChanged() {
		long now = System.currentTimeMillis();
		if (now - lastCheck < interval)
			return false;
		lastCheck = now;
		long v = version();
		boolean changed = v != seen;
		seen = v;
		return changed;
	}

	private long version() {
		long v = 0;
		for (String t : tables)
			v += VERSIONS.getOrDefault(t.toLowerCase(), 0L);
		return v;
	}
}

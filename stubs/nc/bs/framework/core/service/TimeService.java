/* Stand-in for the platform's server clock. */
package nc.bs.framework.core.service;

public class TimeService {
	private static final TimeService INSTANCE = new TimeService();

	public static TimeService getInstance() {
		return INSTANCE;
	}

	public long getTime() {
		return System.currentTimeMillis();
	}
}

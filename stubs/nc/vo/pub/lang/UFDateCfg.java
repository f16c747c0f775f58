/* Stand-in for the platform's date settings: dates are kept in the local time zone. */
package nc.vo.pub.lang;

public final class UFDateCfg {
	private UFDateCfg() {
	}

	public static boolean isSensitiveTimeZone() {
		return false;
	}
}

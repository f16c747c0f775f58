/* Stand-in for the platform's GUID source: a random UUID. */
package nc.vo.pub.guid;

import java.util.UUID;

public class GuidUtils {
	public static String generate() {
		return UUID.randomUUID().toString();
	}
}

/* Stand-in for the platform's application helpers. */
package nc.vo.pubapp.pattern.pub;

public class PubAppTool {
	/** True for null or blank text. */
	public static boolean isNull(String s) {
		return s == null || s.trim().length() == 0;
	}
}

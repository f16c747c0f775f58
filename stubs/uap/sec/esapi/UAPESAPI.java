/* Stand-in for the platform's output-encoding library: HTML encoding handed on to commons-lang3. */
package uap.sec.esapi;

import org.apache.commons.lang3.StringEscapeUtils;

@SuppressWarnings("deprecation")
public class UAPESAPI {

	/** The text with &, <, > and " (and non-ASCII letters with names) as HTML entities; null stays null. */
	public static String htmlEncode(String text) {
		return StringEscapeUtils.escapeHtml4(text);
	}
}

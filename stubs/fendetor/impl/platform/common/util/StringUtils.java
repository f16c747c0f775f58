/* Stand-in for the platform's string helpers, handed on to commons-lang3. */
package fendetor.impl.platform.common.util;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}

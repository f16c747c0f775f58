/* Stand-in for the platform's copy of commons-lang StringUtils, handed on to commons-lang3. */
package fendetor.commons.lang;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}

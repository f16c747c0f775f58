/* Stand-in for the platform's copy of commons-lang ArrayUtils, handed on to commons-lang3. */
package fendetor.commons.lang;

public class ArrayUtils extends org.apache.commons.lang3.ArrayUtils {
}

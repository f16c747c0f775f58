/* Stand-in for the platform's string helpers, handed on to commons-lang3. */
package nc.vo.jcom.lang;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

public class StringUtil extends StringUtils {

  public static boolean isEmptyWithTrim(String str) {
    return isBlank(str);
  }

  public static String toString(Object[] array, String separator) {
    return join(array, separator);
  }

  public static String toString(Collection<?> values, String separator) {
    return join(values, separator);
  }

  public static String[] toArray(String str, String separator) {
    return split(str, separator);
  }
}

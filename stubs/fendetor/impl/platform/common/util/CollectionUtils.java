/* Stand-in for the platform's collection helpers: the emptiness checks. */
package fendetor.impl.platform.common.util;

import java.util.Collection;

public class CollectionUtils {

  public static boolean isEmpty(Collection<?> coll) {
    return coll == null || coll.isEmpty();
  }

  public static boolean isNotEmpty(Collection<?> coll) {
    return !isEmpty(coll);
  }
}

/* Stand-in for the platform's collection helpers: the emptiness checks. */
package fendetor.impl.platform.common.util;

import java.util.Collection;

public class CollectionUtils extends fendetor.commons.collections.CollectionUtils {

  public static boolean isNotEmpty(Collection<?> coll) {
    return !isEmpty(coll);
  }
}

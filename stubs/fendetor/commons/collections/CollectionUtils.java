/* Stand-in for the platform's copy of commons-collections CollectionUtils: the emptiness check. */
package fendetor.commons.collections;

import java.util.Collection;

public class CollectionUtils {

  public static boolean isEmpty(Collection<?> coll) {
    return coll == null || coll.isEmpty();
  }
}

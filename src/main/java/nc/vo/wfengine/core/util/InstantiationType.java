/*
 * Enumerates two instantiation modes, once and multiple, as singletons keyed by an int code and a
 * tag. The code doubles as the index into TAGS and VALUES, which is how toString and readResolve
 * find their entries.
 */
package nc.vo.wfengine.core.util;

import java.io.Serializable;
import java.util.HashMap;

public final class InstantiationType implements Serializable {

  static final long serialVersionUID = -799004649595902129L;

  public static final int ONCE_INT = 0;

  public static final int MULTIPLE_INT = 1;

  public static final InstantiationType ONCE = new InstantiationType(ONCE_INT);

  public static final InstantiationType MULTIPLE = new InstantiationType(
      MULTIPLE_INT);

  private static final String TAGS[] = { "ONCE", "MULTIPLE" };

  private static final InstantiationType VALUES[] = { ONCE, MULTIPLE };

  private static final HashMap tagMap = new HashMap();

  static {
    for (int i = 0; i < TAGS.length; i++)
      tagMap.put(TAGS[i], VALUES[i]);
  }

  /**
   * Null maps to null; an unknown or differently cased tag throws IllegalArgumentException.
   */
  public static InstantiationType fromString(String tag) {
    InstantiationType instantiationType = (InstantiationType) tagMap.get(tag);
    if (instantiationType == null && tag != null)
      throw new IllegalArgumentException(tag);
    else
      return instantiationType;
  }

  private final int _value;

  private InstantiationType(int value) {
    _value = value;
  }

  public int getValue() {
    return _value;
  }

  /**
   * Returns the tag itself rather than a localized label, so the result can be passed back to
   * fromString.
   */
  public String toString() {
    return TAGS[_value];
  }

  /**
   * Returns the shared constant so deserialized values still compare equal by ==.
   */
  public Object readResolve() {
    return VALUES[_value];
  }
}

/*
 * Defines two execution-kind singletons, synchronous and asynchronous, keyed by the int codes 0
 * and 1. Each code is also an index into TAGS and VALUES, so toString, readResolve and the tag
 * lookup all depend on those arrays staying in code order. fromString maps a tag back to its
 * singleton through a map filled once when the class loads.
 */
package nc.vo.wfengine.core.activity;

/**
 * This class is a type-safe enumeration of the really used subprocess executions types.
*/
final public class ExecutionType implements java.io.Serializable
{
  /**
   * ExecutionType serial version UID for serialization.
   */
  static final long serialVersionUID = 2635003088809664289L;

  static public final int SYNCHRONOUS_INT = 0;
  static public final int ASYNCHRONOUS_INT = 1;

  static public final nc.vo.wfengine.core.activity.ExecutionType SYNCHRONOUS = new nc.vo.wfengine.core.activity.ExecutionType(SYNCHRONOUS_INT);
  static public final nc.vo.wfengine.core.activity.ExecutionType ASYNCHRONOUS = new nc.vo.wfengine.core.activity.ExecutionType(ASYNCHRONOUS_INT);

  static public final nc.vo.wfengine.core.activity.ExecutionType [] types =
  {
    nc.vo.wfengine.core.activity.ExecutionType.SYNCHRONOUS,
    nc.vo.wfengine.core.activity.ExecutionType.ASYNCHRONOUS,
  };

  static public final String [] TAGS =
  {
    "SYNCHR",
    "ASYNCHR",
  };

  public static final ExecutionType [] VALUES =
  {
    nc.vo.wfengine.core.activity.ExecutionType.SYNCHRONOUS,
    nc.vo.wfengine.core.activity.ExecutionType.ASYNCHRONOUS,
  };

  static private final java.util.HashMap tagMap = new java.util.HashMap();

  /**
   * This block must come after TAGS and VALUES in the source, because static initializers run in
   * textual order. It pairs each tag with the constant at the same index, e.g. "ASYNCHR" with
   * ASYNCHRONOUS.
   */
  static
  {
    for (int i = 0; i < TAGS.length; ++i)
    {
      tagMap.put(TAGS[i], VALUES[i]);
    }
  }
  public static nc.vo.wfengine.core.activity.ExecutionType fromString(String tag)
  {
    nc.vo.wfengine.core.activity.ExecutionType executionType = (nc.vo.wfengine.core.activity.ExecutionType) tagMap.get(tag);

    // A null tag is not an error: the map holds no null key, so the lookup gives null and that is
    // returned. An unknown non-null tag throws.
    if (executionType == null && tag != null)
    {
      throw new IllegalArgumentException(tag);
    }

    return executionType;
  }

  final private int _value;

  private ExecutionType(int value)
  {
    _value = value;
  }

  public int getValue()
  {
    return _value;
  }

  /**
   * @return <code>String</code> representation of enumeration value.
   */
  public String toString()
  {
    return TAGS[_value];
  }

  /**
  * Keep same-object after deserialization.
  */
  public Object readResolve()
  {
    return VALUES[_value];
  }
}

/*
 * Defines a closed set of three transition line styles, each a singleton built from an int code,
 * and maps between text tags, codes and localized display names. Tags and instances are matched by
 * position in two parallel arrays, which a static block copies into a lookup map.
 */
package nc.vo.wfengine.core.transition;

import java.io.Serializable;
import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;


public final class TLineType implements Serializable {

  public static final int ORTHOGONAL_INT = 0;

  public static final int SPLINE_INT = 1;

  public static final int BEZIER_INT = 2;

  public static final TLineType ORTHOGONAL = new TLineType(ORTHOGONAL_INT);

  public static final TLineType SPLINE = new TLineType(SPLINE_INT);

  public static final TLineType BEZIER = new TLineType(BEZIER_INT);

  /**
   * Indexed in step with VALUES, so position i of both arrays must name the same style.
   */
  public static final String[] TAGS = { "ORTHOGONAL", "SPLINE", "BEZIER" };

  public static final TLineType[] VALUES = { ORTHOGONAL, SPLINE, BEZIER };

  private static final HashMap tagMap = new HashMap();

  static {
    for (int i = 0; i < TAGS.length; i++)
      tagMap.put(TAGS[i], VALUES[i]);
  }

  private final int _value;

  private TLineType(int value) {
    _value = value;
  }

  public int getValue() {
    return _value;
  }

  /**
   * Returns null for a null tag and throws for any tag not in TAGS; matching is exact and
   * case-sensitive.
   */
  public static TLineType fromString(String tag) {
    TLineType lineType = (TLineType) tagMap.get(tag);
    if ((lineType == null) && (tag != null))
      throw new IllegalArgumentException(tag);
    return lineType;
  }

  public String toString() {
    // The label comes from the localized resource lookup; a code outside 0 to 2 yields "ERROR".
    switch (_value) {
    case ORTHOGONAL_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
          "UPP101203-000149");
    case SPLINE_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
          "UPP101203-000150");
    case BEZIER_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
          "UPP101203-000151");
    default:
      return "ERROR";
    }
  }
}

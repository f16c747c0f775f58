/*
 * Type-safe enumeration of two shape styles, each with an int value, a tag string returned by
 * getTag and a localized label from toString. The private constructor limits instances to
 * RECTANGLE and CIRCLE.
 */
package nc.vo.wfengine.core.activity;

import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public final class ShapeStyle {

  public static final int RECTANGLE_INT = 0;
  public static final int CIRCLE_INT = 1;

  public static final ShapeStyle RECTANGLE = new ShapeStyle(RECTANGLE_INT);
  public static final ShapeStyle CIRCLE = new ShapeStyle(CIRCLE_INT);

  public static final String[] TAGS = { "RECTANGLE", "CIRCLE" };

  public static final ShapeStyle[] VALUES = { RECTANGLE, CIRCLE };

  private static final HashMap tagMap = new HashMap();
  static {
    for (int i = 0; i < TAGS.length; ++i)
      tagMap.put(TAGS[i], VALUES[i]);
  }

  /**
   * The tag lookup is case-sensitive: "CIRCLE" gives CIRCLE, null gives null, and any other string
   * such as "circle" throws IllegalArgumentException.
   */
  public static ShapeStyle fromString(String tag) {
    ShapeStyle race = (ShapeStyle) tagMap.get(tag);
    if (race == null && tag != null)
      throw new IllegalArgumentException(tag);
    return race;
  }

  private final int _value;

  private ShapeStyle(int value) {
    _value = value;
  }

  public int getValue() {
    return _value;
  }

  public String toString() {
    switch (_value) {
      case RECTANGLE_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000128");
      case CIRCLE_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000129");
      default:
        return "ERROR";
    }
  }

  /**
   * Works because the int values 0 and 1 equal the positions of the matching TAGS entries.
   */
  public String getTag() {
    return TAGS[_value];
  }

}

/*
 * Type-safe enumeration of four text-and-icon layouts, each with an int value, a tag for getTag
 * and fromString, and a localized label. The labels come from the same four resource IDs in two
 * ways. VISUAL_NAMES resolves them once when the class loads, while toString resolves them again
 * on each call, so the two can differ if the active language changes afterwards.
 */
package nc.vo.wfengine.core.activity;

import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public final class TextPosition {

  public static final int LEFT_TEXT_RIGHT_ICON_INT = 0;
  public static final int LEFT_ICON_RIGHT_TEXT_INT = 1;
  public static final int TOP_TEXT_BOTTOM_ICON_INT = 2;
  public static final int TOP_ICON_BOTTOM_TEXT_INT = 3;

  public static final TextPosition LEFT_TEXT_RIGHT_ICON = new TextPosition(
      LEFT_TEXT_RIGHT_ICON_INT);
  public static final TextPosition LEFT_ICON_RIGHT_TEXT = new TextPosition(
      LEFT_ICON_RIGHT_TEXT_INT);
  public static final TextPosition TOP_TEXT_BOTTOM_ICON = new TextPosition(
      TOP_TEXT_BOTTOM_ICON_INT);
  public static final TextPosition TOP_ICON_BOTTOM_TEXT = new TextPosition(
      TOP_ICON_BOTTOM_TEXT_INT);

  public static final String[] TAGS = { "LEFT_TEXT_RIGHT_ICON",
      "LEFT_ICON_RIGHT_TEXT", "TOP_TEXT_BOTTOM_ICON", "TOP_ICON_BOTTOM_TEXT" };

  /**
   * Indexed like TAGS and VALUES, so VISUAL_NAMES[getValue()] gives the same label that toString
   * would have returned at class load.
   */
  public static final String[] VISUAL_NAMES = {
          NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000130"), 
          NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000131"),
          NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000132"),
          NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000133") };

  public static final TextPosition[] VALUES = { LEFT_TEXT_RIGHT_ICON,
      LEFT_ICON_RIGHT_TEXT, TOP_TEXT_BOTTOM_ICON, TOP_ICON_BOTTOM_TEXT };

  /**
   * Declared after TAGS and VALUES so that both arrays are already built when the static block
   * below copies them into the map.
   */
  private static final HashMap tagMap = new HashMap();
  static {
    for (int i = 0; i < TAGS.length; ++i)
      tagMap.put(TAGS[i], VALUES[i]);
  }

  /**
   * A null tag returns null, and an unknown non-null tag throws IllegalArgumentException naming
   * it.
   */
  public static TextPosition fromString(String tag) {
    TextPosition tp = (TextPosition) tagMap.get(tag);
    if (tp == null && tag != null)
      throw new IllegalArgumentException(tag);
    return tp;
  }

  private final int _value;

  private TextPosition(int value) {
    _value = value;
  }

  public int getValue() {
    return _value;
  }

  public String toString() {
    switch (_value) {
      case LEFT_TEXT_RIGHT_ICON_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000130");
      case LEFT_ICON_RIGHT_TEXT_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000131");
      case TOP_TEXT_BOTTOM_ICON_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000132");
      case TOP_ICON_BOTTOM_TEXT_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000133");
      default:
        return "ERROR";
    }
  }

  public String getTag() {
    return TAGS[_value];
  }

}

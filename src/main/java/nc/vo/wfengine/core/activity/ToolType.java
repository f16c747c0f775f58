/*
 * Serializable type-safe enumeration of three tool kinds with int values 0 to 2, a tag string and
 * a localized label. Unlike the sibling enumerations, its TAGS and VALUES arrays are private, so
 * tags reach callers only through getTag and fromString.
 */
package nc.vo.wfengine.core.activity;

import java.io.Serializable;
import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public final class ToolType implements Serializable {
  static final long serialVersionUID = 5121160093995786673L;

  public static final int APPLICATION_INT = 0;
  public static final int PROCEDURE_INT = 1;
  public static final int NONE_INT = 2;

  public static final ToolType APPLICATION = new ToolType(APPLICATION_INT);
  public static final ToolType PROCEDURE = new ToolType(PROCEDURE_INT);
  public static final ToolType NONE = new ToolType(NONE_INT);

  private static final String[] TAGS =
      { "APPLICATION", "PROCEDURE", "NONE" };

  private static final ToolType[] VALUES =
      { APPLICATION, PROCEDURE, NONE };

  private static final HashMap tagMap = new HashMap();
  static {
    for (int i = 0; i < TAGS.length; ++i)
      tagMap.put(TAGS[i], VALUES[i]);
  }

  /**
   * Looks the tag up in the map built at class load: "NONE" gives NONE, null gives null, and an
   * unrecognised tag throws IllegalArgumentException.
   */
  public static ToolType fromString(String tag) {
    ToolType toolType = (ToolType) tagMap.get(tag);
    if (toolType == null && tag != null)
      throw new IllegalArgumentException(tag);
    return toolType;
  }

  private final int _value;

  private ToolType(int value) {
    _value = value;
  }

  public int getValue() {
    return _value;
  }

  public String toString() {
    switch (_value) {
      case APPLICATION_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000028");
      case PROCEDURE_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000134");
      case NONE_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000022");
      default:
        return "ERROR";
    }
  }

  public String getTag() {
    // Relies on each int value matching its TAGS position; for example, PROCEDURE has value 1 and
    // TAGS[1] is "PROCEDURE".
    return TAGS[_value];
  }

}

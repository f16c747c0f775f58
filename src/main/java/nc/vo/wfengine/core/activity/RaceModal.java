/*
 * Type-safe enumeration of four modes, each with a stable int value, a fixed tag string for
 * persistence and a localized label from toString. fromString maps a tag back to its shared
 * instance through a map filled once at class load.
 */
package nc.vo.wfengine.core.activity;

import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public final class RaceModal {

  public static final int TOGETHER_INT = 0;
  public static final int RACE_INT = 1;
  public static final int COUNT_INT = 2;
  public static final int PERCENT_INT = 3;

  public static final RaceModal TOGETHER = new RaceModal(TOGETHER_INT);
  public static final RaceModal RACE = new RaceModal(RACE_INT);
  public static final RaceModal COUNT = new RaceModal(COUNT_INT);
  public static final RaceModal PERCENT = new RaceModal(PERCENT_INT);

  public static final String[] TAGS =
      { "TOGETHER", "RACE", "COUNT", "PERCENT" };

  /**
   * Must stay in the same order as TAGS and the int constants, because the static block pairs
   * TAGS[i] with VALUES[i] and getTag indexes TAGS by the value.
   */
  public static final RaceModal[] VALUES =
      { TOGETHER, RACE, COUNT, PERCENT };

  private static final HashMap tagMap = new HashMap();
  static {
    for (int i = 0; i < TAGS.length; ++i)
      tagMap.put(TAGS[i], VALUES[i]);
  }

  /**
   * The lookup is case-sensitive. A null tag yields null, while any other unknown tag, for example
   * "race", throws IllegalArgumentException carrying that tag.
   */
  public static RaceModal fromString(String tag) {
    RaceModal race = (RaceModal) tagMap.get(tag);
    if (race == null && tag != null)
      throw new IllegalArgumentException(tag);
    return race;
  }

  private final int _value;

  private RaceModal(int value) {
    _value = value;
  }

  public int getValue() {
    return _value;
  }

  public String toString() {
    switch (_value) {
      case TOGETHER_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000126");
      case RACE_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000127");
      case COUNT_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203","RaceModal-000000");
      case PERCENT_INT:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203","RaceModal-000001");
      default:
        return "ERROR";
    }
  }

  public String getTag() {
    return TAGS[_value];
  }

}

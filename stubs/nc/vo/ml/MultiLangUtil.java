/* Stand-in for the platform's multi-language helpers: language sequence suffixes and the name of a VO in the current language. */
package nc.vo.ml;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.SuperVO;

public class MultiLangUtil {

  public static int getCurrentLangSeq() {
    return MultiLangContext.getInstance().getCurrentLangSeq();
  }

  /** "" for the main language (sequence 1), else the sequence, e.g. "2" for name2. */
  public static String getCurrentLangSeqSuffix() {
    int seq = getCurrentLangSeq();
    return seq == 1 ? "" : String.valueOf(seq);
  }

  /** The field in the current language, else the default name, else the main-language field. */
  public static String getSuperVONameOfCurrentLang(SuperVO vo, String nameField, String defaultName) {
    String name = (String) vo.getAttributeValue(nameField + getCurrentLangSeqSuffix());
    if (!StringUtil.isEmptyWithTrim(name)) {
      return name;
    }
    if (!StringUtil.isEmptyWithTrim(defaultName)) {
      return defaultName;
    }
    return (String) vo.getAttributeValue(nameField);
  }
}

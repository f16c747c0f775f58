/*
 * Static helpers that turn the current language sequence from NccMultiLangContext into an
 * attribute suffix and read localized name attributes from a SuperVO.
 */
package renratix.vo.ml;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.SuperVO;

public class NccMultiLangUtil {

  /**
   * 从当前系统语言环境下获取对应后缀
   * 例如langseq2的后缀是2
   * 
   * @return
   */
  public static String getCurrentLangSeqSuffix() {
    String suffix = "";
    int langSeq = getCurrentLangSeq();
    // Sequence 1 reads the bare field. Any other number is appended, so sequence 2 gives the
    // suffix "2" and name becomes name2.
    if(langSeq != 1) {
      suffix = String.valueOf(langSeq);
    }
    return suffix;
  }

  /**
   * 获取当前系统语言环境
   * 
   * @return
   */
  public static int getCurrentLangSeq() {
    return NccMultiLangContext.getInstance().getCurrentLangSeq();
  }

  /**
   * 是否是主语言
   * 
   * @return
   */
  public static boolean isDefaultLang() {
    return getCurrentLangSeq() == 1;
  }
  
  /**
     * 根据当前系统语言环境获取对应的名字<br>
     * 如果对应语言没有，则使用默认名称，如果默认名称也没有则使用主语言名字<br>
     * 
     * @param vo
     * @param nameField 含义字段名，例如：name
     * @param defaultName 默认名称
     * @return
     */
    public static String getSuperVONameOfCurrentLang(SuperVO vo,
        String nameField, String defaultName) {
      
      String suffix = getCurrentLangSeqSuffix();
      // For example, with nameField name and sequence 3, name3 is read. A blank value falls back
      // to a non-blank defaultName, and otherwise to the unsuffixed name attribute.
      String name = (String) vo.getAttributeValue(nameField + suffix);
      if (!StringUtil.isEmptyWithTrim(name)) {
        return name;
      }
      if (!StringUtil.isEmptyWithTrim(defaultName)) {
        return defaultName;
      }
      return (String) vo.getAttributeValue(nameField);

    }

}

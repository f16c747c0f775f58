/* Stand-in for the platform's language resources: no resource files here, so a lookup gives the passed default text, else the id, with {0}-style arguments filled in. */
package nc.vo.ml;

import java.text.MessageFormat;

import nc.bs.framework.common.InvocationInfoProxy;

public class NCLangRes4VoTransl {

  private static final NCLangRes4VoTransl INSTANCE = new NCLangRes4VoTransl();

  protected NCLangRes4VoTransl() {
  }

  public static NCLangRes4VoTransl getNCLangRes() {
    return INSTANCE;
  }

  public String getStrByID(String module, String id) {
    return getStrByID(module, id, null, null);
  }

  public String getStrByID(String module, String id, String defaultText) {
    return getStrByID(module, id, defaultText, null);
  }

  public String getStrByID(String module, String id, String defaultText, String[] args) {
    String text = defaultText != null ? defaultText : id;
    if (text == null || args == null || args.length == 0) {
      return text;
    }
    return MessageFormat.format(text, (Object[]) args);
  }

  /** Same lookup with the default text before the id. */
  public String getString(String module, String defaultText, String id) {
    return getStrByID(module, id, defaultText, null);
  }

  /** The language of the current invocation, or null if none is set. */
  public Language getCurrLanguage() {
    String code = InvocationInfoProxy.getInstance().getLangCode();
    return code == null ? null : new Language(code);
  }
}

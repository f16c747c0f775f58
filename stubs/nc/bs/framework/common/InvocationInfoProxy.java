/* Stand-in for the platform's invocation context: per-thread user, group, language, data source, time zone and named properties. */
package nc.bs.framework.common;

import java.util.HashMap;
import java.util.Map;

public class InvocationInfoProxy {

  private static final InvocationInfoProxy INSTANCE = new InvocationInfoProxy();

  private static final InheritableThreadLocal<Map<String, String>> INFO = new InheritableThreadLocal<Map<String, String>>() {
    @Override
    protected Map<String, String> initialValue() {
      return new HashMap<String, String>();
    }

    @Override
    protected Map<String, String> childValue(Map<String, String> parent) {
      return new HashMap<String, String>(parent);
    }
  };

  private static final String USER = "#userid", GROUP = "#groupid", LANG = "#langcode", DS = "#datasource",
      TZ = "#timezone";

  public static InvocationInfoProxy getInstance() {
    return INSTANCE;
  }

  public String getProperty(String name) {
    return INFO.get().get(name);
  }

  public void setProperty(String name, String value) {
    INFO.get().put(name, value);
  }

  public String getUserId() {
    return getProperty(USER);
  }

  public void setUserId(String userId) {
    setProperty(USER, userId);
  }

  public String getGroupId() {
    return getProperty(GROUP);
  }

  public void setGroupId(String groupId) {
    setProperty(GROUP, groupId);
  }

  public String getLangCode() {
    return getProperty(LANG);
  }

  public void setLangCode(String langCode) {
    setProperty(LANG, langCode);
  }

  public String getUserDataSource() {
    return getProperty(DS);
  }

  public void setUserDataSource(String dataSource) {
    setProperty(DS, dataSource);
  }

  public String getTimeZone() {
    return getProperty(TZ);
  }

  public void setTimeZone(String timeZone) {
    setProperty(TZ, timeZone);
  }
}

/* Stand-in for the platform's service locator: a registry of implementations by interface name. */
package nc.bs.framework.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NCLocator {

  private static final NCLocator INSTANCE = new NCLocator();

  private static final Map<String, Object> SERVICES = new ConcurrentHashMap<String, Object>();

  public static NCLocator getInstance() {
    return INSTANCE;
  }

  public static <T> void register(Class<T> itf, T impl) {
    register(itf.getName(), impl);
  }

  public static void register(String name, Object impl) {
    SERVICES.put(name, impl);
  }

  /** The names registered so far (the start prints them). */
  public static java.util.Set<String> registeredNames() {
    return new java.util.TreeSet<String>(SERVICES.keySet());
  }

  @SuppressWarnings("unchecked")
  public <T> T lookup(Class<T> itf) {
    return (T) lookup(itf.getName());
  }

  public Object lookup(String name) {
    Object impl = SERVICES.get(name);
    if (impl == null) {
      throw new RuntimeException("No service registered for " + name
          + " (register it in nc.bs.framework.start.PlatformStart.registerServices)");
    }
    return impl;
  }
}

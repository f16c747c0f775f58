/* Stand-in for the platform's runtime environment: home folder and whether code runs in the server. */
package nc.bs.framework.common;

import java.io.File;

public class RuntimeEnv {

  private static final RuntimeEnv INSTANCE = new RuntimeEnv();

  public static RuntimeEnv getInstance() {
    return INSTANCE;
  }

  /** The platform's home folder: system property nc.server.location, else a folder under java.io.tmpdir. */
  public String getNCHome() {
    String home = System.getProperty("nc.server.location");
    return home != null && !home.isEmpty() ? home
        : new File(System.getProperty("java.io.tmpdir"), "nchome").getPath();
  }

  /** Module code here always runs in the one server process. */
  public boolean isRunningInServer() {
    return true;
  }
}

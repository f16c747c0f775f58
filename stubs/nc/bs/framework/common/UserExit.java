/* Stand-in for the platform's client-side login context; in this single process it reads the invocation context. */
package nc.bs.framework.common;

public class UserExit {

  private static final UserExit INSTANCE = new UserExit();

  public static UserExit getInstance() {
    return INSTANCE;
  }

  public String getUserDataSource() {
    return InvocationInfoProxy.getInstance().getUserDataSource();
  }
}

/* Stand-in for the platform's server-side language resources: same lookups as NCLangRes4VoTransl. */
package nc.bs.ml;

import nc.vo.ml.NCLangRes4VoTransl;

public class NCLangResOnserver extends NCLangRes4VoTransl {

  private static final NCLangResOnserver INSTANCE = new NCLangResOnserver();

  public static NCLangResOnserver getInstance() {
    return INSTANCE;
  }
}

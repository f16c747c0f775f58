/* Stand-in for the platform's language descriptor: the language code of a resource lookup. */
package nc.vo.ml;

public class Language {

  private final String code;

  public Language(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}

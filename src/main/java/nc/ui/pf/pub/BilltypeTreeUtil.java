/*
 * Class with no members, holding no state or behavior.
 */
package nc.ui.pf.pub;

public class BilltypeTreeUtil {

}

/*
 * Concrete expression whose two constructors pass straight to AbstractXpression. It also declares
 * four public bracketed prefix strings.
 */
package nc.vo.wfengine.core.condition;

public class BasicXpression extends AbstractXpression {

	static final long serialVersionUID = -820413950504260682L;
	
	public static String FUNCTION_PREFIX = "[F]";
	public static String CUSTOM_PREFIX = "[C]";
	public static String CHECK_PREFIX = "[D]";
	public static String BILLITEM_PREFIX = "[B]";

	public BasicXpression() {
		super();
	}

	public BasicXpression(String value) {
		super(value);
	}
	
}

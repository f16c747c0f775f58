/* Stand-in for the formula engine's parse error, thrown by formula functions. */
package nc.vo.pub.formulaset.core;

@SuppressWarnings("serial")
public class ParseException extends Exception {

	public ParseException(String message) {
		super(message);
	}

	public ParseException(Throwable cause) {
		super(cause);
	}
}

/*
 * Parser failure that records which element was missing; the one-argument constructor passes a
 * null message up to XPDLParserException.
 */
package nc.vo.wfengine.core.parser;

/**
 * Exception for required field missing in XML
 *
 */
public class ElementRequiredException extends XPDLParserException {
	private String elementName;

	public ElementRequiredException(String elementName) {
		this(elementName, null);
	}

	public ElementRequiredException(String elementName, String message) {
		super(message);
		this.elementName = elementName;
	}

	public String getElementName() {
		return this.elementName;
	}
}

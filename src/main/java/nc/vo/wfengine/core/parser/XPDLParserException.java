/*
 * Parser failure type whose four constructors each pass the given message, cause, or both
 * unchanged to the parent workflow exception.
 */
package nc.vo.wfengine.core.parser;

import nc.vo.wfengine.core.WFEException;

/**
 * Exception thrown by XPDLParser.
 * 
 * 
 */
public class XPDLParserException extends WFEException {

  public XPDLParserException() {
    super();
  }

  public XPDLParserException(String message) {
    super(message);
  }

  public XPDLParserException(Throwable t) {
    super(t);
  }

  public XPDLParserException(String message, Throwable t) {
    super(message, t);
  }
}

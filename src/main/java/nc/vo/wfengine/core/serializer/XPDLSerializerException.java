/*
 * Base exception for XPDL serialization errors; its four constructors forward message and cause
 * unchanged to WFEException, and subclasses such as ElementRequiredException build on it.
 */
package nc.vo.wfengine.core.serializer;

import nc.vo.wfengine.core.WFEException;

public class XPDLSerializerException extends WFEException {

    public XPDLSerializerException() {
        super();
    }

    public XPDLSerializerException(String message) {
        super(message);
    }

    public XPDLSerializerException(Throwable e) {
        super(e);
    }

    public XPDLSerializerException(String message, Throwable e) {
        super(message, e);
    }

}

/*
 * Signals during XPDL serialization that a required element is absent, keeping that element's name
 * next to an optional message passed to the parent exception.
 */
package nc.vo.wfengine.core.serializer;

public class ElementRequiredException extends XPDLSerializerException {
    private String elementName;

    public ElementRequiredException(String elementName) {
        this(elementName, null);
    }

    public ElementRequiredException(String elementName, String message) {
        super(message);

        this.elementName = elementName;
    }

    public String getElementName() {
        return elementName;
    }
}

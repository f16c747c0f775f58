/* Stand-in for the platform's factory of a constant enumeration: the items a subclass creates. */
package nc.ui.pub.beans.constenum;

public abstract class AbstractConstEnumFactory {
	protected abstract IConstEnum[] creatConstEnums();
}

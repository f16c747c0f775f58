/* Stand-in for the platform's factory of a constant enumeration: the items a subclass creates, made once. */
package nc.ui.pub.beans.constenum;

public abstract class AbstractConstEnumFactory {
	private IConstEnum[] enums;

	protected abstract IConstEnum[] creatConstEnums();

	public synchronized IConstEnum[] getAllConstEnums() {
		if (enums == null)
			enums = creatConstEnums();
		return enums;
	}
}

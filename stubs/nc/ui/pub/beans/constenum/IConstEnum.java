/* Stand-in for the platform's UI constant enumeration item: a value with the name shown for it. */
package nc.ui.pub.beans.constenum;

public interface IConstEnum {

	Object getValue();

	String getName();
}

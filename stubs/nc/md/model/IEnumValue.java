/* Stand-in for the platform's metadata enumeration value. */
package nc.md.model;

public interface IEnumValue {
	Object getValue();
}

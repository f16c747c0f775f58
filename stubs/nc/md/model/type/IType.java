/* Stand-in for the platform's metadata data type. */
package nc.md.model.type;

public interface IType {
	int STRING = 1, OTHER = 0, ENTITY = 2;

	int getTypeType();
}

/* Stand-in for the platform's metadata attribute: a VO attribute, or a child table of a bill. */
package nc.md.model;

import nc.md.model.type.IType;

public interface IAttribute {
	String getName();

	IColumn getColumn();

	/** A child attribute's type is its child entity. */
	IType getDataType();
}

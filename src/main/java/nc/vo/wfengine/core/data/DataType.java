package nc.vo.wfengine.core.data;

import java.io.Serializable;

/**
 * The type of a data field: a basic type or one of the structured types.
 */
public class DataType implements Serializable, Cloneable {

	static final long serialVersionUID = -3358718766262539426L;

	/**
	 * A BasicType for a basic data type; the parser puts a SchemaType for every other kind.
	 */
	private Type type;

	public DataType(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	/**
	 * A shallow copy: the type itself is shared.
	 */
	public Object clone() {
		return new DataType(type);
	}
}

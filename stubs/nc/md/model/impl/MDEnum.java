/* Stand-in for the platform's metadata enumeration base: a subclass instance per value. */
package nc.md.model.impl;

import nc.md.model.IEnumValue;

public class MDEnum {
	private final IEnumValue enumValue;

	public MDEnum(IEnumValue enumValue) {
		this.enumValue = enumValue;
	}

	/** An instance of the subclass (its constructor taking an IEnumValue) holding value. */
	public static MDEnum valueOf(Class<? extends MDEnum> clazz, Object value) {
		try {
			IEnumValue ev = () -> value;
			return clazz.getConstructor(IEnumValue.class).newInstance(ev);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(clazz.getName(), e);
		}
	}

	public Object value() {
		return enumValue.getValue();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && java.util.Objects.equals(value(), ((MDEnum) o).value());
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(value());
	}
}

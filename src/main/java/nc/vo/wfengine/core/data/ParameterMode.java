package nc.vo.wfengine.core.data;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Parameter modes for the <i>activity implementation</i> Tool.
 * <p>
 * A parameter mode can be:
 * <ul>
 * <li><b>IN</b>,</li>
 * <li><b>OUT</b>,</li>
 * <li><b>INOUT</b>.</li>
 * </ul>
 * 
 * 
 */
public final class ParameterMode implements Serializable {
	static final long serialVersionUID = -4449849314052112754L;
	public static final int IN_INT = 0;
	public static final int OUT_INT = 1;
	public static final int INOUT_INT = 2;
	/**
	 * The three instances are the only ones; the constructor is private and readResolve maps
	 * deserialized copies back, so identity comparison works.
	 */
	public static final ParameterMode IN = new ParameterMode(IN_INT);
	public static final ParameterMode OUT = new ParameterMode(OUT_INT);
	public static final ParameterMode INOUT = new ParameterMode(INOUT_INT);
	/**
	 * TAGS and VALUES are indexed by the int value, so their order must match IN_INT, OUT_INT and
	 * INOUT_INT.
	 */
	private static final String[] TAGS = { "IN", "OUT", "INOUT" };
	private static final ParameterMode[] VALUES = { IN, OUT, INOUT };
	private static HashMap tagMap = new HashMap();
	private final int _value;

	static {
		// Runs after TAGS and VALUES are initialized, because static initializers execute in
		// source order.
		for (int i = 0; i < TAGS.length; ++i)
			tagMap.put(TAGS[i], VALUES[i]);
	}

	/**
	 * A null tag returns null; any unknown non-null tag, including a different letter case, throws
	 * IllegalArgumentException.
	 */
	public static ParameterMode fromString(String tag) {
		ParameterMode parameterMode = (ParameterMode) tagMap.get(tag);
		if (parameterMode == null && tag != null)
			throw new IllegalArgumentException(tag);
		return parameterMode;
	}

	/**
	 * Constructs a parameter mode using an integer value
	 * 
	 * @param value
	 *            the value of the <i>ParameterMode</i>
	 */
	private ParameterMode(int value) {
		this._value = value;
	}

	/**
	 * Returns the value
	 * 
	 * @return the embedded value
	 */
	public int getValue() {
		return this._value;
	}

	/**
	 * Returns the string representation
	 * 
	 * @return the name represented by this <i>ParameterMode</i>.
	 */
	@Override
	public String toString() {
		return TAGS[_value];
	}

	/**
	 * Overrides the <tt>readResolve</tt> method to ensure that a flyweight
	 * object will be deserialized with the correct value
	 */
	public Object readResolve() {
		return VALUES[_value];
	}

}

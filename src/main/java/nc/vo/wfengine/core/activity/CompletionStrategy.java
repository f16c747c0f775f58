/*
 * A closed two-value type, ALL and ANY, in the same typesafe-enum form. The int value indexes both
 * TAGS and VALUES, and fromString looks tags up in a map built once in the static block.
 */
package nc.vo.wfengine.core.activity;

import java.io.Serializable;
import java.util.HashMap;

public final class CompletionStrategy implements Serializable {
	static final long serialVersionUID = -7262752929327795028L;

	public static final int ALL_INT = 0;
  
  public static final int ANY_INT = 1;

	public static final CompletionStrategy ALL = new CompletionStrategy(
			ALL_INT);

	public static final CompletionStrategy ANY = new CompletionStrategy(
			ANY_INT);

	private static final String[] TAGS = { "ALL", "ANY" };

	/**
	 * Declared after ALL and ANY so that it holds the constants and not nulls; its order must
	 * match TAGS.
	 */
	private static final CompletionStrategy VALUES[] = { ALL, ANY };

	private static final HashMap tagMap = new HashMap();

	static {
		for (int i = 0; i < TAGS.length; i++)
			tagMap.put(TAGS[i], VALUES[i]);
	}

	public static CompletionStrategy fromString(String tag) {
		CompletionStrategy completionStrategy = (CompletionStrategy) tagMap
				.get(tag);
		// A null tag returns null; any other tag missing from the map, such as "all", throws
		// IllegalArgumentException.
		if (completionStrategy == null && tag != null)
			throw new IllegalArgumentException(tag);
		return completionStrategy;
	}

	private int _value;

	private CompletionStrategy(int value) {
		_value = value;
	}

	public int getValue() {
		return _value;
	}

	public java.lang.String toString() {
		return TAGS[_value];
	}

	/**
	 * Returns the shared constant for the stored value, so a deserialized ANY is the same object
	 * as ANY.
	 */
	public Object readResolve() {
		return VALUES[_value];
	}

}

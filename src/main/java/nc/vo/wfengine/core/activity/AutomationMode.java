/*
 * A closed two-value type, AUTOMATIC and MANUAL, written as a typesafe enum. Each constant's int
 * doubles as its index into TAGS and VALUES, and fromString resolves tags through a map filled
 * once in the static block.
 */
package nc.vo.wfengine.core.activity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 自动化方式
 * 
 */
public final class AutomationMode implements Serializable {

	static final long serialVersionUID = -1780844811985379072L;
	public static final int AUTOMATIC_INT = 0;
	public static final int MANUAL_INT = 1;

	public static final AutomationMode AUTOMATIC = new AutomationMode(AUTOMATIC_INT);
	public static final AutomationMode MANUAL = new AutomationMode(MANUAL_INT);

	private static final String[] TAGS = { "AUTOMATIC", "MANUAL" };
	/**
	 * Must be declared after AUTOMATIC and MANUAL, or it would capture nulls; its order must match
	 * TAGS.
	 */
	private static final AutomationMode VALUES[] = { AUTOMATIC, MANUAL };
	private static final HashMap tagMap = new HashMap();
	static {
		for (int i = 0; i < TAGS.length; i++)
			tagMap.put(TAGS[i], VALUES[i]);
	}

	public static AutomationMode fromString(String tag) {
		AutomationMode automationMode = (AutomationMode) tagMap.get(tag);
		// A null tag returns null, while an unknown non-null tag throws; the lookup is
		// case-sensitive, so "manual" is rejected.
		if (automationMode == null && tag != null)
			throw new IllegalArgumentException(tag);
		return automationMode;
	}

	private int _value;

	private AutomationMode(int value) {
		_value = value;
	}

	public int getValue() {
		return _value;
	}

	public java.lang.String toString() {
		return TAGS[_value];
	}

	/**
	 * Replaces a deserialized copy with the shared constant, so identity comparisons keep working.
	 */
	public Object readResolve() {
		return VALUES[_value];
	}
}

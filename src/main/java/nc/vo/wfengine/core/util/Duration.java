package nc.vo.wfengine.core.util;

import java.io.Serializable;

/**
 * A span of time given as a number and a unit tag, e.g. "3D" or "12h"; a number without a tag
 * counts in days.
 */
public class Duration implements Serializable {

	static final long serialVersionUID = 6354326219390584375L;

	private final int value;

	private final DurationUnit unit;

	public Duration(int value, DurationUnit unit) {
		this.value = value;
		this.unit = unit;
	}

	/**
	 * Throws IllegalArgumentException for text that is not a whole number with an optional unit
	 * tag.
	 */
	public static Duration parse(String text) {
		String s = text.trim();
		int end = s.length();
		// Trailing letters form the unit tag: "12h" splits into "12" and "h". "3" has no tag and
		// counts in days.
		while (end > 0 && Character.isLetter(s.charAt(end - 1)))
			end--;
		DurationUnit unit = end == s.length() ? DurationUnit.DAY : DurationUnit.fromString(s.substring(end));
		try {
			// The inner trim accepts "5 h". A bare "h" leaves an empty number, which ends in
			// IllegalArgumentException.
			return new Duration(Integer.parseInt(s.substring(0, end).trim()), unit);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(text);
		}
	}

	public String toString() {
		return value + unit.getTag();
	}
}

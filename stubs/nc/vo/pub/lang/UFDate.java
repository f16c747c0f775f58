/* Stand-in for the platform's date value type, text form "yyyy-MM-dd", local time zone. */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class UFDate implements Serializable, Comparable<UFDate> {
	private static final long serialVersionUID = 1L;

	/** midnight of the day */
	private final long millis;

	public UFDate() {
		this(System.currentTimeMillis());
	}

	public UFDate(long millis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millis);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		this.millis = c.getTimeInMillis();
	}

	public UFDate(Date date) {
		this(date.getTime());
	}

	public UFDate(String text) {
		this(UFDateTime.parse(text));
	}

	/** the start of the day */
	public UFDate asBegin() {
		return this;
	}

	public UFDate getDateAfter(int days) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millis);
		c.add(Calendar.DAY_OF_MONTH, days);
		return new UFDate(c.getTimeInMillis());
	}

	public boolean before(UFDate o) {
		return millis < o.millis;
	}

	@Override
	public int compareTo(UFDate o) {
		return Long.compare(millis, o.millis);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UFDate && ((UFDate) o).millis == millis;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(millis);
	}

	@Override
	public String toString() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
	}
}

/* Stand-in for the platform's date-time value type, text form "yyyy-MM-dd HH:mm:ss", local time zone. */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class UFDateTime implements Serializable, Comparable<UFDateTime> {
	private static final long serialVersionUID = 1L;

	private final long millis;

	public UFDateTime() {
		this(System.currentTimeMillis());
	}

	public UFDateTime(long millis) {
		this.millis = millis / 1000 * 1000;
	}

	public UFDateTime(Date date) {
		this(date.getTime());
	}

	public UFDateTime(String text) {
		this(parse(text));
	}

	static long parse(String text) {
		if (text == null)
			throw new IllegalArgumentException("date-time is null");
		String s = text.trim().replace('T', ' ');
		int dot = s.indexOf('.');
		if (dot > 0)
			s = s.substring(0, dot);
		try {
			SimpleDateFormat f = new SimpleDateFormat(s.length() <= 10 ? "yyyy-MM-dd" : s.length() <= 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss");
			f.setLenient(false);
			return f.parse(s).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException("not a date-time: " + text, e);
		}
	}

	public long getMillis() {
		return millis;
	}

	public UFDate getBeginDate() {
		return new UFDate(millis);
	}

	public boolean before(UFDateTime o) {
		return millis < o.millis;
	}

	public boolean after(UFDateTime o) {
		return millis > o.millis;
	}

	@Override
	public int compareTo(UFDateTime o) {
		return Long.compare(millis, o.millis);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UFDateTime && ((UFDateTime) o).millis == millis;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(millis);
	}

	public static int getSecondsBetween(UFDateTime begin, UFDateTime end) {
		return (int) ((end.millis - begin.millis) / 1000);
	}

	public static int getMinutesBetween(UFDateTime begin, UFDateTime end) {
		return getSecondsBetween(begin, end) / 60;
	}

	public static int getHoursBetween(UFDateTime begin, UFDateTime end) {
		return getSecondsBetween(begin, end) / 3600;
	}

	/** the text of this instant in the given time zone */
	public String toStdString(TimeZone zone) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		f.setTimeZone(zone);
		return f.format(new Date(millis));
	}

	public String toStdString() {
		return toStdString(TimeZone.getDefault());
	}

	public String toLocalString() {
		return toStdString(TimeZone.getDefault());
	}

	@Override
	public String toString() {
		return toStdString(TimeZone.getDefault());
	}
}

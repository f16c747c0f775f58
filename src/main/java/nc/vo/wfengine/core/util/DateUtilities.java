/*
 * One shared instance serves every caller, and each call builds its own SimpleDateFormat, so calls
 * share no formatter state.
 */
package nc.vo.wfengine.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats and parses dates as "yyyy-MM-dd HH:mm:ss".
 */
public final class DateUtilities {

	private static final DateUtilities INSTANCE = new DateUtilities();

	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static DateUtilities getInstance() {
		return INSTANCE;
	}

	/**
	 * Null for a null date.
	 */
	public String format(Date date) {
		return date == null ? null : new SimpleDateFormat(PATTERN).format(date);
	}

	public Date parse(String text) throws ParseException {
		// SimpleDateFormat reads from the start of the text, so text that does not begin in this
		// pattern throws ParseException.
		return new SimpleDateFormat(PATTERN).parse(text);
	}
}

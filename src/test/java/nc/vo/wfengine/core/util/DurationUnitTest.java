/*
 * Checks that DurationUnit splits the time between two moments, or a millisecond count, into days,
 * hours, minutes and seconds, and writes each number followed by its unit text.
 */
package nc.vo.wfengine.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import nc.vo.pub.lang.UFDateTime;

public class DurationUnitTest {

	@Test
	public void elapsedTimeIsSplitIntoDaysHoursMinutesSeconds() throws Exception {
		UFDateTime begin = new UFDateTime(DateUtilities.getInstance().parse("2007-09-11 17:44:57"));
		UFDateTime end = new UFDateTime(DateUtilities.getInstance().parse("2007-09-13 12:51:40"));
		// Traced: 17:44:57 to 12:51:40 two days later is 43 hours 6 minutes 43 seconds, which is 1
		// day, 19 hours, 6 minutes and 43 seconds.
		assertArrayEquals(new int[] { 1, 19, 6, 43 }, DurationUnit.getElapsedTimeRaw(begin, end));
		String text = DurationUnit.getStrElapsed(1, 19, 6, 43);
		// Called with the end before the begin, getElapsedTime gives the same text as the raw
		// parts.
		assertEquals(text, DurationUnit.getElapsedTime(end, begin));
		assertEquals("1" + DurationUnit.DAY + "19" + DurationUnit.HOUR + "6" + DurationUnit.MINUTE + "43" + DurationUnit.SECOND, text);
		// 90061000 ms is 90061 s = 86400 + 3600 + 60 + 1, so one of each unit.
		assertEquals(DurationUnit.getStrElapsed(1, 1, 1, 1), DurationUnit.getElapsedTime(90061000L));
	}
}

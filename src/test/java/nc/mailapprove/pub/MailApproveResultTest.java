/*
 * Checks that the dispatch ids parsed from a reply's comma-separated field drop empty and blank
 * entries and repeats, and that a null field leaves the earlier ids in place.
 */
package nc.mailapprove.pub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class MailApproveResultTest {

	@Test
	public void dispatchIdsOfAReplyDropBlanksAndRepeats() {
		MailApproveResult result = new MailApproveResult();
		// Five entries: two valid ids, an empty one, a blank one and a repeat of the first, which
		// leave two ids.
		result.setDispatchResultStr("U1#A7,, ,U2#A7,U1#A7");
		String[] ids = result.getDispatchResult();
		// Sorted first, because the test does not rely on the order the ids come back in.
		Arrays.sort(ids);
		assertArrayEquals(new String[] { "U1#A7", "U2#A7" }, ids);

		// a reply without the field keeps what was there
		result.setDispatchResultStr(null);
		// Still the two ids from the previous call.
		assertEquals(2, result.getDispatchResult().length);
	}
}

/*
 * Checks that MailApproveCoder.decode with the same key restores what encode produced, for a long
 * multi-line text and a non-ASCII key, and that a key differing in one letter does not give the
 * text back.
 */
package nc.mailapprove.bs.defprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MailApproveCoderTest {

	@Test
	public void decodeGivesBackWhatWasEncoded() {
		// Thirty CRLF-separated rows make the text long and multi-line, so the single-line check
		// below means something.
		StringBuilder sb = new StringBuilder("<table>\r\n");
		for (int i = 0; i < 30; i++)
			sb.append("<tr><td>第").append(i).append("行 采购订单</td></tr>\r\n");
		String text = sb.append("</table>").toString();

		String cipher = MailApproveCoder.encode("口令pw", text);

		// one line, fit for an attribute value, however long the text
		assertFalse(cipher.contains("\n"));
		assertEquals(text, MailApproveCoder.decode("口令pw", cipher));
	}

	@Test
	public void anotherKeyDoesNotGiveTheTextBack() {
		String cipher = MailApproveCoder.encode("secret", "请审批 PO-001");
		// The key differs only in the case of its last letter.
		assertNotEquals("请审批 PO-001", MailApproveCoder.decode("secreT", cipher));
	}
}

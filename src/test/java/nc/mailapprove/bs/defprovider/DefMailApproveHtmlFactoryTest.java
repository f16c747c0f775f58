/*
 * Builds the HTML of an approval mail through constructHTMLString and checks its content. The
 * expected content is hidden form fields, a mailto reply action, pass and reject radio buttons,
 * and a dispatch table of selectable users. The bill body may appear only as a billCipher value
 * that decodes with the approver's password. A second test checks that a hidden reject button and
 * an empty user map leave their controls out, and that a blank pass text falls back to the
 * language resource.
 */
package nc.mailapprove.bs.defprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.framework.start.PlatformStart;

public class DefMailApproveHtmlFactoryTest {

	@BeforeClass
	public static void start() {
		// Runs once for the class, so the language resources used in the assertions are available.
		PlatformStart.start();
	}

	/**
	 * Returns button settings keyed "pass" and "nopass", each with a Y/N "visible" flag and a
	 * "text"; pass is always visible.
	 */
	private static Map<String, Map<String, String>> buttons(String passText, boolean nopassVisible) {
		Map<String, Map<String, String>> btn = new HashMap<String, Map<String, String>>();
		Map<String, String> pass = new HashMap<String, String>();
		pass.put("visible", "Y");
		pass.put("text", passText);
		btn.put("pass", pass);
		Map<String, String> nopass = new HashMap<String, String>();
		nopass.put("visible", nopassVisible ? "Y" : "N");
		nopass.put("text", "驳回");
		btn.put("nopass", nopass);
		return btn;
	}

	@Test
	public void mailShowsWorkItemButtonsUsersAndReplyLink() throws Exception {
		// Maps each activity name to its users, and each user name to the dispatch id returned
		// when that user is checked; LinkedHashMap keeps insertion order.
		Map<String, Map<String, String>> assign = new LinkedHashMap<String, Map<String, String>>();
		Map<String, String> users = new LinkedHashMap<String, String>();
		users.put("张三", "U1#A7");
		assign.put("经理审批", users);
		String body = "<table><tr><td>采购订单 PO-001</td></tr></table>";

		// Arguments are the mail id, bill id, bill HTML, data source, work note, user id, user
		// code, user name, password, reply address, users to dispatch and button settings.
		String html = new DefMailApproveHtmlFactory().constructHTMLString("SID-1", "BILL1", body, "design", "WN-1",
				"U9", "lisi", "李四", "pw-9", "flow@localhost", assign, buttons("同意", true));

		assertTrue(html.contains("<input type=\"hidden\" name=\"approveSID\" value=\"SID-1\">"));
		assertTrue(html.contains("<input type=\"hidden\" name=\"worknote\" value=\"WN-1\">"));
		assertTrue(html.contains("<input type=\"hidden\" name=\"dsName\" value=\"design\">"));
		assertTrue(html.contains("<input type=\"hidden\" name=\"userid\" value=\"U9\">"));
		assertTrue(html.contains("李四"));
		// The reply goes to the given address, with the mail id as its subject.
		assertTrue(html.contains("action=\"mailto:flow@localhost?subject=SID-1\""));
		// The pass choice carries value Y and is checked by default; the reject choice carries N.
		assertTrue(html.contains("value=\"Y\" checked = \"checked\">同意"));
		assertTrue(html.contains("value=\"N\">驳回"));
		assertTrue(html.contains("<table id = \"dispatchTable\">"));
		assertTrue(html.contains("经理审批"));
		// Each user becomes a checkbox whose value is the dispatch id, not the user name.
		assertTrue(html.contains("<input name=\"dispatchid\" type=\"checkbox\" value=\"U1#A7\"><span class=\"style1\">张三</span>"));
		// texts of the language resources: with no resource files, their ids
		assertTrue(html.contains(MailApproveLangRes.getApproverMessage()));
		assertTrue(html.contains(MailApproveLangRes.getPasswordErrorMessage()));
		// the bill is in the mail only encoded with the approver's password
		assertFalse(html.contains("PO-001"));
		assertFalse(html.contains("pw-9"));
		// [^"]+ stops at the attribute's closing quote, capturing the whole cipher.
		Matcher m = Pattern.compile("id=\"billCipher\" value=\"([^\"]+)\"").matcher(html);
		assertTrue(m.find());
		// Decoding with the approver's password must return the body exactly, markup included.
		assertEquals(body, MailApproveCoder.decode("pw-9", m.group(1)));
	}

	@Test
	public void hiddenNoPassAndNoUsersLeaveOutTheirControls() throws Exception {
		// An empty user map, an empty pass text and an invisible reject button.
		String html = new DefMailApproveHtmlFactory().constructHTMLString("SID-2", "BILL2", "<p/>", "design", "WN-2",
				"U9", "lisi", "李四", "pw", "flow@localhost", new HashMap<String, Map<String, String>>(),
				buttons("", false));

		assertFalse(html.contains("value=\"N\""));
		assertFalse(html.contains("驳回"));
		// With no users, no dispatchTable element is written.
		assertFalse(html.contains("dispatchTable\">"));
		// a blank pass text falls back to the language resource's
		assertTrue(html.contains("checked = \"checked\">" + MailApproveLangRes.getPassMessage()));
	}
}

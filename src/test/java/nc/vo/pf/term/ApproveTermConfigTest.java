/*
 * Tests ApproveTermConfig, which returns a group's approval action texts from saved term settings
 * or else from the term's default. The group is taken from InvocationInfoProxy, so each test sets
 * it before reading. Texts are cached by group, and a saved text shows only after resetText for
 * that group. The class also checks the text form that ApproveTermSetting arrays serialize to and
 * parse back from.
 */
package nc.vo.pf.term;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.start.PlatformStart;
import nc.itf.uap.pf.IApproveTermService;
import nc.vo.pf.term.def.TermReject;
import nc.vo.pub.lang.MultiLangText;

/**
 * Approval action texts of a group, read through the cache from pub_wf_termsetting.
 */
public class ApproveTermConfigTest {

	@Before
	public void start() {
		PlatformStart.start();
	}

	/**
	 * Saves one term text for a group through IApproveTermService.
	 */
	private static void save(String group, String code, String text) throws Exception {
		ApproveTermSettingVO vo = new ApproveTermSettingVO();
		vo.setTerm_code(code);
		vo.setTerm_text(text);
		NCLocator.getInstance().lookup(IApproveTermService.class).saveTermSetting(group, vo);
	}

	@Test
	public void groupTextsComeFromSettingsElseFromTheTermDefaults() throws Exception {
		save("TERMGROUP1", IApproveTerm.PASS, "Agreed");
		InvocationInfoProxy.getInstance().setGroupId("TERMGROUP1");
		ApproveTermConfig config = ApproveTermConfig.getInstance();
		assertEquals("Agreed", config.getText(IApproveTerm.PASS));
		// REJECT has no setting in this group, so getText gives TermReject's default text while
		// getTextWithoutDefault gives an empty string.
		assertEquals(new TermReject().getDefaultText(), config.getText(IApproveTerm.REJECT));
		assertEquals("", config.getTextWithoutDefault(IApproveTerm.REJECT));
	}

	@Test
	public void aSavedTextIsSeenAfterResetTextOfItsGroupOnly() throws Exception {
		save("TERMGROUP2", IApproveTerm.PASS, "Old");
		save("TERMGROUP3", IApproveTerm.PASS, "Other");
		InvocationInfoProxy.getInstance().setGroupId("TERMGROUP2");
		ApproveTermConfig config = ApproveTermConfig.getInstance();
		assertEquals("Old", config.getText(IApproveTerm.PASS));
		InvocationInfoProxy.getInstance().setGroupId("TERMGROUP3");
		assertEquals("Other", config.getText(IApproveTerm.PASS));
		save("TERMGROUP2", IApproveTerm.PASS, "New");
		save("TERMGROUP3", IApproveTerm.PASS, "Other2");
		// Only TERMGROUP2 is reset, so TERMGROUP3 is expected to keep its cached "Other" although
		// "Other2" was saved.
		config.resetText("TERMGROUP2");
		assertEquals("Other", config.getText(IApproveTerm.PASS));
		InvocationInfoProxy.getInstance().setGroupId("TERMGROUP2");
		assertEquals("New", config.getText(IApproveTerm.PASS));
	}

	@Test
	public void anUnknownCodeWithoutSettingIsRejected() {
		InvocationInfoProxy.getInstance().setGroupId("TERMGROUP4");
		try {
			ApproveTermConfig.getInstance().getText("nosuchterm");
			fail();
		} catch (IllegalArgumentException e) {
			// The message is compared in full.
			assertEquals("Term: nosuchterm not configurable!", e.getMessage());
		}
	}

	@Test
	public void settingsSurviveSerializeAndDeserialize() {
		ApproveTermSetting pass = new ApproveTermSetting();
		pass.setTermCode(IApproveTerm.PASS);
		pass.getText().setText("OK");
		ApproveTermSetting reject = new ApproveTermSetting();
		reject.setTermCode(IApproveTerm.REJECT);
		reject.getText().setText3("Back");
		reject.setHidden(true);
		String text = ApproveTermSetting.serialize(new ApproveTermSetting[] { pass, reject });
		// Each setting is written as code, then six text slots joined by ";", then Y or N for
		// hidden, and every entry ends with a comma. text3 takes the third slot.
		assertEquals("pass:OK;;;;;:N,reject:;;Back;;;:Y,", text);
		ApproveTermSetting[] back = ApproveTermSetting.deserialize(text);
		assertEquals(2, back.length);
		MultiLangText t0 = back[0].getText(), t1 = back[1].getText();
		assertEquals("OK", t0.getText());
		// An empty slot is expected to parse back as null, not as an empty string.
		assertNull(t0.getText2());
		assertEquals("reject", back[1].getTermCode());
		assertEquals("Back", t1.getText3());
		assertEquals(true, back[1].isHidden());
		assertEquals(false, back[0].isHidden());
	}
}

/*
 * Checks that a config holding one template id per language code survives serialize and
 * deserialize. It also checks that a string which is not a serialized config is read as the
 * template id of the platform's default language.
 */
package nc.vo.pub.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.framework.start.PlatformStart;

public class MailApproveTemplateConfigVOTest {

	@BeforeClass
	public static void start() {
		PlatformStart.start();
	}

	@Test
	public void templatesByLanguageSurviveSerializing() {
		MailApproveTemplateConfigVO config = new MailApproveTemplateConfigVO();
		// A config with no language set serializes to null.
		assertNull(config.serialize());
		config.setTemplateid("simpchn", "MA_P1");
		config.setTemplateid("english", "MA_P9");

		MailApproveTemplateConfigVO back = MailApproveTemplateConfigVO.deserialize(config.serialize());

		// Both languages set before serializing come back, each with its own template id.
		assertEquals(2, back.getLangcodes().length);
		assertEquals("MA_P1", back.getTemplateid("simpchn"));
		assertEquals("MA_P9", back.getTemplateid("english"));
	}

	@Test
	public void aBareKeyOrOtherTypesAreTheDefaultLanguagesTemplate() {
		assertEquals("MA_P1", MailApproveTemplateConfigVO.deserialize("MA_P1").getTemplateid(PlatformStart.LANG_CODE));
		// The XML of an unrelated type deserializes without error, and the whole string becomes
		// the one default-language template id, as the next asserts show.
		String file = "<java.io.File><path>/tmp</path></java.io.File>";
		MailApproveTemplateConfigVO config = MailApproveTemplateConfigVO.deserialize(file);
		assertEquals(1, config.getLangcodes().length);
		assertEquals(file, config.getTemplateid(PlatformStart.LANG_CODE));
	}
}

/*
 * Builds message template entities from templates and work-item configurations and checks the
 * global, default and approval flags. The flags are set by the template's organisation and by the
 * configurations whose item matches the template code. flags reads the name and the three flags of
 * an entity so each one is compared in a single assertion.
 */
package fendetor.web.riawf.workflowmessage.vo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import nc.bs.framework.start.PlatformStart;
import nc.message.templet.vo.MsgtempletVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.workflownote.WorkitemconfigVO;

/**
 * Message templates flagged global, default and approval by their organisation and the work-item
 * configuration.
 */
public class MsgtempletEntityVOTest {

	private static MsgtempletVO templet(String code, String org) {
		MsgtempletVO vo = new MsgtempletVO();
		vo.setTempcode(code);
		vo.setTempname("Template " + code);
		vo.setPk_org(org);
		return vo;
	}

	private static WorkitemconfigVO item(String code, boolean isdefault, Boolean ismp) {
		WorkitemconfigVO vo = new WorkitemconfigVO();
		vo.setItem(code);
		vo.setIsdefault(UFBoolean.valueOf(isdefault));
		// A null ismp is kept null, to show that a missing approval flag counts as not approval.
		vo.setIsmp(ismp == null ? null : UFBoolean.valueOf(ismp));
		return vo;
	}

	private static Object[] flags(MsgtempletEntityVO vo) {
		return new Object[] { vo.getTempname(), vo.getIsglobal(), vo.getIsdefault(), vo.getIsapprove() };
	}

	@Test
	public void templatesAreFlaggedByTheirOrgAndEveryMatchingItem() {
		PlatformStart.start();
		MsgtempletEntityVO[] vos = new MsgtempletEntityVO(
				new MsgtempletVO[] { templet("T1", null), templet("T2", "ORG1"), templet("T3", "~") },
				new WorkitemconfigVO[] { item("T1", true, null), item("T2", false, true), item("T2", true, false) })
						.buildvos();
		// T1 has no organisation, so it is global; its item is default; its ismp is null, so it is
		// not approval.
		assertArrayEquals(new Object[] { "Template T1", "Y", "Y", "N" }, flags(vos[0]));
		// T2 belongs to ORG1, so it is not global; it has two items, one default and one approval,
		// and each flag is set.
		assertArrayEquals(new Object[] { "Template T2", "N", "Y", "Y" }, flags(vos[1]));
		// T3's organisation "~" counts as global, and no item matches it, so it is neither default
		// nor approval.
		assertArrayEquals(new Object[] { "Template T3", "Y", "N", "N" }, flags(vos[2]));
		// With no templates and no configurations the build gives null, not an empty array.
		assertNull(new MsgtempletEntityVO(new MsgtempletVO[0], null).buildvos());
	}
}

/*
 * Takes one user group through add, a refused duplicate add, code checks, update and delete
 * against the database. After each step it checks both the group row and the member rows in
 * pub_wfgroup_b.
 */
package nc.bs.pf.usergroupmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.bs.uif2.VersionConflictException;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.pub.VOStatus;
import nc.vo.pub.workflowusergroup.WFUserGroupDetailVO;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;

public class UserGroupManagerTest {

	@Test
	public void groupsAreKeptWithTheirMembersAndACodeOnlyOnce() throws Exception {
		PlatformStart.start();
		// Removes any PTUG group left by an earlier run, because a second add of that code is
		// expected to fail.
		new BaseDAO().deleteByClause(WFUserGroupVO.class, "code = 'PTUG'");
		WFUserGroupVO group = group();
		String pk = UserGroupManager.addUserGroup(group, members("U1", "U2"));
		assertEquals("PTUG", UserGroupManager.getUserGroupVOByPK(pk).getCode());
		assertEquals(2, membersOf(pk).size());
		try {
			// A second group with the same code and no members is expected to be refused with
			// VersionConflictException.
			UserGroupManager.addUserGroup(group(), null);
			fail("a code used twice");
		} catch (VersionConflictException e) {
		}
		// For an update of the same group the check returns false, while for a new group with the
		// same code it returns true.
		assertFalse(UserGroupManager.checkUserGroupCode("PTUG", pk, VOStatus.UPDATED));
		assertTrue(UserGroupManager.checkUserGroupCode("PTUG", null, VOStatus.NEW));

		group.setName("renamed");
		// The update replaces the two old members, leaving only U3.
		UserGroupManager.updateUserGroup(group, members("U3"));
		assertEquals("renamed", UserGroupManager.getUserGroupVOByPK(pk).getName());
		assertEquals(List.of("U3"), membersOf(pk));

		// Deleting the group also removes its member rows.
		assertTrue(UserGroupManager.delUserGroup(group));
		assertNull(UserGroupManager.getUserGroupVOByPK(pk));
		assertEquals(0, membersOf(pk).size());
	}

	private static WFUserGroupVO group() {
		WFUserGroupVO vo = new WFUserGroupVO();
		vo.setCode("PTUG");
		vo.setName("approvers");
		vo.setDeftype("0");
		vo.setPk_group(PlatformStart.GROUP_ID);
		return vo;
	}

	private static WFUserGroupDetailVO[] members(String... users) {
		WFUserGroupDetailVO[] vos = new WFUserGroupDetailVO[users.length];
		for (int i = 0; i < users.length; i++) {
			vos[i] = new WFUserGroupDetailVO();
			vos[i].setCuserid(users[i]);
		}
		return vos;
	}

	/**
	 * Reads member user ids straight from the detail table by group key, without going through the
	 * manager.
	 */
	private static List<?> membersOf(String pk) throws Exception {
		SQLParameter param = new SQLParameter();
		param.addParam(pk);
		return (List<?>) new BaseDAO().executeQuery("select cuserid from pub_wfgroup_b where pk_wfgroup = ?", param,
				new ColumnListProcessor());
	}
}

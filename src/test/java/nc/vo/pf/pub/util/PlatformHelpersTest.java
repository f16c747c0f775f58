/*
 * Checks platform helpers against a started platform and rows that the class inserts once: user
 * and org names, whether users are enabled, how supervisors are shown, saving functions and bill
 * sources, unique user group codes, and value object validation. Every row uses a PH prefix, so
 * setup can delete leftovers before it inserts. Calls made through the remote service each run as
 * their own request, which the cache test relies on.
 */
package nc.vo.pf.pub.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.start.PlatformStart;
import nc.bs.pf.usergroupmanager.UserGroupManager;
import nc.bs.pub.pf.IPFRemoteInvocation;
import nc.bs.pub.workflowqry.impl.WorkflowRefactorCache;
import nc.bs.uif2.VersionConflictException;
import nc.itf.uap.pf.IPFRemoteService;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.pf.remote.BillSourceConfigDlg_onBtnOk;
import nc.vo.pf.remote.SupervisorPropertyEditor_setShow;
import nc.vo.pf.remote.VoFunctionDefUI_saveBillFunc;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.pfflow03.BillsourceVO;
import nc.vo.pub.pfflow04.MessagedriveVO;
import nc.vo.pub.pfflow05.ActionconstrictVO;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;

/** Users PHU1 (enabled) and PHU2 (disabled), role PHR1 and orgs PHO1, PHO2. */
public class PlatformHelpersTest {
	@BeforeClass
	public static void insertRows() throws Exception {
		// The platform has to start before BaseDAO can reach the database.
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		// The deletes run before the inserts, so a rerun after a failed run doesn't hit duplicate
		// keys. Enablestate 2 and 3 match the enabled and disabled results asserted below.
		for (String sql : new String[] { "delete from sm_user where cuserid like 'PHU%'", "delete from sm_role where pk_role = 'PHR1'",
				"delete from org_orgs where pk_org like 'PHO%'", "delete from pub_wfgroup where code like 'PHG%'",
				"delete from pub_billsource where pk_billtype = 'PHB'", "delete from pub_function where functionnote like 'PHF%'",
				"delete from pub_multilang where pk_multilang = 'PHL2'",
				"insert into pub_multilang (pk_multilang, langcode, langseq) values ('PHL2', 'phl_second', 2)",
				"insert into sm_user (cuserid, user_code, user_name, user_name2, enablestate) values ('PHU1', 'u1', 'Ann', 'Anna', 2), ('PHU2', 'u2', 'Bob', null, 3)",
				"insert into sm_role (pk_role, role_code, role_name) values ('PHR1', 'r1', 'buyers')",
				"insert into org_orgs (pk_org, code, name) values ('PHO1', 'o1', 'north'), ('PHO2', 'o2', 'south')" })
			dao.executeUpdate(sql);
	}

	@Test
	public void usersAndOrgsGiveTheirNames() throws Exception {
		// An id with no row is skipped, and each name that is found gets a trailing semicolon:
		// "PHU1;PHUX;PHU2" gives "Ann;Bob;".
		assertEquals("Ann;Bob;", UserUtil.getUserName("PHU1;PHUX;PHU2"));
		assertTrue(UserUtil.isUserEnable("PHU1"));
		assertFalse(UserUtil.isUserEnable("PHU2"));
		// An id with no row counts as not enabled.
		assertFalse(UserUtil.isUserEnable("PHUX"));
		assertEquals("Ann", UserUtil.getUserName(UserUtil.getUserVO("PHU1")));
		InvocationInfoProxy info = InvocationInfoProxy.getInstance();
		String lang = info.getLangCode();
		// Language phl_second has langseq 2, so the name is read from user_name2. The finally
		// block restores the code so later tests on this thread keep the first language.
		info.setLangCode("phl_second");
		try {
			assertEquals("Anna;", UserUtil.getUserName("PHU1"));
		} finally {
			info.setLangCode(lang);
		}
		assertEquals("north;south", OrgUtil.convertOrgNameByOrgPK(new String[] { "PHO1", "PHO2" }));
		// An empty array gives an empty string. Org names are joined with ";" and have no trailing
		// separator, unlike getUserName.
		assertEquals("", OrgUtil.convertOrgNameByOrgPK(new String[0]));
		// Entries with a [U] or [R] prefix get the user or role name after the prefix, other
		// entries stay as they are, and each ends with a comma.
		assertEquals("[U]Ann,[R]buyers,plain,",
				NCLocator.getInstance().lookup(IPFRemoteService.class).doRemote(new SupervisorPropertyEditor_setShow(Arrays.asList("[U]PHU1", "[R]PHR1", "plain"))));
	}

	/** Each remote invocation is a request of its own: a user renamed between two reads is read anew. */
	@Test
	public void aRemoteRequestDoesNotSeeTheLastRequestsCache() throws Exception {
		IPFRemoteService remote = NCLocator.getInstance().lookup(IPFRemoteService.class);
		// The lambda reads through WorkflowRefactorCache. If the first call's cached value
		// outlived its request, the second call would still return "Bob".
		IPFRemoteInvocation userName = () -> WorkflowRefactorCache.getUserNameById("PHU2");
		assertEquals("Bob", remote.doRemote(userName));
		BaseDAO dao = new BaseDAO();
		dao.executeUpdate("update sm_user set user_name = 'Rob' where cuserid = 'PHU2'");
		try {
			assertEquals("Rob", remote.doRemote(userName));
		} finally {
			// Restoring the name keeps "Bob" true for any later read of PHU2.
			dao.executeUpdate("update sm_user set user_name = 'Bob' where cuserid = 'PHU2'");
		}
	}

	@Test
	public void aDeletedSupervisorShowsItsId() throws Exception {
		// A user or role that has no row keeps its id after the prefix.
		assertEquals("[U]PHUX,[R]PHRX,",
				NCLocator.getInstance().lookup(IPFRemoteService.class).doRemote(new SupervisorPropertyEditor_setShow(Arrays.asList("[U]PHUX", "[R]PHRX"))));
	}

	@Test
	public void remoteActionsSaveFunctionsAndSourcesInPairs() throws Exception {
		FunctionVO f1 = new FunctionVO(), f2 = new FunctionVO();
		f1.setFunctionnote("PHF1");
		f2.setFunctionnote("PHF2");
		// The returned keys follow input order, so pks[1] belongs to f2.
		String[] pks = (String[]) new VoFunctionDefUI_saveBillFunc(new FunctionVO[] { f1, f2 }).invoke();
		BaseDAO dao = new BaseDAO();
		assertEquals("PHF2", dao.executeQuery("select functionnote from pub_function where pk_function = '" + pks[1] + "'",
				new ColumnProcessor()));
		BillsourceVO source = new BillsourceVO();
		source.setPk_billtype("PHB");
		// With no constraint entry to pair with it, the source is not saved. One null entry,
		// matching the one source, is enough to save it.
		new BillSourceConfigDlg_onBtnOk(new BillsourceVO[] { source }, new ActionconstrictVO[0][]).invoke();
		String count = "select count(*) from pub_billsource where pk_billtype = 'PHB'";
		assertEquals(0, ((Number) dao.executeQuery(count, new ColumnProcessor())).intValue());
		new BillSourceConfigDlg_onBtnOk(new BillsourceVO[] { source }, new ActionconstrictVO[][] { null }).invoke();
		assertEquals(1, ((Number) dao.executeQuery(count, new ColumnProcessor())).intValue());
	}

	@Test
	public void userGroupsKeepTheirCodesUnique() throws Exception {
		WFUserGroupVO group = new WFUserGroupVO();
		group.setCode("PHG1");
		group.setName("buyers");
		group.setPk_group(PlatformStart.GROUP_ID);
		String pk = UserGroupManager.addUserGroup(group, null);
		assertEquals("buyers", UserGroupManager.getUserGroupVOByPK(pk).getName());
		// The code counts as taken when another group uses it. Passing the group's own pk leaves
		// that group out of the check.
		assertTrue(UserGroupManager.checkUserGroupCode("PHG1", null, 0));
		assertFalse(UserGroupManager.checkUserGroupCode("PHG1", pk, 0));
		WFUserGroupVO twin = new WFUserGroupVO();
		twin.setCode("PHG1");
		twin.setPk_group(PlatformStart.GROUP_ID);
		try {
			// A second group with the same code must be refused with VersionConflictException.
			UserGroupManager.addUserGroup(twin, null);
			fail("a used code was taken");
		} catch (VersionConflictException e) {
		}
		assertTrue(UserGroupManager.delUserGroup(UserGroupManager.getUserGroupVOByPK(pk)));
		assertNull(UserGroupManager.getUserGroupVOByPK(pk));
	}

	@Test
	public void validateNamesEveryMissingField() throws Exception {
		MessagedriveVO drive = new MessagedriveVO();
		drive.setActiontype("SAVE");
		drive.setConfigflag(1);
		drive.setPk_billtype("PHB");
		drive.setPk_sourcebilltype("PHA");
		try {
			drive.validate();
			fail("missing fields passed");
		} catch (NullFieldException e) {
			// The message ends with every missing required field, comma-separated, in this order.
			assertTrue(e.getMessage(), e.getMessage().endsWith("pk_businesstype,pk_driveconfig,pk_sourcebusinesstype"));
		}
		BilltypeVO type = new BilltypeVO();
		type.setPk_billtypecode("PHB");
		// A bill type that has only its code set is expected to validate without an exception.
		type.validate();
	}
}

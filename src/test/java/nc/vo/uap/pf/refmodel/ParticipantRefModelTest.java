/*
 * Fills many organization, role, bill-type, workflow-group, rule and function tables with rows
 * whose keys start with "PTRF", once for the whole class. Each test then builds a picker (a
 * reference model) and checks which of those rows it lists. Pickers must list rows of group G and
 * leave out those of OTHER, apply their bill-type, lock and make-bill filters, and report names
 * and organizations from the right columns. The keys helper keeps only keys with a given prefix
 * and sorts them, so rows from other data in the database and the order of the query results do
 * not affect the assertions.
 */
package nc.vo.uap.pf.refmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.ui.bd.ref.AbstractRefModel;
import nc.ui.pf.pub.BillTransTypeRefTreeModel;
import nc.ui.pf.pub.TranstypeRefModel;
import nc.ui.pf.pub.TranstypeRefTreeGridModel;
import nc.ui.pf.workflow.WorkflowGadgetRefModel;
import nc.ui.pub.workflowusergroup.WfUserGroupRefModel;
import nc.vo.general.rule.GeneralRuleRefModel;
import nc.vo.uap.pf.virtualrole.VirtualRole;
import nc.vo.uap.pf.virtualrole.VirtualRoleBuilder;
import nc.vo.wfengine.refmodel.WFApproveFuncodeRefModel;
import nc.vo.wfengine.refmodel.WFTransTypePublishRefModel;

/**
 * Rows of each picker's table in the signed-in group G (organization PTRF_ORG) and in another group.
 */
public class ParticipantRefModelTest {
	/**
	 * ORG is the organization of each fixture row; rows stored under OTHER must never appear in a
	 * picker that keeps to G.
	 */
	private static final String G = PlatformStart.GROUP_ID, OTHER = "PTRF_OTHERGROUP", ORG = "PTRF_ORG";

	@BeforeClass
	public static void insertRows() throws Exception {
		PlatformStart.start();
		String[][] rows = {
				{ "om_post", "pk_post, postcode, postname, pk_org, pk_group", "PTRF_POST1", "p1", "post one", ORG, G },
				{ "om_post", "pk_post, postcode, postname, pk_org, pk_group", "PTRF_POST2", "p2", "post two", ORG, OTHER },
				{ "sm_role", "pk_role, role_code, role_name, pk_org, pk_group", "PTRF_ROLE", "r1", "role one", ORG, G },
				{ "sm_role", "pk_role, role_code, role_name, pk_org, pk_group", "PTRF_ROLE2", "r2", "role two", ORG, OTHER },
				{ "sm_rolegroup", "pk_rolegroup, code, name, pk_org, pk_group", "PTRF_RG", "rg1", "role group one", ORG, G },
				{ "sm_usergroup", "pk_usergroup, groupcode, groupname, pk_org, pk_group", "PTRF_UG", "ug1", "user group one", ORG, G },
				{ "sm_responsibility", "pk_responsibility, code, name, pk_org, pk_group", "PTRF_RESP", "rs1", "duty one", ORG, G },
				{ "corg_busireportstru", "pk_busireportstru, code, name, pk_org, pk_group", "PTRF_BRS", "b1", "report line one", ORG, G },
				{ "sm_user", "cuserid, user_code, user_name, pk_org, pk_group", "PTRF_USER", "u1", "user one", ORG, G },
				{ "pub_wfgroup", "pk_wfgroup, code, name, deftype, pk_group", "PTRF_W0", "w0", "listed", "0", G },
				{ "pub_wfgroup", "pk_wfgroup, code, name, deftype, billtype, pk_group", "PTRF_W1", "w1", "for PTRF", "1", "PTRF", G },
				{ "pub_wfgroup", "pk_wfgroup, code, name, deftype, billtype, pk_group", "PTRF_W2", "w2", "for PTRX", "1", "PTRX", G },
				{ "pub_wfgroup", "pk_wfgroup, code, name, deftype, pk_group", "PTRF_W3", "w3", "for any", "1", G },
				{ "pub_wfgroup", "pk_wfgroup, code, name, deftype, pk_group", "PTRF_W4", "w4", "elsewhere", "0", OTHER },
				{ "bd_billtype", "pk_billtypeid, pk_billtypecode, billtypename, systemcode, istransaction, canextendtransaction, pk_group",
						"PTRF_BT", "PTRF", "bill type", "PTRFSYS", "N", "Y", G },
				{ "bd_billtype", "pk_billtypeid, pk_billtypecode, billtypename, parentbilltype, istransaction, islock, pk_group",
						"PTRF_TT1", "PTRF-01", "open type", "PTRF", "Y", "N", G },
				{ "bd_billtype", "pk_billtypeid, pk_billtypecode, billtypename, parentbilltype, istransaction, islock, pk_group",
						"PTRF_TT2", "PTRF-02", "locked type", "PTRF", "Y", "Y", G },
				{ "dap_dapsystem", "systypecode, systypename, moduleid", "PTRFSYS", "ref system", "PTRFSYS" },
				{ "dap_dapsystem", "systypecode, systypename, moduleid", "PTRFNONE", "empty system", "PTRFNONE" },
				{ "pub_workflowgadget", "pk_workflowgadget, billtype, gadget_name, classname", "PTRF_GADGET", "PTRF", "gadget", "x.Gadget" },
				{ "pub_generalrule", "pk_generalrule, code, rulename, billtype", "PTRF_RULE1", "rule1", "for PTRF", "PTRF" },
				{ "pub_generalrule", "pk_generalrule, code, rulename", "PTRF_RULE2", "rule2", "for all" },
				{ "bd_billtype_func", "pk_billtype_func, funcode, ismakebill, billtype", "PTRF_F1", "PTRF10", "N", "PTRF-01" },
				{ "bd_billtype_func", "pk_billtype_func, funcode, ismakebill, billtype", "PTRF_F2", "PTRF20", "Y", "PTRF-01" },
				{ "sm_funcregister", "funcode, fun_name", "PTRF10", "approve node" },
				{ "pub_dynamicorg", "pk_dynamicorg, orgclass, builderclass", "PTRF_DO", VirtualRole.class.getName(),
						VirtualRoleBuilder.class.getName() } };
		BaseDAO dao = new BaseDAO();
		// Every fixture row is deleted by its key and then inserted again, so the class can run
		// again on the same database without duplicate-key failures.
		for (String[] r : rows) {
			// The key column is the text before the first comma, so every column list must name
			// the key first and have at least two columns.
			String key = r[1].substring(0, r[1].indexOf(','));
			SQLParameter param = new SQLParameter();
			param.addParam(r[2]);
			// The key value r[2] is bound as a parameter; only table and column names are joined
			// into the SQL text.
			dao.executeUpdate("delete from " + r[0] + " where " + key + " = ?", param);
			param = new SQLParameter();
			StringBuilder marks = new StringBuilder();
			// One placeholder is written for each value from index 2 on, so each row must have as
			// many values as its column list has columns. For example, the sm_funcregister row has
			// two columns and two values, which gives "?, ?".
			for (int i = 2; i < r.length; i++) {
				param.addParam(r[i]);
				marks.append(i == 2 ? "?" : ", ?");
			}
			dao.executeUpdate("insert into " + r[0] + " (" + r[1] + ") values (" + marks + ")", param);
		}
	}

	@Test
	public void eachParticipantTypeListsItsRowsWithTheirOrganization() {
		String[][] cases = { { "POST", "PTRF_POST1", "post one" }, { "ROLE", "PTRF_ROLE", "role one" },
				{ "ROLEGROUP", "PTRF_RG", "role group one" }, { "USERGROUP", "PTRF_UG", "user group one" },
				{ "RESPONSIBILITY", "PTRF_RESP", "duty one" }, { "BUSIREPORTSTRU", "PTRF_BRS", "report line one" },
				{ "OPERATOR", "PTRF_USER", "user one" }, { "VIRTUAL_ROLE", "ID_ALLBILLMAKER_ROLE", "UPPpfworkflow-000630" } };
		for (String[] c : cases) {
			// The participant type code picks the model; an unknown code gives null, as the last
			// assertion shows.
			AbstractRefModel model = OrganizeUnitRefModelUtil.getRefModel(c[0]);
			// matchPkData returns the rows whose primary key equals the given value; each case
			// must find exactly one.
			Vector rows = model.matchPkData(c[1]);
			assertEquals(c[0], 1, rows.size());
			// The displayed name is read from the column of the model's name field, not from a
			// fixed position.
			assertEquals(c[0], c[2], ((Vector) rows.get(0)).get(model.getFieldIndex(model.getRefNameField())));
			if (model instanceof IOrgAcquirable)
				assertEquals(c[0], c[0].equals("VIRTUAL_ROLE") ? G : ORG, ((IOrgAcquirable) model).getPk_org(c[1]));
		}
		assertEquals(null, OrganizeUnitRefModelUtil.getRefModel("NOSUCHTYPE"));
	}

	@Test
	public void pickersKeepToTheGroupAndTheBillType() {
		// PTRF_POST2 belongs to OTHER, so only PTRF_POST1 is left after the prefix filter.
		assertEquals(list("PTRF_POST1"), keys(new PostParticipantRefModel(), "PTRF_POST"));
		assertEquals(list("PTRF_ROLE"), keys(OrganizeUnitRefModelUtil.getRefModel("ROLE"), "PTRF_ROLE"));
		WfUserGroupParticipantRefModel groups = new WfUserGroupParticipantRefModel();
		groups.setBilltype("PTRF-01");
		// Groups of deftype 0 are always listed; deftype 1 groups appear when their bill type is
		// PTRF (the parent of PTRF-01) or empty. So W2 (PTRX) is dropped, and W4 is dropped
		// because it belongs to OTHER.
		assertEquals(list("PTRF_W0", "PTRF_W1", "PTRF_W3"), keys(groups, "PTRF_W"));
		// the kind is shown as text
		assertEquals("Formula", ((Vector) groups.matchPkData("PTRF_W1").get(0)).get(groups.getFieldIndex("deftype")));
		WfUserGroupRefModel byType = new WfUserGroupRefModel();
		byType.setBilltype("PTRF");
		// Given the bill type PTRF itself, this model lists W0 and W1 but leaves out W3, the
		// deftype 1 group that has no bill type.
		assertEquals(list("PTRF_W0", "PTRF_W1"), keys(byType, "PTRF_W"));
		// With no bill type, only rules that have no bill type are listed; with "PTRF", rules for
		// PTRF are added to them.
		assertEquals(list("PTRF_RULE2"), keys(new GeneralRuleRefModel(null), "PTRF_RULE"));
		assertEquals(list("PTRF_RULE1", "PTRF_RULE2"), keys(new GeneralRuleRefModel("PTRF"), "PTRF_RULE"));
		// a filter added later holds for the rules of the bill type too
		GeneralRuleRefModel rule2 = new GeneralRuleRefModel("PTRF");
		// The extra clause starts with " and " so that it is joined to the bill-type condition
		// already held by the model.
		rule2.addWherePart(" and code='rule2'");
		assertEquals(list("PTRF_RULE2"), keys(rule2, "PTRF_RULE"));
	}

	@Test
	public void billTypeGadgetAndFunctionPickersListTheirRows() {
		// Only PTRF_TT1 qualifies: PTRF_BT is not a transaction type and PTRF_TT2 is locked.
		assertEquals(list("PTRF_TT1"), keys(new TranstypeRefModel(), "PTRF_"));
		BillTransTypeRefTreeModel tree = new BillTransTypeRefTreeModel();
		List<Object> systems = new ArrayList<Object>();
		for (Object row : tree.getClassData())
			systems.add(((Vector) row).get(tree.getClassFieldIndex("systypecode")));
		assertTrue(systems.contains("PTRFSYS"));
		// PTRFNONE has no bill types in the fixture, and the tree leaves it out.
		assertTrue(!systems.contains("PTRFNONE"));
		// Unlike TranstypeRefModel, the tree lists the bill type itself and the locked transaction
		// type as well.
		assertEquals(list("PTRF_BT", "PTRF_TT1", "PTRF_TT2"), keys(tree, "PTRF_"));
		TranstypeRefTreeGridModel grid = new TranstypeRefTreeGridModel();
		List<Object> nodes = new ArrayList<Object>();
		for (Object row : grid.getClassData())
			nodes.add(((Vector) row).get(grid.getClassFieldIndex("id")));
		// The grid's class nodes include both the system PTRFSYS and the bill type PTRF, and its
		// rows keep only the unlocked transaction type.
		assertTrue(nodes.containsAll(list("PTRF", "PTRFSYS")));
		assertEquals(list("PTRF_TT1"), keys(grid, "PTRF_"));
		assertEquals(list("PTRF_GADGET"), keys(new WorkflowGadgetRefModel(), "PTRF_"));
		WFApproveFuncodeRefModel funcs = new WFApproveFuncodeRefModel();
		Vector rows = funcs.matchPkData("PTRF10");
		// The function name comes from the joined sm_funcregister table, so its column is named
		// together with the table.
		assertEquals("approve node", ((Vector) rows.get(0)).get(funcs.getFieldIndex("sm_funcregister.fun_name")));
		// PTRF20, a make-bill function with no sm_funcregister row, is not found.
		assertEquals(0, funcs.matchPkData("PTRF20").size());
		WFTransTypePublishRefModel published = new WFTransTypePublishRefModel("PTRF-01");
		// The published model for PTRF-01 lists both functions linked to that transaction type,
		// the make-bill one included.
		assertEquals(list("PTRF10", "PTRF20"), keys(published, "PTRF"));
		assertEquals("approve node", ((Vector) published.matchPkData("PTRF10").get(0)).get(published.getFieldIndex("funcname")));
	}

	/**
	 * Collects the primary-key values of the model's rows whose text starts with the prefix and
	 * returns them in natural order. Keys must therefore be mutually comparable (Strings here),
	 * and a null key is tested as the text "null".
	 */
	private static List<Object> keys(AbstractRefModel model, String prefix) {
		List<Object> keys = new ArrayList<Object>();
		int pk = model.getFieldIndex(model.getPkFieldCode());
		for (Object row : model.getData()) {
			Object key = ((Vector) row).get(pk);
			if (String.valueOf(key).startsWith(prefix))
				keys.add(key);
		}
		keys.sort(null);
		return keys;
	}

	/**
	 * Builds the expected list for comparison with keys(); List equality checks the elements in
	 * order, so expected keys must be given sorted.
	 */
	private static List<Object> list(Object... keys) {
		List<Object> l = new ArrayList<Object>();
		for (Object k : keys)
			l.add(k);
		return l;
	}
}

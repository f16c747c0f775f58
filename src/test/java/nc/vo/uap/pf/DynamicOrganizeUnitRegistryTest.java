/*
 * Checks the dynamic organization-unit registry against rows written straight into pub_dynamicorg,
 * and checks the virtual-role builder and resolver those rows name. The first test clears its own
 * rows by orgclass, registers VirtualRole and DynamicGroup, and reads types, builder classes and
 * type names back from the registry singleton. The second test calls the static register method
 * with a plain map and needs no database. It shows that a second class of an already registered
 * type, a class that is not a unit, and an unknown class name are each refused without changing
 * the map.
 */
package nc.vo.uap.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;

import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.vo.uap.pf.virtualrole.AllBillMaker;
import nc.vo.uap.pf.virtualrole.VirtualRole;
import nc.vo.uap.pf.virtualrole.VirtualRoleBuilder;
import nc.vo.uap.pf.virtualrole.VirtualRoleResolver;

public class DynamicOrganizeUnitRegistryTest {
	/**
	 * SQL condition that matches only the rows whose orgclass is VirtualRole or DynamicGroup, so
	 * the delete touches nothing else in pub_dynamicorg.
	 */
	private static final String MINE = "orgclass in ('" + VirtualRole.class.getName() + "', '"
			+ DynamicGroup.class.getName() + "')";

	@Test
	public void registeredTypesGiveTheirClassesAndVirtualRolesTheirUnits() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		// Rows left by an earlier run are removed first, so each type is registered exactly once
		// before the registry reads the table.
		dao.deleteByClause(DynamicOrgRegInfo.class, MINE);
		reg(dao, "PTDO1", VirtualRole.class);
		reg(dao, "PTDO2", DynamicGroup.class);

		DynamicOrganizeUnitRegistry registry = DynamicOrganizeUnitRegistry.getInstance();
		assertEquals(VirtualRoleBuilder.class.getName(),
				registry.getDynamicOrgInfoByType(OrganizeUnitTypes.VIRTUALROLE.toString()).getBuilderclass());
		// A DynamicGroup row is found under the type code "GROUP", and its orgclass is returned
		// unchanged.
		assertEquals(DynamicGroup.class.getName(), registry.getDynamicOrgInfoByType("GROUP").getOrgclass());
		assertEquals("DynamicGroup-000000", registry.getTypenameByType("GROUP"));
		assertNull(registry.getDynamicOrgInfoByType("NOSUCHTYPE"));
		assertNull(registry.getTypenameByType("NOSUCHTYPE"));

		// For the organization passed in, the builder makes a single AllBillMaker unit that
		// carries that organization, is used only at start and needs no corporation node.
		DynamicOrganizeUnit[] units = new VirtualRoleBuilder().createOrgUnits("PTDO_ORG");
		assertEquals(1, units.length);
		assertTrue(units[0] instanceof AllBillMaker);
		assertEquals("PTDO_ORG", units[0].getPkOrg());
		assertTrue(units[0].isOnlyUsedForStart());
		assertFalse(units[0].isNeedCorpNode());
		// Whatever user and corporation are passed, the first unit the resolver returns has the
		// organization "0001".
		assertEquals("0001", new VirtualRoleResolver().queryDynamicOrgUnits("anyuser", "anycorp")[0].getPkOrg());
		// The all-bill-maker role yields null rather than a user list when asked for its users.
		assertNull(new VirtualRoleResolver().queryUsers("ID_ALLBILLMAKER_ROLE", "anycorp", null));
		dao.deleteByClause(DynamicOrgRegInfo.class, MINE);
	}

	@Test
	public void registeringRejectsAnotherUnitOfATypeAndClassesThatAreNoUnits() throws Exception {
		LinkedHashMap<String, Object[]> map = new LinkedHashMap<String, Object[]>();
		// The type of the unit class, "VIRTUAL_ROLE" for VirtualRole, becomes the map key; "b" and
		// "r" are stored as its builder and resolver names.
		DynamicOrganizeUnitRegistry.register(VirtualRole.class.getName(), "b", "r", map);
		assertTrue(map.containsKey("VIRTUAL_ROLE"));
		try {
			// AllBillMaker is a VirtualRole too: same type
			DynamicOrganizeUnitRegistry.register(AllBillMaker.class.getName(), "b", "r", map);
			fail();
		} catch (PFRuntimeException e) {
			// A refused registration leaves the single VIRTUAL_ROLE entry as it was.
			assertEquals(1, map.size());
		}
		try {
			// String is a loadable class but no organization unit, so register throws
			// PFBusinessException instead of the runtime exception used for a duplicate type.
			DynamicOrganizeUnitRegistry.register(String.class.getName(), "b", "r", map);
			fail();
		} catch (PFBusinessException e) {
			assertEquals(1, map.size());
		}
		try {
			DynamicOrganizeUnitRegistry.register("no.such.Unit", "b", "r", map);
			fail();
		} catch (PFBusinessException e) {
			// A class name that cannot be loaded is reported as PFBusinessException, and the
			// ClassNotFoundException is kept as its cause.
			assertTrue(e.getCause() instanceof ClassNotFoundException);
		}
	}

	/**
	 * Inserts one pub_dynamicorg row for the given unit class, always with the VirtualRole builder
	 * and resolver. The four parameters are bound in the same order as the column list.
	 */
	private static void reg(BaseDAO dao, String pk, Class<?> unit) throws Exception {
		SQLParameter param = new SQLParameter();
		param.addParam(pk);
		param.addParam(unit.getName());
		param.addParam(VirtualRoleBuilder.class.getName());
		param.addParam(VirtualRoleResolver.class.getName());
		dao.executeUpdate("insert into pub_dynamicorg (pk_dynamicorg, orgclass, builderclass, resolverclass)"
				+ " values (?, ?, ?, ?)", param);
	}
}

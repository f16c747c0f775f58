/*
 * Turns a designed workflow process into a workflow definition record and checks the fields copied
 * into it. The record takes its key and ids from the process and the given parent key. The bill
 * type id is read from a bd_billtype row inserted first, which maps code BT-DU to id BTID-DU in
 * the platform group. Bill maker, names, supervisors and activities come from the sample process
 * of the definition VO test.
 */
package nc.bs.pf.definition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.definition.WorkflowDefStatusEnum;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;
import nc.vo.wfengine.definition.WorkflowDefinitionVOTest;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

public class DefinitionUtilTest {

	@Test
	public void designedProcessBecomesADefinitionRecord() throws Exception {
		PlatformStart.start();
		SQLParameter param = new SQLParameter();
		param.addParam("BT-DU");
		param.addParam(PlatformStart.GROUP_ID);
		new BaseDAO().executeUpdate("insert into bd_billtype (pk_billtypeid, pk_billtypecode, pk_group) values ('BTID-DU', ?, ?)", param);

		BasicWorkflowProcess wp = WorkflowDefinitionVOTest.sampleProcess();
		wp.setPrimaryKey("DEF-DU");
		wp.setWorkflowType(WorkflowTypeEnum.Workflow.getIntValue());
		wp.setOrgUnitTree(new ArrayList<String>(Arrays.asList("org1", "org2")));
		// FATHER is the parent key, and BT-DU is the bill type code that is resolved to BTID-DU.
		WorkflowDefinitionVO def = DefinitionUtil.processToSuperVo(wp, "FATHER", "BT-DU");

		assertEquals("DEF-DU", def.getPrimaryKey());
		assertEquals("wf1", def.getProcessdefid());
		assertEquals("FATHER", def.getFatherpk());
		assertEquals("BTID-DU", def.getPk_billtypeid());
		assertEquals("user01", def.getBillmaker());
		assertEquals("Maker", def.getBillmaker_name());
		assertEquals(Integer.valueOf(4), def.getWorkflow_type());
		assertEquals(WorkflowTypeEnum.Workflow.getStrValue(), def.getNode_type());
		// A newly converted definition starts with the Init status as its validity.
		assertEquals(Integer.valueOf(WorkflowDefStatusEnum.Init.getIntValue()), def.getValidity());
		assertEquals("Expense claim", def.getNode_name());
		assertEquals("Claim", def.getNode_name2());
		// The organisation unit tree becomes pk_orgs in the same order.
		assertArrayEquals(new String[] { "org1", "org2" }, def.getPk_orgs());
		assertEquals("u1,u2", def.getSupervisorList());
		assertEquals(3, def.getWorkflowProcess().getActivities().size());
	}
}

/*
 * Checks how SubFlowExtractor reads the sub-flow ids referenced by a process's activities and
 * replaces the ids of sub-flows that already have running instances. A helper builds processes
 * whose activities each point to a sub-flow id. Extraction and reference checks run in memory. The
 * replacement step reads pub_wf_def and pub_wf_instance, so the test inserts a definition row for
 * each sub-flow and an instance for subA first.
 */
package nc.vo.wfengine.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.activity.SubFlow;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.ProcessHeader;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

public class SubFlowExtractorTest {

	/**
	 * Activity ids are the sub-flow id followed by the current activity count, so repeated
	 * references get distinct ids such as "subA0" and "subA2".
	 */
	private static BasicWorkflowProcess process(String id, String pk, int type, String... subflowIds) {
		BasicWorkflowProcess wp = new BasicWorkflowProcess(id, id, null, new ProcessHeader());
		wp.setPrimaryKey(pk);
		wp.setWorkflowType(type);
		for (String sub : subflowIds) {
			ActivityEx act = new ActivityEx(sub + wp.getActivities().size(), sub, wp);
			act.setImplementation(new SubFlow(sub));
			wp.getActivities().add(act);
		}
		return wp;
	}

	private static void insert(String sql, String... values) throws Exception {
		SQLParameter param = new SQLParameter();
		for (String v : values)
			param.addParam(v);
		new BaseDAO().executeUpdate(sql, param);
	}

	@Test
	public void subflowIdsAreExtractedAndThoseInUseAreReplaced() throws Exception {
		PlatformStart.start();
		int sub = WorkflowTypeEnum.SubApproveflow.getIntValue();
		BasicWorkflowProcess main = process("main", "SFE-MAIN", WorkflowTypeEnum.Approveflow.getIntValue(), "subA", "subB", "subA");
		BasicWorkflowProcess subA = process("subA", "SFE-A", sub), subB = process("subB", "SFE-B", sub);
		WorkflowDefinitionVO def = new WorkflowDefinitionVO();
		def.setWorkflowProcess(main);
		// The list keeps every reference in activity order, duplicates included.
		assertEquals(Arrays.asList("subA", "subB", "subA"), SubFlowExtractor.extractSubflowList(def));
		// Ids are quoted and each is followed by a comma, including the last.
		assertEquals("'subA','subB','subA',", SubFlowExtractor.extractSubflowIds(def));
		def.setWorkflowProcess(subA);
		// A process without sub-flow activities gives null, not an empty string.
		assertNull(SubFlowExtractor.extractSubflowIds(def));
		assertTrue(SubFlowExtractor.hasReference(main, subB));
		assertFalse(SubFlowExtractor.hasReference(subA, main));

		// an instance already runs on the stored definition of subA, none on subB's
		insert("insert into pub_wf_def (pk_wf_def, processdefid) values (?, ?)", "SFE-A", "subA");
		insert("insert into pub_wf_def (pk_wf_def, processdefid) values (?, ?)", "SFE-B", "subB");
		insert("insert into pub_wf_instance (pk_wf_instance, processdefid) values (?, ?)", "SFE-I1", "SFE-A");
		SubFlowExtractor.replaceSubflowIds(new WorkflowProcess[] { main, subA, subB });

		String newA = subA.getId();
		// subA is in use by an instance, so it receives a new id, and both main activities that
		// pointed to it follow.
		assertFalse("subA".equals(newA));
		assertEquals(newA, ((SubFlow) ((ActivityEx) main.getActivities().get(0)).getImplementation()).getId());
		assertEquals(newA, ((SubFlow) ((ActivityEx) main.getActivities().get(2)).getImplementation()).getId());
		assertEquals("subB", ((SubFlow) ((ActivityEx) main.getActivities().get(1)).getImplementation()).getId());
		// The id list kept on the main process still holds the old ids after the replacement.
		assertEquals("'subA','subB','subA',", main.getSublfowIds());
		assertEquals("subB", subB.getId());
		// subB, which has no instance, keeps its id but gets a fake id; processes whose ids are
		// replaced or that are not sub-flows get none.
		assertNotNull(subB.getFakeId());
		assertNull(subA.getFakeId());
		assertNull(main.getFakeId());
	}
}

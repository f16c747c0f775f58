package nc.bs.pf.pub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nc.vo.pub.BusinessException;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;

/**
 * Parsed workflow definitions by definition key. A saved definition gets a new key, so a parsed
 * one stays valid; unknown keys are not kept.
 */
public class WorkflowProcessCache {
	private static final WorkflowProcessCache instance = new WorkflowProcessCache();

	/**
	 * Concurrent map: two threads missing the same key may both parse it, and the later put
	 * replaces the earlier.
	 */
	private final Map<String, BasicWorkflowProcess> processes = new ConcurrentHashMap<String, BasicWorkflowProcess>();

	public static WorkflowProcessCache getInstance() {
		return instance;
	}

	/** The process of pub_wf_def's row pk_wf_def; null when there is none. */
	public BasicWorkflowProcess getWorkflowProcess(String pk_wf_def) throws XPDLParserException, BusinessException {
		BasicWorkflowProcess process = processes.get(pk_wf_def);
		// If the read throws, nothing is cached and the exception reaches the caller.
		if (process == null) {
			process = PfDataCache.getWorkflowProcess(pk_wf_def);
			// An unknown key is not cached, so a definition saved later is found on the next call.
			if (process != null)
				processes.put(pk_wf_def, process);
		}
		return process;
	}
}

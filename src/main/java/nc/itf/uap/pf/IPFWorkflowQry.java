package nc.itf.uap.pf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.sm.UserVO;

/**
 * Queries on flows: their work items, supervisors and elapsed times.
 */
public interface IPFWorkflowQry {

	/**
	 * Work items of a bill in a flow of the given type; status 0 gives every item.
	 */
	public WorkflownoteVO[] queryWorkitems(String billId, String billType, int workflowType, int status)
			throws BusinessException;

	/**
	 * Supervisors of a process definition, for one of its instances.
	 */
	public List<UserVO> queryWfProcess(String processdefid, String pk_wf_instance) throws BusinessException;

	/**
	 * Supervisors of each process definition, keyed by definition.
	 */
	public HashMap<String, ArrayList<UserVO>> queryWfProcessForSupervisors(HashSet<String> processdefids)
			throws BusinessException;

	/**
	 * Elapsed time between each begin and end (now when the end is missing), one text per index.
	 */
	public String[] getElapsedTimeInWorkCalendarBatch(String[] pk_orgs, UFDateTime[] beginTimes, UFDateTime[] endTimes)
			throws BusinessException;
}

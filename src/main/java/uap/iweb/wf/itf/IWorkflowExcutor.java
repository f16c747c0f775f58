package uap.iweb.wf.itf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.vo.pub.BusinessException;

import uap.iweb.wf.util.WFAlertResult;

/**
 * 
 * 工作流执行器
 * 
 */
public interface IWorkflowExcutor {

	/**
	 * 执行工作流
	 * 
	 * @param userId
	 * @param worknoteId
	 * @param actionCode
	 * @param waitTime
	 * @return
	 * @throws BusinessException
	 */
	public WFAlertResult doAction(String userId, String worknoteId,
			String actionCode, String waitTime) throws BusinessException;

	/**
	 * 驳回到指定审批环节处
	 * 
	 * @param userId
	 * @param worknoteId
	 * @param activityId
	 *            驳回到的活动
	 * @param waitTime
	 * @param param
	 * @return
	 * @throws BusinessException
	 */
	public WFAlertResult doReject(String userId, String worknoteId,
			String activityId, String waitTime, HashMap<String, Object> param)
			throws BusinessException;

	/**
	 * 不同意<br>
	 * assignInfo
	 * table{key='activityID',varlue='PFAssignTaskDeliverRole[([role1,user1]),
	 * [role2,user2]]'}
	 * 
	 * @param userId
	 * @param worknoteId
	 * @param waitTime
	 * @param assignInfo
	 * @param param
	 * @return
	 * @throws BusinessException
	 */
	public WFAlertResult doDisAgree(String userId, String worknoteId,
			String waitTime, Map<String, List<String>> assignInfo,
			HashMap<String, Object> param) throws BusinessException;

	/**
	 * 同意<br>
	 * assignInfo
	 * table{key='activityID',varlue='PFAssignTaskDeliverRole[([role1,user1]),
	 * [role2,user2]]'}
	 * 
	 * @param userId
	 * @param worknoteId
	 * @param waitTime
	 * @param assignInfo
	 * @param param
	 * @return
	 * @throws BusinessException
	 */
	public WFAlertResult doAgree(String userId, String worknoteId,
			String waitTime, Map<String, List<String>> assignInfo,
			HashMap<String, Object> param) throws BusinessException;

	/**
	 * 收回
	 * 
	 * @param userId
	 * @param worknoteId
	 * @throws BusinessException
	 */
	public void doRecall(String userId, String worknoteId)
			throws BusinessException;

	/**
	 * 改派
	 * 
	 * @param userId
	 *            当前用户
	 * @param reassignUserId
	 *            改派人
	 * @param worknoteId
	 * @param waitTime
	 * @throws BusinessException
	 */
	public void doReassign(String userId, String reassignUserId,
			String worknoteId, String waitTime) throws BusinessException;

	/**
	 * 加签
	 * 
	 * @param userId
	 *            当前用户
	 * @param worknoteId
	 * @param waitTime
	 * @param approveUsers
	 *            加签的人userid
	 * @throws BusinessException
	 */
	public void doAddApprove(String userId, String worknoteId,
			String waitTime, List<String> approveUsers)
			throws BusinessException;

	/**
	 * 取消加签
	 * 
	 * @param userId
	 * @param worknoteId
	 * @param param
	 * @return
	 * @throws BusinessException
	 */
	public WFAlertResult doCancelApprove(String userId, String worknoteId,
			HashMap<String, Object> param) throws BusinessException;

}

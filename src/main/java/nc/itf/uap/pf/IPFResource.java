package nc.itf.uap.pf;

import java.util.HashMap;
import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowpsn.AgentClassifyVO;
import nc.vo.pub.workflowpsn.WFAgentHistoryVO;
import nc.vo.pub.workflowpsn.WFAgentHistoryView;
import nc.vo.pub.workflowpsn.WorkflowagentVO;
import nc.vo.pub.workflowpsn.WorkflowpersonVO;
import nc.vo.pub.workflowpsn.WorkflowpowerVO;

/**
 * 工作流动态资源查询和管理
 * 
 */
public interface IPFResource {

	/**
	 * 查询所有委托人
	 */
	public WorkflowpersonVO[] queryAllOutPersons(String pk)
			throws BusinessException;

	/**
	 * 人员出差检查
	 */
	public boolean isUserOut(String pk_user) throws BusinessException;

	/**
	 * 批量人员出差检查
	 */
	public boolean[] isUserOutBatch(String[] pk_users) throws BusinessException;

	/**
	 * 删除出差信息
	 */
	public void deletePersonByUserId(String pk_user) throws BusinessException;

	/**
	 * 保存出差信息
	 */
	public void deleteUpdateInsertPersons(WorkflowpersonVO[] delperss,
			WorkflowpersonVO[] updateVos, WorkflowpersonVO[] inserVos)
			throws BusinessException;

	/**
	 * 保存出差人信息
	 */
	public void insertPersonByUserId(String pk_user) throws BusinessException;

	/**
	 * 保存工作流委托
	 */
	public void setWorkflowAgent(List<WorkflowagentVO> agents, String pk_user)
			throws BusinessException;

	/**
	 * 保存工作流委托类型
	 */
	public String[] setWorkflowAgentClassify(List<AgentClassifyVO> classifies,
			String pk_user) throws BusinessException;

	/**
	 * 删除工作流委托类型
	 * 
	 * @throws BusinessException
	 */
	public String[] deleteWorkflowAgentClassify(
			List<AgentClassifyVO> classifies, String pk_user)
			throws BusinessException;

	/**
	 * 执行单人出差
	 */
	public String insertWFPersonOutInfo(WorkflowpersonVO personOut)
			throws BusinessException;

	/**
	 * 执行单人出差修改
	 */
	public int updateWFPersonOutInfo(WorkflowpersonVO personOut)
			throws BusinessException;

	/**
	 * 执行单人出差信息查询
	 */
	public WorkflowpersonVO queryWFPersonOutInfo(String nuserId)
			throws BusinessException;

	/**
	 * 在数据层保存委托历史
	 * 
	 * @param hashtable
	 * @throws BusinessException
	 */
	public void saveAgentFromHs(HashMap hashtable) throws BusinessException;

	/**
	 * 根据条件查询委托设置
	 * 
	 * @param userId
	 * @return
	 * @throws BusinessException
	 */
	public WorkflowagentVO[] queryAgentsOfUser(String userId)
			throws BusinessException;

	/**
	 * 转出任务
	 * 
	 * @param personout
	 * @throws BusinessException
	 */
	public void transferOutTask(WorkflowpersonVO... personout)
			throws BusinessException;

	/**
	 * 转回任务
	 * 
	 * @param personout
	 * @throws BusinessException
	 */
	public void transferBackTask(WorkflowpersonVO... personout)
			throws BusinessException;

	/**
	 * 开启委托
	 * 
	 * @param personout
	 * @throws BusinessException
	 */
	public void startAgent(WorkflowpersonVO... personout)
			throws BusinessException;

	/**
	 * 结束委托
	 * 
	 * @param personout
	 * @throws BusinessException
	 */
	public void endAgent(WorkflowpersonVO... personout) throws BusinessException;

	/**
	 * 根据pk查询
	 * 
	 * @param pk
	 */
	public WFAgentHistoryView queryAgentHistoryView(String pk, String userId)
			throws BusinessException;

	/**
	 * 根据pk数组查询视图
	 * 
	 * @param pks
	 */
	public WFAgentHistoryView[] queryAgentHistoryViews(String[] pks,
			String userId) throws BusinessException;;

	/**
	 * 查询工作流委托历史主键
	 * 
	 * @param userId
	 * @return
	 * @throws BusinessException
	 */
	public String[] queryAgentHistoryPks(String userId)
			throws BusinessException;

	/**
	 * 执行委托保存
	 * 
	 * @param agentHistory
	 * @throws BusinessException
	 */
	public void insertWFAgentHistoryInfo(WFAgentHistoryVO agentHistory)
			throws BusinessException;

	/**
	 * 为历史表保存出差人信息
	 */
	public void updateWFAgentHistoryInfo(WorkflowpersonVO... personstr)
			throws BusinessException;

	/**
	 * 值对象数组查询
	 * 
	 * @param pks
	 * @throws BusinessException
	 */
	public WFAgentHistoryVO[] queryWFAgentHistoryVOs(String... pks)
			throws BusinessException;

	/**
	 * 根据principalUserId取出被委托者根据被委托的东西
	 * 
	 * @param loginUserId
	 * @return
	 * @throws BusinessException
	 */
	public WorkflowpersonVO getWorkflowpersonVO(String loginUserId)
			throws BusinessException;

	/**
	 * 保存查询授权信息
	 */
	public void deleteInsertQueryPowers(WorkflowpowerVO[] delete,
			WorkflowpowerVO[] inserts) throws BusinessException;

	/**
	 * 获取工作流授权
	 * 
	 * @return
	 */
	public WorkflowpowerVO[] getQueryPowerVOs() throws BusinessException;

	/**
	 * 通过委托用户取得委托关系
	 * 
	 * @param nuserId 用户pk
	 * @throws BusinessException
	 */
	public WorkflowpowerVO getQueryPowerVOByUserId(String nuserId)
			throws BusinessException;

	/**
	 * 描述方法内容 功能描述：加载提交时候委托的类型
	 * 
	 * 
	 * @param UserId
	 * @return
	 */

	public AgentClassifyVO[] queryAgentClassifyVOs(String userId)
			throws Exception;

	/**
	 * 描述方法内容 功能描述：提交委托时候,将委托的类型删除
	 * 
	 * 
	 * @param DeleteClassify
	 * @param userId
	 */

	public void deleteAgentClassifyVOs(List<AgentClassifyVO> deleteClassify,
			String userId) throws Exception;

}

package nc.itf.uap.pf;

import java.util.List;
import java.util.Map;

import nc.vo.pub.BusinessException;

/**
 * 提供移动审批的接口定义
 */

public interface IPFMobileAppServiceFacade {


	/**
	 * 根据userID获取任务按钮列表
	 * @param UserId	用户Id，不允许为空
	 * @return	任务按钮列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskButtonList(String userId)
			throws BusinessException;

	/**
	 * 根据查询条件获取任务列表
	 * @param conditions 查询条件键值集合
	 * @return	任务列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskList(Map<String, Object> conditions)
			throws BusinessException;

	/**
	 * 根据userID获取任务列表
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param WorkflowType	流程类型
	 * @param Status	流程状态
	 * @param CorpId	公司
	 * @param PageIndex	页码
	 * @param PageSize	分页大小
	 * @return	任务列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskList(String userId, String billType,
			String billCode, String workflowType, String status, String corpId,
			java.lang.Integer pageIndex, java.lang.Integer pageSize)
			throws BusinessException;

	/**
	 * 根据userID获取任务列表
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param WorkflowType	流程类型
	 * @param Status	流程状态（旧）
	 * @param CorpId	公司
	 * @param WorkflowTypes 流程类型等（新）
	 * @param Statuses	流程状态等（新）
	 * @param PageIndex	页码
	 * @param PageSize	分页大小
	 * @return	任务列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskList(String userId, String billType,
			java.lang.String billCode, String workflowType, String status,
			String corpId, java.util.List<String> billTypes,
			java.util.List<String> statuses, java.lang.Integer pageIndex,
			java.lang.Integer pageSize) throws BusinessException;

	/**
	 * 根据userID获取任务单据信息
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param CorpId	公司
	 * @return	 任务单据信息
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskBill(String userId, String billType,
			java.lang.String billCode, java.lang.String taskId, java.lang.String corpId)
			throws BusinessException;

	/**
	 * 根据userID获取任务动作列表
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @return 任务动作列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskAction(String userId, String billType,
			java.lang.String billCode, java.lang.String taskId)
			throws BusinessException;

	/**
	 * 根据userID执行一个任务审批通过操作
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param UserIds	选择的审批人Id ，多个用分号分割。如需审批加签，则传入该字段。
	 * @return	
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> doAgree(String userId, String billType,
			java.lang.String billCode, java.lang.String billId,
			java.util.List<String> userIds) throws BusinessException;

	/**
	 * 根据userID执行一个任务审批不通过操作
	 * 驳回至上步
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param UserIds	选择的审批人Id ，多个用分号分割。可以为空。
	 * @return 
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> doDisAgree(String userId, String billType,
			java.lang.String billCode, java.lang.String taskId,
			java.util.List<String> userIds) throws BusinessException;

	/**
	 * 根据userID执行一个任务审批加签操作
	 * 增加下步审批人
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param UserIds	选择的审批人Id ，多个用分号分割。不能为空。
	 * @return 
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> doAddApprover(String userId, String billType,
			java.lang.String billCode, String billId, java.util.List<String> userIds)
			throws BusinessException;

	/**
	 * 根据userID执行一个任务审批驳回操作
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param Note	审批意见,可以为空
	 * @return 
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> doReject(String userId, String billType,
			java.lang.String billCode, String taskId, String note)
			throws BusinessException;

	/**
	 * 根据userID执行一个任务审批改派操作
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param ReassignUserId	选择的改派人Id ，多个用分号分割。
	 * @return 
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> doReassign(String userId, String billType,
			java.lang.String billCode, java.lang.String taskId, java.lang.String reassignUserId)
			throws BusinessException;

	/**
	 * 根据条件获取可加签人列表
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillId	任务Id
	 * @param PageIndex	页码
	 * @param PageSize	分页大小
	 * @param Search	查询条件，模糊查询人员编码和名称
	 * @return	可加签人列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getUserList(String userId, String billType,
			java.lang.String billId, int pageIndex, int pageSize, String search)
			throws BusinessException;

	/**
	 * 根据条件获取可驳回节点列表
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillId	任务Id
	 * @param PageIndex	页码
	 * @param PageSize	分页大小
	 * @param Search	查询条件 根据节点名称模糊查询
	 * @return	可驳回节点列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getRejectNodeList(String userId, String billType,
			java.lang.String billId, int pageIndex, int pageSize, String search)
			throws BusinessException;

	/**
	 * 根据条件获取可指派人员列表
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillId	任务Id
	 * @param PageIndex	页码
	 * @param PageSize	分页大小
	 * @param Search	查询条件 根据节点名称模糊查询
	 * @return	可指派人员列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getAssignPsnList(String userId, String billType,
			java.lang.String billId, String taskId, int pageIndex, int pageSize,
			String search) throws BusinessException;

	/**
	 * 根据userID获取审批详情
	 *                          
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param CorpId	公司
	 * @param PageIndex	页码
	 * @param PageSize	分页大小
	 * @return	审批详情
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getApprovedDetail(String userId,
			String billType, java.lang.String billCode, java.lang.String taskId,
			java.lang.String corpId, int pageIndex, int pageSize)
			throws BusinessException;

	/**
	 * 根据UserId获取人员信息
	 * @param UserId	用户Id，不允许为空
	 * @param billType	业务单据
	 * @param billCode	单据编码
	 * @return	人员信息		             
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getPsnDetail(String userId,
			String billType, java.lang.String billCode)
			throws BusinessException;

	/**
	 * 根据UserId获取附件列表
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param CorpId	公司         
	 * @return	附件列表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getMessageAttachmentList(String userId,
			String billType, java.lang.String billCode, java.lang.String taskId,
			java.lang.String corpId) throws BusinessException;

	/**
	 * 根据UserId、附件Id获取附件
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param CorpId	公司  
	 * @return	附件信息
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getMessageAttachment(String userId,
			String billType, String billCode, String taskId, String corpId)
			throws BusinessException;

	/**
	 * 根据userID获取查询条件显示键值
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @return	查询条件显示键值
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getConditionDescription(String userId,
			String billType) throws BusinessException;
	/**
	 * 根据userID获取查询条件单据状态
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @return	查询条件单据状态
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskStatusList(String userId,
			String billType) throws BusinessException;

	/**
	 * 根据userID获取任务按钮操作默认值
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param TaskId	任务Id
	 * @param actionCode 动作编码
	 * @param CorpId	公司
	 * @return	任务按钮操作默认值
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getDefaultValueOfAction(String userId,
			String billType, java.lang.String billCode, java.lang.String taskId,
			java.lang.String actionCode, java.lang.String corpId)
			throws BusinessException;

	/**
	 * 根据userID执行动作
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param actions 动作
	 * @return	
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> doAction(String userId, String billType,
			java.util.List<java.util.Map<String, Object>> actions)
			throws BusinessException;

	/**
	 * 根据userID执行上传附件
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param FileName 附件文件上传前的名字
	 * @param File File对象
	 * @return	成功状态
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> uploadFile(String userId, String billType,
			java.lang.String billCode, String fileName, List<Map<String, Object>> file)
			throws BusinessException;

	/**
	 * 获取便签信息
	 * @param conditions 查询条件
	 * @return 便签列表
	 * @throws BusinessException 
	 */
	public List<Map<String, Object>> getCheckNote(Map<String, Object> conditions)
			throws BusinessException;

	/**
	 * 修改便签信息
	 * @param conditions 查询条件
	 * @return 
	 * @throws BusinessException 
	 */
	public List<Map<String, Object>> checkNoteUpdate(
			Map<String, Object> conditions) throws BusinessException;

	/**
	 * 获取业务组织
	 * @param conditions 查询条件
	 * @return 业务组织
	 * @throws BusinessException 
	 */
	public List<Map<String, Object>> getOrg(Map<String, Object> conditions)
			throws BusinessException;

	/**
	 * 获取业务单据类型
	 * @param conditions 查询条件
	 * @return 业务单据类型
	 * @throws BusinessException 
	 */
	public List<Map<String, Object>> getBillType(Map<String, Object> conditions)
			throws BusinessException;

	/**
	 * 获取接口
	 * @return 接口
	 * @throws BusinessException 
	 */
	public List<Map<String, Object>> getAddItf() throws BusinessException;
	
	/**
	 * 获取待推送数量
	 * @param UserId	用户Id，不允许为空
	 * @param billTypeList	业务单据类型列表
	 * @param corpId
	 * @return	待推送数量
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getPushNumber(java.lang.String userId,
			java.util.List<String> billTypeList,java.lang.String corpId)
			throws BusinessException;
	/**
	 * 自定义单据审批的单据内容
	 * @param UserId	用户Id，不允许为空
	 * @param BillType	业务单据
	 * @param BillCode	单据编码
	 * @param taskId	任务Id
	 * @param corpId	公司
	 * @return	自定义单据内容
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskBillContent(java.lang.String userId,
			java.lang.String billType,java.lang.String billCode,
			java.lang.String taskId,java.lang.String corpId)
			throws BusinessException;
	/**
	 * 根据userID获取节点流程图表
	 * @param UserId	用户Id  ，不允许为空
	 * @param BillType	业务单据
	 * @param BillId	任务Id
	 * @param TaskId	任务Id
	 * @param CorpId	公司
	 * @param WorkflowType 流程类型 
	 * @param option
	 * @param flagShow	 是否显示信息状态 Y.显示  N.不显示
	 * @return	节点流程图表
	 * @throws BusinessException
	 */
	public List<Map<String, Object>> getTaskFlowChart(String userId,
			String billType, java.lang.String billId, java.lang.String taskId,
			java.lang.String corpId, String workflowType, String option, String flagShow)
			throws BusinessException;

	/**
	 * 获取服务器名称
	 * @return	服务器名称
	 * @param UserId 用户编码
	 * @throws BusinessException 
	 */
	public java.lang.String getServerName(java.lang.String userId)
			throws BusinessException;

	/**
	 * 获取单据类型模块编码
	 * @param taskId 任务ID
	 * @return	单据类型模块编码
	 * @throws BusinessException 
	 */
	public String getModuleCodeByTaskId(java.lang.String taskId)
			throws BusinessException;

	/**
	 * 获取批量处理
	 * @param billType 业务单据
	 * @param billCodes 多单据编码
	 * @param taskId 任务Id
	 * @param userIds 选择的审批人Id
	 * @param logName 用户实体编码
	 * @param actionCode 动作编码
	 * @return 批量处理信息
	 * @throws BusinessException 
	 */
	public List<Map<String, Object>> doBatch(String userId, String billType,
			java.util.List<String> billCodes, java.lang.String taskId,
			java.util.List<String> userIds, String logName, java.lang.String actionCode)
			throws BusinessException;
	/**
	 * 获取字段列表
	 * @param conditions 查询条件
	 * @return	字段列表
	 * @throws BusinessException 
	 */
	public List<Map<String, Object>> getFiledList(
			Map<String, Object> conditions) throws BusinessException;
	
	
}

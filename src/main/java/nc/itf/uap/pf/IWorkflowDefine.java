/*
 * Declares the service contract for workflow definitions. It covers querying, saving, deleting and
 * validating definitions, comparing processes, and rendering route images, along with custom
 * condition functions, participant references, group references and approve points. Only abstract
 * methods are declared, so the interface holds no state and fixes no call order. Lookups are keyed
 * by primary keys, GUIDs, condition strings, bill ids and bill types. Most methods throw
 * BusinessException, a few throw DAOException, DbException or XPDLParserException instead or as
 * well, and getSysInitVOValueByCode declares no checked exception.
 */
package nc.itf.uap.pf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.bs.dao.DAOException;
import nc.jdbc.framework.exception.DbException;
import nc.ui.pub.print.IDataSource;
import nc.vo.pf.flowinstance.FlowInstanceVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.participant.ParticipantItem;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.sm.UserVO;
import nc.vo.uap.wfmonitor.ProcessRouteRes;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ApprovePointVO;
import nc.vo.wfengine.definition.WorkflowCustomFuncVO;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;
import nc.vo.wfengine.definition.WorkflowTypeEnum;
import nc.vo.wfengine.ext.ApproveFlowAdjustVO;
import nc.vo.wfengine.ext.ParticipantRefVO;

import fendetor.vo.riawf.pub.pf.WfgrouprefVO;

/**
 * The abstract modifiers on the interface and on every method are implicit in Java, so they add no
 * behaviour.
 */
public abstract interface IWorkflowDefine {
	/**
	 * The String[] result has the same shape as the parameter of queryWFDefWithoutContentVOs, so a
	 * condition query and a key lookup can be chained.
	 */
	public abstract String[] queryWFDefPKs(String condition) throws BusinessException;

	public abstract WorkflowDefinitionVO[] queryWFDefWithoutContentVOs(String[] pks) throws BusinessException;

	/**
	 * emendEnum and workflowType are plain ints here, so the compiler does not check that callers
	 * pass valid codes.
	 */
	public abstract boolean hasValidProcessDef(String pkGroup, String billType, String pkOrg, String userId, int emendEnum, int workflowType) throws BusinessException;

	public abstract void deleteDefinitionByPK(String defPk, String userId) throws BusinessException;

	public abstract WorkflowDefinitionVO findDefinitionByPrimaryKey(String defPk) throws BusinessException;

	public abstract WorkflowDefinitionVO findDefinitionByGUID(String guid) throws BusinessException;

	/**
	 * The String[] result has the same shape as the parameter of findDefinitionsByIDs, giving a
	 * second condition-then-key pair.
	 */
	public abstract String[] findDefinitionIDsByCond(String condition) throws BusinessException;

	public abstract WorkflowDefinitionVO[] findDefinitionsByIDs(String[] ids) throws BusinessException;

	public abstract WorkflowDefinitionVO[] findDefinitionsWithoutContentForNCC(String[] pks) throws BusinessException;

	/**
	 * The result maps String keys to BasicWorkflowProcess. XPDLParserException is declared
	 * separately from BusinessException, so callers must handle a parse failure on its own.
	 */
	public abstract HashMap<String, BasicWorkflowProcess> findDefinitionByDefPkAndInstPk(String defPk, String instPk) throws BusinessException, XPDLParserException;

	/**
	 * This overload and the one taking a trailing pkOrg differ only in that argument, which adds
	 * an organization to the lookup.
	 */
	public abstract WorkflowDefinitionVO[] findDefinitionsWithoutContent(String pkGroup, String billType, boolean includeInvalid, int workflowType) throws BusinessException;

	public abstract WorkflowDefinitionVO[] findDefinitionByCtmsCode(String[] codes) throws BusinessException;

	public abstract WorkflowDefinitionVO[] findDefinitionsWithoutContent(String pkGroup, String billType, boolean includeInvalid, int workflowType, String pkOrg) throws BusinessException;

	public abstract WorkflowDefinitionVO[] findDefinitionsWithoutContentWithoutUseOrgForNcc(String pkGroup, String billType, boolean includeInvalid, int workflowType, String pkOrg) throws BusinessException;

	public abstract WorkflowDefinitionVO[] findPackageByBillType(String pkGroup, String billType) throws BusinessException;

	public abstract String findPrimaryKeyByGuid(String guid) throws BusinessException;

	/**
	 * Three isSameFlow overloads compare two definitions by key, two process objects, or a whole
	 * array. Only the array form returns a raw Map, whose entries callers must cast.
	 */
	public abstract boolean isSameFlow(String defPk1, String defPk2) throws BusinessException;

	public abstract boolean isSameFlow(WorkflowProcess process1, WorkflowProcess process2) throws BusinessException;

	public abstract Map isSameFlow(WorkflowProcess[] processes) throws BusinessException;

	/**
	 * Returns nothing. It takes an ArrayList of keys plus an offset and limit window, unlike the
	 * int-returning variant below that takes group and bill type.
	 */
	public abstract void findWorkflowDefinitionVOsToUpdate(ArrayList<String> pks, int offset, int limit) throws BusinessException;

	public abstract int findWorkflowDefinitionVOsToUpdateByCondition(String pkGroup, String billType) throws BusinessException;

	/**
	 * Returns a raw LinkedList, so element types are unchecked at compile time.
	 */
	public abstract LinkedList findProcessDefsOfInstance(String billId, String billType) throws BusinessException;

	public abstract boolean hasProcessInstances(String defPk) throws BusinessException;

	public abstract boolean isWorkflowReferenced(String defPk) throws BusinessException;

	public abstract void insertWfgroupDef(WfgrouprefVO[] refs) throws BusinessException;

	/**
	 * Overloaded with a single-key form below. Both take group reference keys, while
	 * insertWfgroupDef takes whole WfgrouprefVO rows.
	 */
	public abstract void delWfgroupDef(String[] pks) throws BusinessException;

	public abstract void delWfgroupDef(String pk) throws BusinessException;

	/**
	 * Returns a single String, whereas saveProcess and ctmsSaveInsert return String[] for the same
	 * WorkflowDefinitionVO input.
	 */
	public abstract String savePackageWithoutProcesses(WorkflowDefinitionVO definition) throws BusinessException;

	public abstract String[] saveProcess(WorkflowDefinitionVO definition) throws BusinessException;

	public abstract String[] ctmsSaveInsert(WorkflowDefinitionVO definition) throws BusinessException;

	/**
	 * valid and cascade are independent flags, and the result is an array of keys.
	 */
	public abstract String[] updateProcessValidation(String defPk, String userId, boolean valid, boolean cascade) throws BusinessException;

	public abstract ProcessRouteRes queryProcessRoute(String billId, String billType,String userId, int workflowType) throws BusinessException;

	public abstract List<Activity[]> queryFinishedActivities(String billId, String billType, int workflowType) throws BusinessException;

	public abstract int syncParticipantNames() throws BusinessException;

	public abstract int syncParticipantNames(String pkGroup, String billType, int workflowType, boolean all) throws BusinessException;

	/**
	 * The three image methods differ in result shape: one byte[] here, a List of byte[] with
	 * subflows, and a String-keyed Map of byte[] for the NCC variant.
	 */
	public abstract byte[] toPNGImage(String billId, String billType, int workflowType) throws BusinessException;

	public abstract List<byte[]> toPNGImagesWithSubFlow(String billId, String billType, int workflowType) throws BusinessException;

	public abstract Map<String, byte[]> toPNGImagesWithSubFlowForNCC(String billId, String billType, int workflowType) throws BusinessException;

	public abstract void saveProcessAfterAdjust(ApproveFlowAdjustVO adjust, WorkflowProcess process) throws BusinessException;

	public abstract void syncSubflowState(String instancePk) throws BusinessException;

	public abstract HashSet<String> queryWfInstanceDefid(String billId) throws BusinessException;

	public abstract void saveProcessParticipantsRef(ParticipantRefVO[] refs) throws BusinessException;

	public abstract Map<String, ParticipantItem> getCustomParticipantMap(String pkGroup) throws BusinessException;

	public abstract WorkflowCustomFuncVO[] queryCustomConditionFuncs(String billType, int funcType) throws BusinessException;

	public abstract void deleteCustomConditionFuncs(String defPk) throws BusinessException;

	public abstract String insertCustomConditionFuncs(WorkflowCustomFuncVO func) throws BusinessException;

	public abstract void insertCustomConditionFuncRefs(String defPk, Set<String> funcPks) throws BusinessException;

	public abstract List<UserVO> getCopySendUsers(WorkflownoteVO note, AggregatedValueObject billVo) throws BusinessException;

	public abstract WorkflowDefinitionVO[] findDefinitionsWithoutContentByPrimaryKeys(String[] pks) throws BusinessException;

	public abstract Map<String, Object> toPNGImagesWithMobile(String billId, String billType, int workflowType, String userId) throws BusinessException;

	public abstract ProcessRouteRes queryProcessRouteMobile(String billId, String billType,String userId, int workflowType) throws BusinessException;

	public abstract IDataSource getDataSourceForMobile(String billId, String billType) throws BusinessException;

	/**
	 * Overload of findPrimaryKeyByGuid that also takes pkGroup to narrow the lookup.
	 */
	public abstract String findPrimaryKeyByGuid(String guid, String pkGroup) throws BusinessException;

	public abstract ArrayList<WorkflowDefinitionVO> findPrimaryKeyByUserOrg(String userId) throws BusinessException;

	public abstract Map<String, Object> getSubFlowParent(WorkflowProcess process) throws BusinessException;

	public abstract String findSubProcDefVIDBySourceActInsID(String activityInstanceId) throws BusinessException;

	/**
	 * workflowType is a String here. Elsewhere it is an int or a WorkflowTypeEnum, so callers must
	 * convert to match each signature.
	 */
	public abstract FlowInstanceVO getFlowInstanceVO(String billId, String billType, String workflowType) throws DAOException;

	/**
	 * Throws only DAOException, unlike the BusinessException-based methods around it.
	 */
	public abstract boolean isFinishedInstance(WorkflowTypeEnum workflowType, String billId, String billType) throws DAOException;

	/**
	 * Declares both DbException and BusinessException, so callers must handle two distinct checked
	 * types.
	 */
	public abstract WorkflowDefinitionVO[] findSubWorkflowDefByParentPK(String parentPk) throws DbException, BusinessException;

	public abstract boolean queryIsStepIntoFlow(String billId, String billType, WorkflowTypeEnum workflowType) throws DbException, BusinessException;

	public abstract boolean hasflowDef(String billType, AggregatedValueObject billVo, WorkflowTypeEnum workflowType) throws BusinessException;

	public abstract boolean hasApproveflowDef(String billType, AggregatedValueObject billVo) throws BusinessException;

	/**
	 * The only method here with no checked exception, so a boolean is the only result callers
	 * receive.
	 */
	public abstract boolean getSysInitVOValueByCode(String code);

	public abstract boolean isExistTransitionSelectableInfos(WorkflownoteVO note, WorkflowProcess process) throws BusinessException;

	/**
	 * Returns a boxed Double. Assigning the result to a primitive double unboxes it, which throws
	 * NullPointerException if the result is null.
	 */
	public abstract Double getMaxVersion(String pkGroup, String billType, String pkOrg, int workflowType) throws BusinessException;

	public abstract ApprovePointVO[] queryApprovePoint(String[] pks, String defPk, String activityId) throws BusinessException;

	public abstract void saveApprovePoint(List<ApprovePointVO> points) throws BusinessException;

	public abstract void deleteApprovePointByWps(WorkflowProcess[] processes) throws BusinessException;

	public abstract List<ApprovePointVO> queryApprovePointByDefAct(String defPk, String activityId) throws BusinessException;

	/**
	 * Batch form keyed by check-flow key, while queryApprovePointByCheckFLow below handles one key
	 * and returns a List.
	 */
	public abstract Map<String, List<ApprovePointVO>> queryBatchApprovePointByCheckFLow(List<String> checkflowPks) throws BusinessException;

	public abstract List<ApprovePointVO> queryApprovePointByCheckFLow(String checkflowPk) throws BusinessException;

	public abstract List<String> queryApprovePointPksByCheckFLow(String checkflowPk) throws BusinessException;

	public abstract Map<String, ApprovePointVO> queryApprovePointByPKs(List<String> pks) throws BusinessException;

	public abstract Map<String, String> queryApprovePointNameByPointPks(List<String> pointPks) throws BusinessException;

	public abstract String checkApprovePointByWorkNote(WorkflownoteVO note, String pointPk) throws BusinessException;

	/**
	 * Batch counterpart of checkApprovePointByWorkNote: it takes only check-flow keys and returns
	 * a List of Strings instead of one String.
	 */
	public abstract List<String> checkBatchApprovePointByWorkNote(List<String> checkflowPks) throws BusinessException;

	public abstract WorkflowDefinitionVO queryFixedFields(String defPk, String[] fields) throws BusinessException;

	public abstract String getProcessidByCheckMan(List<String> userIds) throws BusinessException;

	public abstract boolean isHasPointInProcess(List<String> defPks) throws BusinessException;

	public abstract void updateSubRefList(List<WorkflowDefinitionVO> definitions) throws BusinessException;
}

/*
 * Runs workflow actions (agree, disagree, reject, cancel approval, reassign, add approver, recall)
 * on one work item for one user, either through the JSON entry point doAction or through the typed
 * public methods. Agree, disagree and reject share one path: load the work note, require it to be
 * in the Started state, load its bill, run the client business plugin check, write the result onto
 * the note, add assignees, register force-pass exception classes, and hand the note and bill to
 * IplatFormEntry.processAction. The eParam map is shared by every step, and its "alter_force_pass"
 * list controls which checks are skipped. When eParam is non-null, a failure is returned as a
 * WFAlertResult instead of being thrown.
 */
package uap.iweb.wf.vo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.ml.NCLangResOnserver;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.pub.pf.PfUtilTools;
import nc.itf.uap.pf.IWorkflowAdmin;
import nc.itf.uap.pf.IplatFormEntry;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.mobileapp.MobileAppUtil;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.billtype2.ExtendedClassEnum;
import nc.vo.pub.pf.AssignableInfo;
import nc.vo.pub.pf.PFClientBizRetVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.definition.WorkflowTypeEnum;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;
import nc.vo.wfengine.pub.WfTaskType;

import fendetor.commons.collections.CollectionUtils;
import fendetor.commons.lang.StringUtils;

import uap.iweb.wf.itf.IWorkflowExcutor;
import uap.iweb.wf.util.IWFHintMessageCallback;
import uap.iweb.wf.util.PFClientBizException;
import uap.iweb.wf.util.WFAlertExceptionUtil;
import uap.iweb.wf.util.WFAlertResult;

/**
 * 工作流审批Excutor
 */
public class WorkFlowExcutor implements IWorkflowExcutor {

    /**
     * Dispatches on actionCode and reads action-specific keys from the parsed JSON. Reassign,
     * addApprove and recall return nothing, and an unknown code does nothing, so in those cases
     * ret stays null.
     */
    @Override
    public WFAlertResult doAction(String actionCode, String pk_user, String pk_workflownote, String param)
            throws BusinessException {
        WFAlertResult ret = null;
        // Gson parses into maps and lists, so nested objects arrive as Map and arrays as List,
        // which the casts below depend on.
        Map<String, Object> paramMap = readFromJson(param);
        // The eParam object is copied into a HashMap because the typed action methods take a
        // HashMap; if the key is absent it stays null.
        HashMap<String, Object> eParam = paramMap.get("eParam") == null ? null : new HashMap<String, Object>((Map<String, Object>) paramMap.get("eParam"));
        if ("agree".equals(actionCode)) {
            String note = (String) paramMap.get("param_note");
            Map<String, List<String>> task_userids_map = (Map<String, List<String>>) paramMap.get("param_assign_info");
            // This calls the five-argument overload, which swaps a null eParam for an empty map,
            // so failures here are always returned as alert results rather than thrown.
            ret = doAgree(pk_user, pk_workflownote, note, task_userids_map, eParam);
        }
        else if ("disagree".equals(actionCode)) {
            String note = (String) paramMap.get("param_note");
            Map<String, List<String>> task_userids_map = (Map<String, List<String>>) paramMap.get("param_assign_info");
            ret = doDisAgree(pk_user, pk_workflownote, note, task_userids_map, eParam);
        }
        else if ("reject".equals(actionCode)) {
            String note = (String) paramMap.get("param_note");
            String pk_active = (String) paramMap.get("param_reject_activity");
            ret = doReject(pk_user, pk_workflownote, note, pk_active, eParam);
        }
        else if ("cancelApprove".equals(actionCode)) {
            ret = doCancelApprove(pk_user, pk_workflownote, eParam);
        }
        else if ("reassign".equals(actionCode)) {
            String note = (String) paramMap.get("param_note");
            String reassigUser = (String) paramMap.get("param_reaassign_user");
            doReassign(pk_user, pk_workflownote, note, reassigUser);
        }
        else if ("addApprove".equals(actionCode)) {
            String note = (String) paramMap.get("param_note");
            List<String> addUser = (List<String>) paramMap.get("param_addApprove");
            doAddApprove(pk_user, pk_workflownote, note, addUser);
        }
        else if ("recall".equals(actionCode)) {
            doRecall(pk_user, pk_workflownote);
        }
        return ret;
    }

    /**
     * An item can be approved, rejected, reassigned or given extra approvers only while its
     * approve status equals Started; otherwise a BusinessException is thrown with a message from
     * NCLangResOnserver.
     */
    private void checkForApprove(WorkflownoteVO workflownote) throws BusinessException {
        if (workflownote.getApprovestatus() != WfTaskOrInstanceStatus.Started.getIntValue())
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630099"));
    }

    /**
     * Cancel approval works the opposite way and requires the Finished status, and it throws a
     * BusinessException with the same message id when the status differs.
     */
    private void checkForCancelApprove(WorkflownoteVO workflownote) throws BusinessException {
        if (workflownote.getApprovestatus() != WfTaskOrInstanceStatus.Finished.getIntValue())
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630099"));
    }

    /**
     * The raw Map.class target gives untyped values, so numbers come back as Double and objects as
     * nested maps.
     */
    private Map<String, Object> readFromJson(String param) {
        return new Gson().fromJson(param, Map.class);
    }

    /*
     * pk_workflownote 工作项主键 pk_user 操作用户 note 审批意见
     */
    public void doAgree(String pk_user, String pk_workflownote, String note,
            Map<String, List<String>> task_userids_map) throws BusinessException {
        // A blank note is replaced by a fixed resource text before approving. Passing null as
        // eParam means any exception propagates instead of being turned into an alert result.
        note = StringUtils.isBlank(note)
                ? NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630100") : note;
        doApprove(pk_user, pk_workflownote, note, task_userids_map, "Y", null);
    }

    /**
     * This mirrors doAgree with result "N" and its own default note, and a null eParam again means
     * exceptions are thrown.
     */
    public void doDisAgree(String pk_user, String pk_workflownote, String note,
            Map<String, List<String>> task_userids_map) throws BusinessException {
        note = StringUtils.isBlank(note)
                ? NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630101") : note;
        doApprove(pk_user, pk_workflownote, note, task_userids_map, "N", null);
    }

    /**
     * This is the shared body for agree ("Y") and disagree ("N"). The status check and the bill
     * loading run outside the try block, so their exceptions are always thrown. Steps inside the
     * try can be converted into a WFAlertResult by handleAlterException.
     */
    private WFAlertResult doApprove(String pk_user, String pk_workflownote, String note,
            Map<String, List<String>> task_userids_map, String checkResult, HashMap<String, Object> eParam)
            throws BusinessException {
        WorkflownoteVO workflownote = WorkFlowQueryUtil.queryWorkFlowNoteVO(pk_workflownote);
        checkForApprove(workflownote);
        AggregatedValueObject billvo = WorkFlowQueryUtil.queryBillVO(workflownote);
        // The note returned by checkWorkFlow replaces the loaded one, and every later step uses
        // that returned instance.
        workflownote = WorkFlowQueryUtil.checkWorkFlow(pk_user, workflownote, billvo);
        try {
            // This must run before the result is written, because a disabled action or a hint
            // message aborts here through an exception.
            checkPFClientBiz(checkResult, workflownote, billvo, eParam);
            setCheckResultInfo(note, checkResult, workflownote);
            // For example, a Workflow-type note gives "SIGNAL", and with pk_user "U1" the action
            // string becomes "SIGNALU1".
            String actionName = getApproveActionName(workflownote.getWorkflow_type());
            if (!workflownote.getActiontype().endsWith("_A")) { // 动作类型以 _A 结尾时不设置指派信息
                setAssignableInfo(pk_user, checkResult, workflownote, task_userids_map);
            }
            // Registers the caller's force-pass exception classes for this check result before
            // processAction runs, so those checks can be bypassed.
            setAlertForcePass(eParam, checkResult, billvo);
            IplatFormEntry pff = (IplatFormEntry) NCLocator.getInstance().lookup(IplatFormEntry.class.getName());
            Object billVO = pff.processAction(actionName + pk_user, workflownote.getPk_billtype(), workflownote, billvo,
                    null, eParam);
            // On success this returns null unless a bill-type hint callback produces a non-blank
            // message.
            return getAfterSucessHintMessage(billVO, workflownote.getPk_billtype());
        } catch (Exception e) {
            WFAlertResult result = handleAlterException(eParam, billvo, e);
            if (result != null) {
                return result;
            } else {
                // Exceptions are rethrown only when handleAlterException returns null, which
                // always happens when eParam is null.
                throw e;
            }
        }
    }

    /**
     * The result carries only the hint message, and callers receive null when there is nothing to
     * show.
     */
    private WFAlertResult getAfterSucessHintMessage(Object billvo, String billtype) throws BusinessException {
        IWFHintMessageCallback callback = getWFHintMessageCallback(billtype);
        if (callback != null) {
            String hintMessage = callback.getHintMessageAfterSucess(billvo);
            if (StringUtils.isNotBlank(hintMessage)) {
                WFAlertResult result = new WFAlertResult();
                result.setHintMessage(hintMessage);
                return result;
            }
        }
        return null;
    }

    /**
     * Looks up the classes registered for the bill type under the after-success hint extension.
     * The first one that can be instantiated is used; a class that fails is logged and the next is
     * tried, and null is returned when none succeed.
     */
    private IWFHintMessageCallback getWFHintMessageCallback(String billtype) {
        ArrayList<Billtype2VO> bt2VOs = PfDataCache.getBillType2Info(billtype,
                ExtendedClassEnum.AFTER_SUCESS_HINTMESSAGE_CALLBACK.getIntValue());
        for (Billtype2VO bt2VO : bt2VOs) {
            try {
                Object obj = PfUtilTools.findBizImplOfBilltype(billtype, bt2VO.getClassname());
                return (IWFHintMessageCallback) obj;
            } catch (Exception e) {
                Logger.error("无法实例化前台业务插件类billType=" + billtype + ",className=" + bt2VO.getClassname(), e);
            }
        }
        return null;
    }

    /**
     * Nothing is checked when the caller has already listed PFClientBizException in
     * alter_force_pass or when the plugin returns null. If the plugin forbids this result, a plain
     * BusinessException is thrown and cannot be bypassed. If the result is allowed but a hint is
     * present, a PFClientBizException is thrown, and handleAlterException turns it into an alert
     * the caller can choose to force past.
     */
    private void checkPFClientBiz(String checkResult, WorkflownoteVO workflownote, AggregatedValueObject billvo,
            HashMap<String, Object> eParam) throws BusinessException {

        boolean isForcePass = isPFClientBizForcePass(eParam);
        PFClientBizRetVO result = WorkFlowQueryUtil.getPFClientBizRet(workflownote, billvo);
        if (!isForcePass && result != null) {
            String hintMEssage = result.getHintMessage();
            if (!isActionEnable(checkResult, result)) {
                throw new BusinessException(hintMEssage);
            }
            if (StringUtils.isNotBlank(hintMEssage)) {
                throw new PFClientBizException(hintMEssage);
            }
        }
    }

    /**
     * Matches the result code against the plugin's show flags, ignoring case. A blank code is
     * always allowed, and any other code, such as "C", is never allowed.
     */
    private boolean isActionEnable(String checkResult, PFClientBizRetVO result) {
        if ("Y".equalsIgnoreCase(checkResult) && result.isShowPass()) {
            return true;
        } else if ("N".equalsIgnoreCase(checkResult) && result.isShowNoPass()) {
            return true;
        } else if ("R".equalsIgnoreCase(checkResult) && result.isShowReject()) {
            return true;
        } else if (StringUtils.isBlank(checkResult)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only if the alter_force_pass list contains the exact fully qualified name of
     * PFClientBizException; other class names in the list are ignored here.
     */
    private boolean isPFClientBizForcePass(HashMap<String, Object> eParam) {
        List<String> exceptionClassList;
        if (eParam != null) {
            exceptionClassList = (List<String>) eParam.get("alter_force_pass");
            if (!CollectionUtils.isEmpty(exceptionClassList)) {
                for (String exceptionClass : exceptionClassList) {
                    if (isPFClientBizException(exceptionClass)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isPFClientBizException(String exceptionClass) {
        return PFClientBizException.class.getName().equals(exceptionClass);
    }

    /**
     * Workflow, SubWorkflow and SubWorkApproveflow types are driven with "SIGNAL", and every other
     * type uses "APPROVE". The chosen name is prefixed to the user key before processAction.
     */
    private String getApproveActionName(int workflowtype) {
        if (workflowtype == WorkflowTypeEnum.Workflow.getIntValue()
                || workflowtype == WorkflowTypeEnum.SubWorkflow.getIntValue()
                || workflowtype == WorkflowTypeEnum.SubWorkApproveflow.getIntValue()) {
            return "SIGNAL";
        } else {
            return "APPROVE";
        }
    }

    /**
     * "Y" and "N" become the approve result. "R" instead marks the task as backward and sends it
     * to the first activity. Any other code throws. A null note is silently skipped.
     */
    private void setCheckResultInfo(String note, String checkResult, WorkflownoteVO workflownote)
            throws BusinessException {
        if (workflownote != null) {
            workflownote.setChecknote(note);
            if ("Y".equalsIgnoreCase(checkResult)) {
                workflownote.setApproveresult("Y");
            }
            else if ("N".equalsIgnoreCase(checkResult)) {
                workflownote.setApproveresult("N");
            }
            else if ("R".equalsIgnoreCase(checkResult)) {
                // The "R" branch here does not set an approve result or a jump target, unlike
                // addRejectInfo.
                workflownote.getTaskInfo().getTask().setTaskType(WfTaskType.Backward.getIntValue());
                workflownote.getTaskInfo().getTask().setBackToFirstActivity(true);
            }
            else {
                throw new BusinessException(
                        NCLangResOnserver.getInstance().getStrByID("busitype", "busitypehint-000064"));
            }
        }

    }

    /**
     * Merges the caller's activity-to-users map into the note's assignable infos whose result
     * criterion fits this check result. For example, an info for activity A1 with criterion
     * NOTGIVEN and a map entry {"A1": ["u2", "u2"]} ends with u2 added once.
     */
    private void setAssignableInfo(String userid, String checkResult, WorkflownoteVO workflownote,
            Map<String, List<String>> task_userids_map) throws BusinessException {
        // A null map is treated as empty, so if assignment of all nodes is required, every
        // matching activity is reported as unassigned.
        task_userids_map = task_userids_map == null ? new HashMap<String, List<String>>() : task_userids_map;
        Vector<AssignableInfo> assignInfos = workflownote.getTaskInfo().getAssignableInfos();
        // When this flag is set, every matching activity must receive at least one user.
        boolean mustAssignAll = workflownote.getTaskInfo().isAssignablePostCondition();
        List<String> unAssignActivityDesc = new ArrayList<String>();
        if (!CollectionUtils.isEmpty(assignInfos)) {
            for (AssignableInfo assignInfo : assignInfos) {
                // 判断指派条件，不是输入的指派条件，不设置指派信息
                if (isActiveEnable(checkResult, assignInfo)) {
                    List<String> userList = task_userids_map.get(assignInfo.getActivityDefId());
                    if (CollectionUtils.isEmpty(userList)) {
                        // 必须指派所有节点时，记录未指派的节点
                        if (mustAssignAll) {
                            unAssignActivityDesc.add(assignInfo.getDesc());
                        }
                    }
                    else {// 存在需要指派的节点，则设置指派人员信息
                        assignInfo.getAssignedOperatorPKs();
                        for (String userId : userList) {
                            // The contains check keeps user keys that are already assigned, or
                            // that repeat in the input, from being added twice.
                            if (!assignInfo.getAssignedOperatorPKs().contains(userId)) {
                                assignInfo.getAssignedOperatorPKs().add(userId);
                            }
                        }
                    }
                }
            }

            // All missing activities are collected first and then reported together in one
            // exception, their descriptions joined with ",", so nothing has been partly rejected
            // at this point.
            if (!unAssignActivityDesc.isEmpty()) {//有未指派的节点抛异常
                throw new BusinessException(
                        NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630105",
                                null, new String[] { StringUtil.toString(unAssignActivityDesc, ",") }));
            }
        }
    }

    /*
     * 判断当前审批结果是否满足该指派信息的审批结果条件
     */
    private boolean isActiveEnable(String checkResult, AssignableInfo assignInfo) {
        // A criterion of NOTGIVEN matches both "Y" and "N", while PASS matches only "Y" and NOPASS
        // only "N". Any other result code, including "R", matches nothing.
        String strCriterion = assignInfo.getCheckResultCriterion();
        if ("Y".equals(checkResult)) {
            return AssignableInfo.CRITERION_NOTGIVEN.equals(strCriterion)
                    || AssignableInfo.CRITERION_PASS.equals(strCriterion);
        }
        else if ("N".equals(checkResult)) {
            return AssignableInfo.CRITERION_NOTGIVEN.equals(strCriterion)
                    || AssignableInfo.CRITERION_NOPASS.equals(strCriterion);
        }
        return false;
    }

    /*
     * pk_workflownote 工作项主键 pk_user 操作用户 note 驳回意见 pk_active 驳回的目标环节
     */
    public void doReject(String pk_user, String pk_workflownote, String note, String pk_active)
            throws BusinessException {
        // Rejects with a null eParam, so failures are always thrown rather than returned as alert
        // results.
        doRejectAction(pk_user, pk_workflownote, note, pk_active, null);
    }

    /**
     * Follows the same order as doApprove but uses result code "R". The default reject note is
     * applied only after the plugin check has passed, and the reject target is set by
     * addRejectInfo instead of going through setCheckResultInfo.
     */
    private WFAlertResult doRejectAction(String pk_user, String pk_workflownote, String note, String pk_active,
            HashMap<String, Object> eParam) throws BusinessException, BusinessException {
        WorkflownoteVO workflownote = WorkFlowQueryUtil.queryWorkFlowNoteVO(pk_workflownote);
        checkForApprove(workflownote);
        AggregatedValueObject billvo = WorkFlowQueryUtil.queryBillVO(workflownote);
        workflownote = WorkFlowQueryUtil.checkWorkFlow(pk_user, workflownote, billvo);
        try {
            checkPFClientBiz("R", workflownote, billvo, eParam);
            note = StringUtils.isBlank(note)
                    ? NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630102") : note;
            addRejectInfo(note, pk_active, workflownote);
            String actionName = getApproveActionName(workflownote.getWorkflow_type());
            setAlertForcePass(eParam, "R", billvo);
            IplatFormEntry entry = (IplatFormEntry) NCLocator.getInstance().lookup(IplatFormEntry.class);
            Object billVO = entry.processAction(actionName + pk_user, workflownote.getPk_billtype(), workflownote,
                    billvo, null, eParam);
            return getAfterSucessHintMessage(billVO, workflownote.getPk_billtype());
        } catch (Exception e) {
            WFAlertResult result = handleAlterException(eParam, billvo, e);
            if (result != null) {
                return result;
            } else {
                throw e;
            }
        }
    }

    /**
     * Active only when eParam is non-null. A PFClientBizException becomes an alert result built
     * directly from its own message and class name. Any other exception goes to
     * WFAlertExceptionUtil, which may return null, and in that case the caller rethrows.
     */
    private WFAlertResult handleAlterException(HashMap<String, Object> eParam, AggregatedValueObject billvo, Exception e)
            throws BusinessException {
        if (eParam != null) {
            WFAlertResult result = null;
            if (isPFClientBizException(e.getClass().getName())) {// 前台业务插件需要单独处理，否则会走 getAlertMessageByException 流程拼接消息了。
                result = new WFAlertResult();
                result.addExceptionClass(e.getClass().getName());
                result.setMessage(e.getMessage());
            }
            else {
                result = WFAlertExceptionUtil.getInstance().getAlertMessageByException(e, billvo);
            }
            if (result != null) {
                // The returned result lists both this exception class and the classes already in
                // alter_force_pass. A caller that sends that list back in alter_force_pass
                // therefore skips every check it has already confirmed.
                appendLastExceptionClass(eParam, result);
                return result;
            }
        }
        return null;
    }

    private void appendLastExceptionClass(HashMap<String, Object> eParam, WFAlertResult result) {
        List<String> exceptionClass = (List<String>) eParam.get("alter_force_pass");
        if (exceptionClass != null && !exceptionClass.isEmpty()) {
            result.getExceptionClass().addAll(exceptionClass);
        }
    }

    /**
     * A blank or whitespace-only pk_active sends the task back to the first activity and clears
     * the jump target; otherwise the task jumps to that activity. In both cases the task is not
     * resubmitted to the rejecting step afterwards.
     */
    private void addRejectInfo(String note, String pk_active, WorkflownoteVO worknoteVO) {
        worknoteVO.setChecknote(note);
        worknoteVO.setApproveresult("R");
        worknoteVO.getTaskInfo().getTask().setTaskType(WfTaskType.Backward.getIntValue());
        worknoteVO.getTaskInfo().getTask().setSubmit2RjectTache(false);
        if (StringUtil.isEmptyWithTrim(pk_active)) {
            worknoteVO.getTaskInfo().getTask().setBackToFirstActivity(true);
            worknoteVO.getTaskInfo().getTask().setJumpToActivity(null);
        }
        else {
            worknoteVO.getTaskInfo().getTask().setBackToFirstActivity(false);
            worknoteVO.getTaskInfo().getTask().setJumpToActivity(pk_active);
        }
    }

    /*
     * pk_workflownote 工作项主键 pk_user 操作用户 note 加签意见 addUser 加签用户id 集合
     */
    @Override
    public void doAddApprove(String pk_user, String pk_workflownote, String note, List<String> addUser)
            throws BusinessException {

        // Add-approver uses no eParam and no plugin or alert handling. The item must be Started,
        // and the added users must pass checkAndTranUser before IWorkflowAdmin.addApprover is
        // called.
        note = StringUtils.isBlank(note)
                ? NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630103") : note;
        WorkflownoteVO workflownote = WorkFlowQueryUtil.queryWorkFlowNoteVO(pk_workflownote);
        checkForApprove(workflownote);
        IWorkflowAdmin srv = (IWorkflowAdmin) NCLocator.getInstance().lookup(IWorkflowAdmin.class);
        List<String> addUserList = checkAndTranUser(pk_user, addUser);
        workflownote.setExtApprovers(addUserList);
        workflownote.setChecknote(note);
        srv.addApprover(workflownote);

    }

    /**
     * Rejects an empty or null list, and rejects any list that contains the operating user. The
     * same list is then returned unchanged, so duplicate entries among the other users are passed
     * on as given.
     */
    private List<String> checkAndTranUser(String pk_user, List<String> userIDs) throws BusinessException {
        if (userIDs == null || userIDs.size() == 0) {
            throw new BusinessException(
                    NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630106"));
        }
        for (String userID : userIDs) {
            if (userID.equals(pk_user)) {// 指派的用户跟登陆用户重复
                throw new BusinessException(
                        NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000827"));
            }
        }
        List<String> addUserList = userIDs;
        return addUserList;
    }

    public void doCancelApprove(String pk_user, String pk_workflownote) throws BusinessException {
        doCancelApprove(pk_user, pk_workflownote, null);
    }

    /**
     * A key containing "@" is split on "@" and handled without a work note. For example, "x@B1@T1"
     * gives bill key "B1" and bill type "T1", sets "auto" to true in eParam, and runs UNAPPROVE.
     * That path has no status check and no alert handling.
     */
    @Override
    public WFAlertResult doCancelApprove(String pk_user, String pk_workflownote, HashMap<String, Object> eParam)
            throws BusinessException {
        Object billVO = null;
        String pk_billtype = null;
        IplatFormEntry pff = (IplatFormEntry) NCLocator.getInstance().lookup(IplatFormEntry.class.getName());
        if (pk_workflownote.indexOf("@") > -1) {
            String[] str = pk_workflownote.split("@");
            pk_billtype = str[2];
            eParam = eParam == null ? new HashMap<String, Object>() : eParam;
            eParam.put("auto", true);
            AggregatedValueObject billvo = MobileAppUtil.queryBillEntity(pk_billtype, str[1]);
            // 执行取消审批
            billVO = pff
                    .processAction("UNAPPROVE" + pk_user, pk_billtype, null, billvo, null, eParam);
        }
        else {// 工作流
            // In the workflow path, the bill is loaded before checkForCancelApprove runs, so a
            // loading failure is reported before a wrong-status error.
            WorkflownoteVO workflownote = WorkFlowQueryUtil.queryWorkFlowNoteVO(pk_workflownote);
            AggregatedValueObject billvo = MobileAppUtil.queryBillEntity(workflownote.getPk_billtype(),
                    workflownote.getBillVersionPK());
            checkForCancelApprove(workflownote);
            String actionName = getCancelApproveActionName(workflownote.getWorkflow_type());
            pk_billtype = workflownote.getPk_billtype();
            try {
                // "C" is the check-result code passed for cancel. It goes only to the force-pass
                // registration and never through checkPFClientBiz.
                setAlertForcePass(eParam, "C", billvo);
                billVO = pff.processAction(actionName + pk_user, workflownote.getPk_billtype(), null, billvo, null,
                        eParam);
            } catch (Exception e) {
                WFAlertResult result = handleAlterException(eParam, billvo, e);
                if (result != null) {
                    return result;
                } else {
                    throw e;
                }

            }
        }
        // Both paths end here, so a hint callback for the resolved bill type can add a message
        // after a successful cancel.
        return getAfterSucessHintMessage(billVO, pk_billtype);
    }

    /**
     * For the same three workflow types as approval, cancel uses "ROLLBACK"; all other types use
     * "UNAPPROVE".
     */
    private String getCancelApproveActionName(int workflowtype) {
        if (workflowtype == WorkflowTypeEnum.Workflow.getIntValue()
                || workflowtype == WorkflowTypeEnum.SubWorkflow.getIntValue()
                || workflowtype == WorkflowTypeEnum.SubWorkApproveflow.getIntValue()) {
            return "ROLLBACK";
        } else {
            return "UNAPPROVE";
        }
    }

    /*
     * pk_workflownote 工作项主键 pk_user 操作用户 note 改派意见 pk_reassignUser 被改派用户
     */
    @Override
    public void doReassign(String pk_user, String pk_workflownote, String note, String pk_reassignUser)
            throws BusinessException {

        // The status check runs outside the try block, so its BusinessException reaches the caller
        // unchanged. Failures inside the try, including the same-user check, are rewrapped as a
        // new BusinessException that keeps the original message and cause.
        note = StringUtils.isBlank(note)
                ? NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630104") : note;
        WorkflownoteVO workflownote = WorkFlowQueryUtil.queryWorkFlowNoteVO(pk_workflownote);
        checkForApprove(workflownote);
        try {
            checkReassignUser(pk_user, pk_reassignUser);
            IWorkflowAdmin srv = (IWorkflowAdmin) NCLocator.getInstance().lookup(IWorkflowAdmin.class);
            srv.appointWorkitem(workflownote.getBillVersionPK(), workflownote.getPk_checkflow(), pk_user,
                    pk_reassignUser, note);
        } catch (Exception e) {
            throw new BusinessException(e.getMessage(), e);
        }

    }

    /**
     * Reassigning to the operating user is refused.
     */
    private void checkReassignUser(String userid, String pk_reassignUser) throws BusinessException {
        if (pk_reassignUser.equals(userid)) {// 改派的用户跟登陆用户重复
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000014"));
        }
    }

    @Override
    public void doRecall(String pk_user, String pk_wf_instance) throws BusinessException {
        // The key given here is a process instance key rather than a work note key. The bill type,
        // bill key and workflow type are all taken from the loaded WFProInsVO.
        WFProInsVO proins = (WFProInsVO) new BaseDAO().retrieveByPK(WFProInsVO.class, pk_wf_instance);
        AggregatedValueObject billvo = MobileAppUtil.queryBillEntity(proins.getBilltype(), proins.getBillversionpk());
        IplatFormEntry pff = (IplatFormEntry) NCLocator.getInstance().lookup(IplatFormEntry.class.getName());
        String actionName = getRecallActionName(proins.getWorkflow_type());
        // Recall passes a null eParam and returns nothing, so no alert conversion or hint message
        // applies.
        pff.processAction(actionName + pk_user, proins.getBilltype(), null, billvo, null, null);
    }

    /**
     * The three workflow types use "RECALL"; all other types use "UNSAVE".
     */
    private String getRecallActionName(int workflowtype) {
        if (workflowtype == WorkflowTypeEnum.Workflow.getIntValue()
                || workflowtype == WorkflowTypeEnum.SubWorkflow.getIntValue()
                || workflowtype == WorkflowTypeEnum.SubWorkApproveflow.getIntValue()) {
            return "RECALL";
        } else {
            return "UNSAVE";
        }
    }

	/**
	 * Unlike the four-argument doAgree, this overload replaces a null eParam with an empty map.
	 * That enables handleAlterException, so failures come back as a WFAlertResult when an alert
	 * can be built.
	 */
	@Override
	public WFAlertResult doAgree(String pk_user, String pk_workflownote, String note,
			Map<String, List<String>> task_userids_map, HashMap<String, Object> eParam) throws BusinessException {
		note = StringUtils.isBlank(note)
                ? NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630100") : note;
		eParam = eParam == null ? new HashMap<String, Object>() : eParam;
		return doApprove(pk_user, pk_workflownote, note, task_userids_map, "Y", eParam);
	}

	/**
	 * This mirrors the five-argument doAgree with result "N" and the disagree default note.
	 */
	@Override
	public WFAlertResult doDisAgree(String pk_user, String pk_workflownote, String note,
			Map<String, List<String>> task_userids_map, HashMap<String, Object> eParam) throws BusinessException {
		note = StringUtils.isBlank(note)
                ? NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630101") : note;
		 eParam = eParam == null ? new HashMap<String, Object>() : eParam;
        return doApprove(pk_user, pk_workflownote, note, task_userids_map, "N", eParam);
	}

	/**
	 * The default reject note is applied later, in doRejectAction, after the plugin check.
	 */
	@Override
	public WFAlertResult doReject(String pk_user, String pk_workflownote, String note, String pk_active,
			HashMap<String, Object> eParam) throws BusinessException {
		eParam = eParam == null ? new HashMap<String, Object>() : eParam;
        return doRejectAction(pk_user, pk_workflownote, note, pk_active, eParam);
	}

	/**
	 * The utility instance is fetched before the null check but only used after it.
	 * PFClientBizException names are skipped because checkPFClientBiz handles them itself. Every
	 * other listed class is registered with WFAlertExceptionUtil together with the result code
	 * ("Y", "N", "R" or "C"), the bill and eParam.
	 */
	private void setAlertForcePass(HashMap<String, Object> eParam, String checkResult, AggregatedValueObject billvo)
			throws BusinessException {
		WFAlertExceptionUtil util = WFAlertExceptionUtil.getInstance();
		if(eParam == null){
			return ;
		}
		List<String> exceptionClassList = (List<String>) eParam.get("alter_force_pass");
		if(!CollectionUtils.isEmpty(exceptionClassList)){
			for (String exceptionClass : exceptionClassList) {
				if(isPFClientBizException(exceptionClass)){
					continue;
				}
				util.setAlertForcePass(exceptionClass, checkResult, billvo, eParam);
			}
		}
	}

}

/*
 * Builds approval-flow views of one bill for a client. queryWorkflowInfoByBillID and
 * queryWorkflowInfoByTask find the bill's main process instance and load its work items through
 * IPFWorkflowQry. They then return a map holding history entries, pending users, the wait time and
 * the actions the user may take. getTaskActionInfoByUser picks the note the user acts on, and
 * getActionByWorkflowNote asks the workflow engine (checkWorkFlow) and MobileAppUtil which action
 * codes apply. getAssignInfo and getRejectActvity serve the assign and reject steps on a single
 * work item. The class keeps no state of its own, so each call reads again from BaseDAO,
 * PfDataCache and the looked-up services.
 */
package uap.iweb.wf.vo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.core.service.TimeService;
import nc.bs.logging.Logger;
import nc.bs.ml.NCLangResOnserver;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.wfengine.engine.ActivityInstance;
import nc.itf.uap.pf.IPFConfig;
import nc.itf.uap.pf.IPFWorkflowQry;
import nc.itf.uap.pf.IWorkflowDefine;
import nc.itf.uap.pf.IWorkflowMachine;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.pubitf.bd.accessor.GeneralAccessorFactory;
import nc.pubitf.bd.accessor.IGeneralAccessor;
import nc.vo.bd.accessor.IBDData;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.mobileapp.MobileAppUtil;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.pf.AssignableInfo;
import nc.vo.pub.pf.PFClientBizRetVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.trade.sqlutil.IInSqlBatchCallBack;
import nc.vo.trade.sqlutil.InSqlBatchCaller;
import nc.vo.uap.pf.OrganizeUnit;
import nc.vo.uap.wfmonitor.ProcessRouteRes;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.activity.SubFlow;
import nc.vo.wfengine.core.parser.UfXPDLParser;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.transition.BasicTransitionEx;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ActivityTypeEnum;
import nc.vo.wfengine.definition.WorkflowTypeEnum;
import nc.vo.wfengine.pub.WFTask;
import nc.vo.wfengine.pub.WFTaskMappingMeta;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

import fendetor.commons.collections.CollectionUtils;
import fendetor.commons.lang.ArrayUtils;
import fendetor.commons.lang.StringUtils;

public class WorkFlowQueryUtil {
    

    /**
     * Entry point when only the bill is known. It passes no current task, so the action info is
     * worked out from userid. filterFinishTask is false, so the history takes every item that
     * carries a deal date, whatever its status.
     */
    public Map<String, Object> queryWorkflowInfoByBillID(String billID,
            String userid, String billtype) throws BusinessException {
        return queryWorkflowInfo(billID, userid, billtype, null, false);
    }


    /**
     * Entry point from a concrete work item. The item's bill version, checker and bill type stand
     * in for the separate arguments, the item itself fixes the action info, and filterFinishTask
     * is true, so the history keeps only Finished items that have a deal date.
     */
    public Map<String, Object> queryWorkflowInfoByTask(WorkflownoteVO workflownote)
    		throws BusinessException {
        return queryWorkflowInfo(workflownote.getBillVersionPK(),
                workflownote.getCheckman(), workflownote.getPk_billtype(), workflownote, true);
    }

    private Map<String, Object> queryWorkflowInfo(String billID, String userid,
            String billtype, WorkflownoteVO currTask, boolean filterFinishTask) throws BusinessException {
        Map<String, Object> result = new HashMap<String, Object>();
        // Only the lowest-PK main approval or work-flow instance that is not Inefficient is used;
        // subflow instances are never chosen here.
        WFProInsVO proins = queryProcessInsByBillID(billID, billtype);
        if (proins == null) {
            // /没找到流程实例返回空Map
            return result;
        }
        IPFWorkflowQry qryService = (IPFWorkflowQry) NCLocator.getInstance()
                .lookup(IPFWorkflowQry.class);
        WorkflownoteVO[] pfWorknotes = qryService.queryWorkitems(billID,
        		billtype, proins.getWorkflow_type(), 0);
        // The action info is computed before the history loop because its flag decides two things:
        // where the commit entry takes its submitter from, and whether a synthesized auto-approval
        // entry is appended at the end.
        WFApproveInfo info = getTaskActionInfo(currTask, userid, pfWorknotes, proins);
        if (pfWorknotes != null) {
            // Task map keyed by task PK; it is used to resolve activity names for history entries
            // and for the single pending task.
            Map<String, WFTask> taskMap = queryTask(billID, billtype);
            long waittime = 0;
            List<WorkNoteVO> finishTasks = new ArrayList<WorkNoteVO>();
            List<WFUserVO> todoUsers = new ArrayList<WFUserVO>();
            Set<String> todoTaskIDs = new HashSet<String>();
            //添加提交任务
            finishTasks.add(createCommitWorkNote(proins, pfWorknotes, info.isFlag()));

            // Each item lands in at most one bucket. Started items become pending users and feed
            // the wait time; any other item goes to history when isFinish accepts it; the rest are
            // dropped.
            for (WorkflownoteVO noteVO : pfWorknotes) {
                if (noteVO.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Started
                        .getIntValue()) {
                    todoTaskIDs.add(noteVO.getPk_wf_task());
                    // Pending user entry: PK from the checker, code from the base-data lookup, and
                    // name from the multilingual field or the plain one.
                    WFUserVO user = getWfUser(noteVO);
                    todoUsers.add(user);
                    long newWaittime = getWaitMillis(noteVO);
                    // Keeps the longest wait. For example, two pending items sent 5 and 30 minutes
                    // ago give 1800000 milliseconds.
                    waittime = newWaittime > waittime ? newWaittime : waittime;
                } else if (isFinish(noteVO, filterFinishTask)) {
                    WorkNoteVO worknoteVO = convertToWebVO(noteVO, taskMap);
                    // Add-approver status is computed per history entry against the full item
                    // array, so entries on the same task share the same value.
                    worknoteVO
                            .setAddApproveStatus(getAddApproveStatus(noteVO, pfWorknotes));
                    finishTasks.add(worknoteVO);
                }
            }
            //升序排列
            Collections.sort(finishTasks);
            // The auto-approval entry is appended after sorting, so when present it always ends
            // the history list.
            if(info.isFlag()){
            	finishTasks.add(info.getWorkNoteVO());
            }
            result.put("history_task", finishTasks);
            result.put("todo_users", todoUsers);
            result.put("wait_time", waittime);
            // True while some MAKEBILL item is still open, that is, not Finished, Terminated or
            // Inefficient.
            result.put("wait_commit", hasMakebillTask(pfWorknotes));
            result.put("todo_action_info", info);
            result.put("error_msg", info.getErrmsg());
            // Add-approver status of the note the action info chose; a null note, as in the recall
            // and auto cases, yields 0.
            result.put("addApproveStatus", getAddApproveStatus(info.getWorkflownote(), pfWorknotes));
            // Names the current activity only when exactly one task is pending.
            result.put("todo_activity", getCurrentActivity(todoTaskIDs, taskMap));
        }
        return result;
    }

    // 判断是否已完成
    private boolean isFinish(WorkflownoteVO noteVO, boolean filterFinishTask) {
        // With filtering, the status must be Finished as well as dated. Without it, any status
        // counts as long as a deal date is set.
        if(filterFinishTask){
            return noteVO.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Finished
                    .getIntValue() && noteVO.getDealdate() != null;
        }else{
            return noteVO.getDealdate()!=null;
        }
    }

    //根据taskID查询当前活动的名称-多个活动返回空值
    private String getCurrentActivity(Set<String> todoTaskIDs,
            Map<String, WFTask> taskMap) {
        // An activity name is given only when exactly one task is pending; none or several give
        // null. A task missing from taskMap also gives null.
        if (todoTaskIDs.size() == 1) {
            WFTask task = taskMap.get(todoTaskIDs.iterator().next());
            if (task == null) {
                return null;
            }
            return getActivityName(task.getWfProcessDefPK(),
                    task.getActivityID());
        }
        return null;
    }

    /**
     * 返回以pk_task为键值的map
     * 
     * @param billID
     * @param billtype
     * @return
     * @throws BusinessException
     */
    private Map<String, WFTask> queryTask(String billID, String billtype)
            throws BusinessException {
        // Filled from every task of every instance of this bill version and type, whatever their
        // status.
        Map<String, WFTask> taskMap = new HashMap<String, WFTask>();
        try {
            @SuppressWarnings("unchecked")
			Collection<WFTask> result = new BaseDAO().retrieveByClause(
                    WFTask.class, new WFTaskMappingMeta(),
                    "pk_wf_instance in (select pk_wf_instance from pub_wf_instance where billversionpk='"
                            + escapeSqlValue(billID) + "' and billtype='" + escapeSqlValue(billtype) + "')");
            for (WFTask wfTask : result) {
                // Keyed by task PK so that work items can find their task through getPk_wf_task; a
                // duplicate PK would keep the last row.
                taskMap.put(wfTask.getTaskPK(), wfTask);
            }
            return taskMap;
        } catch (BusinessException e) {
            Logger.error(e.getMessage(), e);
            // Logged, then rewrapped so callers get a BusinessException with the original as its
            // cause.
            throw new BusinessException(e.getMessage(), e);
        }
    }

    // 转义单引号，避免拼接进SQL的值破坏语句
    private static String escapeSqlValue(String value) {
        // Doubles each single quote, so ab'c becomes ab''c and the text stays inside its SQL
        // literal; null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    private boolean hasMakebillTask(WorkflownoteVO[] pfWorknotes) {
        // Stops at the first MAKEBILL-prefixed item whose status is none of Finished, Terminated
        // or Inefficient; an empty array gives false.
        for (WorkflownoteVO workflownoteVO : pfWorknotes) {
            if (workflownoteVO.getActiontype().startsWith("MAKEBILL")
                    && WfTaskOrInstanceStatus.Finished.getIntValue() != workflownoteVO
                            .getApprovestatus().intValue()
                    && WfTaskOrInstanceStatus.Terminated.getIntValue() != workflownoteVO
                            .getApprovestatus().intValue()
                    && WfTaskOrInstanceStatus.Inefficient.getIntValue() != workflownoteVO
                            .getApprovestatus().intValue()) {
                return true;
            }
        }
        return false;
    }

    private long getWaitMillis(WorkflownoteVO noteVO) {
        // Server time from TimeService minus the send date. An item with no send date counts as
        // zero wait, so it never raises the maximum.
        long currentTime = TimeService.getInstance().getTime();
        if (noteVO.getSenddate() != null) {
            return currentTime - noteVO.getSenddate().getMillis();
        }
        return 0;
    }

    private WFUserVO getWfUser(WorkflownoteVO noteVO) {
        WFUserVO user = new WFUserVO();
        user.setPk_user(noteVO.getCheckman());
        user.setCode(getCheckManCode(noteVO));
        user.setName(getCheckManName(noteVO));
        return user;
    }

    private String getCheckManCode(WorkflownoteVO noteVO) {
        // Looks up the checker's PK through the accessor for the fixed id and returns the record's
        // code, or null when nothing matches.
        IGeneralAccessor useraccessor =  GeneralAccessorFactory.getAccessor("f6f9a473-56c0-432f-8bc7-fbf8fde54fee");
        IBDData user = useraccessor.getDocByPk(noteVO.getCheckman());
        return user == null ? null : user.getCode();
    }
    /**
     * Same lookup by a raw PK, returning the whole record so that callers can read both the name
     * and the code.
     */
    private IBDData getCheckManCode(String id) {
    	IGeneralAccessor useraccessor =  GeneralAccessorFactory.getAccessor("f6f9a473-56c0-432f-8bc7-fbf8fde54fee");
    	IBDData user = useraccessor.getDocByPk(id);
    	return user == null ? null : user ;
    }

    private String getCheckManName(WorkflownoteVO noteVO) {
        // Prefers the multilingual name and falls back to the plain name when it is null, empty or
        // only whitespace.
        return StringUtils.isBlank(noteVO.getChecknameml()) ? noteVO.getCheckname()
                : noteVO.getChecknameml();
    }



    private WFApproveInfo getTaskActionInfo(WorkflownoteVO workflownote,
            String userid, WorkflownoteVO[] pfWorknotes, WFProInsVO proins) {
        // Any BusinessException raised by the engine checks turns into an info with no note, no
        // opinion box and the message in errmsg. This way queryWorkflowInfo still returns its map
        // and reports the problem as error_msg.
        try{
            if(workflownote!=null){//给定任务时直接返回这个任务对应的action信息
                return getTaskActionInfoByTask(workflownote);
            }
            return getTaskActionInfoByUser(userid, pfWorknotes, proins);
        }catch(BusinessException e){
            return createNullApproveInfo(e.getMessage());
        }
    }

    /**
     * Fallback info used on failure: no note PK, no opinion input, and only the error text set.
     */
    private WFApproveInfo createNullApproveInfo(String errmsg) {
        WFApproveInfo info = new WFApproveInfo();
        info.setPk_workflownote(null);
        info.setShowCheckNote(false);
        info.setErrmsg(errmsg);
        return info;
    }

    /**
     * 给定了某明确的工作流审批项,则返回具体的审批状态信息
     * @param workflownote
     * @return
     * @throws BusinessException
     */
    private WFApproveInfo getTaskActionInfoByTask(WorkflownoteVO workflownote) throws BusinessException {
        // Opinion input is shown only while the given item is Started. Its actions come from
        // getActionByWorkflowNote with no instance, so the cancel rule based on "no checked
        // records" is not applied.
        WFApproveInfo info = new WFApproveInfo();
        info.setPk_workflownote(workflownote.getPk_checkflow());
        info.setActions(getActionByWorkflowNote(workflownote.getCheckman(), workflownote, null));
        info.setShowCheckNote(WfTaskOrInstanceStatus.Started
                .getIntValue() ==workflownote.getApprovestatus().intValue());
        info.setWorkflownote(workflownote);
        return info;
    }

    /**
     * 未给定录入工作流审批项情况下的状态信息
     * @param userid
     * @param pfWorknotes
     * @param proins
     * @return
     * @throws BusinessException
     */
    private WFApproveInfo getTaskActionInfoByUser(String userid,
            WorkflownoteVO[] pfWorknotes, WFProInsVO proins) throws BusinessException {
        // The branches below are tried in this order: the user's own pending item with actions,
        // the user's last finished item with actions, a recall by the submitter, and finally a
        // placeholder for automatic approval when no items exist. If none applies, the info has
        // neither a note PK nor actions.
        WorkflownoteVO waitDealTask = getWaitDealTask(pfWorknotes, userid);
        // Both action lists get the instance, so either may hold a cancelApprove from the "no
        // checked record" rule even when its note is null.
        List<Map<String,Object>> waitDealActions = getActionByWorkflowNote(userid, waitDealTask, proins);
        WorkflownoteVO lastDoneTask = getLastDoneTask(pfWorknotes, userid);
        List<Map<String,Object>> lastDoneActions = getActionByWorkflowNote(userid, lastDoneTask, proins);
        WFApproveInfo info = new WFApproveInfo();
        if (waitDealTask != null && !waitDealActions.isEmpty()) {
            // 有可审批项
            info.setPk_workflownote(waitDealTask.getPk_checkflow());
            info.setActions(waitDealActions);
            info.setShowCheckNote(true);
            info.setWorkflownote(waitDealTask);
        } else if (lastDoneTask != null && !lastDoneActions.isEmpty()) {
            // 没有可审批项,但有已完成的审批项
            info.setPk_workflownote(lastDoneTask.getPk_checkflow());
            info.setActions(lastDoneActions);
            info.setShowCheckNote(false);// 不允许输入审批意见
            info.setWorkflownote(lastDoneTask);
        } else if (canRecall(userid, pfWorknotes,proins) && pfWorknotes.length > 0) {
            /*
             * 单据收回：仅任务提交人，且整个流程没有人处理过此单据。其他的人员均不能收回
             */
            info.setPk_workflownote(proins.getPk_wf_instance());
            info.setActions(getRecalActions());
            info.setShowCheckNote(false);
            info.setWorkflownote(null);
        } else if (waitDealTask == null && lastDoneTask == null && pfWorknotes.length == 0) {
            info.setActions(waitDealActions);
            info.setShowCheckNote(true);
            info.setPk_workflownote("auto@"+proins.getBillversionpk()+"@"+proins.getBilltype());
            WorkNoteVO newvo=new WorkNoteVO();
            newvo.setPk_workflownote("auto@"+proins.getBillversionpk()+"@"+proins.getBilltype());
            newvo.setActiontype("agree");
            newvo.setCheckman(getCheckManCode(proins.getBillCommiter()).getName().getText());
            newvo.setApprovestatus(1);
            newvo.setCheckmanCode(getCheckManCode(proins.getBillCommiter()).getCode());
            newvo.setChecknote("自动审批");
            newvo.setActionname("审批");
            newvo.setDealDate(proins.getStartts().getMillis());
            info.setWorkNoteVO(newvo);
            info.setFlag(true);
        }
        return info;
    }

    /**
     * 获得当前登录用户待审批的任务项,一般为1个
     * @param pfWorknotes
     * @param userid
     * @return
     */
    private WorkflownoteVO getWaitDealTask(WorkflownoteVO[] pfWorknotes, String userid){
        // Returns the first Started item whose checker equals userid; any later match is ignored.
        for (WorkflownoteVO workflownoteVO : pfWorknotes) {
            if (WfTaskOrInstanceStatus.Started.getIntValue() == workflownoteVO
                    .getApprovestatus().intValue()
                    && workflownoteVO.getCheckman().equals(userid)) {
                return workflownoteVO;
            }
        }
        return null;
    }

    private WorkflownoteVO getLastDoneTask(WorkflownoteVO[] pfWorknotes, String userid) {
        
        // The walk follows array order. A Finished item on a new task replaces the kept note: with
        // the item when the user dealt it, and with null when someone else did. Any other status
        // except Started and Inefficient also clears the kept note.
        WorkflownoteVO lastDoneNote = null;
        for (WorkflownoteVO workflownoteVO : pfWorknotes) {
            if (WfTaskOrInstanceStatus.Finished.getIntValue() == workflownoteVO
                    .getApprovestatus().intValue()) {
                // Example: the user's item on task t1 at 10:00, then another person's item on t2
                // at 11:00. The second item is newer, so the result is null and the user may not
                // cancel.
                if (isNewTaskWorkNote(lastDoneNote, workflownoteVO)) {
                    if(workflownoteVO.getCheckman().equals(userid)){
                        //登录用户已处理的工作流项
                        lastDoneNote = workflownoteVO;
                    }else{
                        lastDoneNote = null;//非当前登录用户处理过的工作流项,不允许取消
                    }
                }
            } else if (WfTaskOrInstanceStatus.Started.getIntValue() != workflownoteVO
                    .getApprovestatus().intValue()
                    && WfTaskOrInstanceStatus.Inefficient.getIntValue() != workflownoteVO
                            .getApprovestatus().intValue()) {
                // A non-pending, non-inefficient item that is not Finished breaks the chain, so an
                // earlier finished note of the user no longer counts.
                lastDoneNote = null;
            }
        }
        return lastDoneNote;
    }

    /**
     * Each action is a map with action_code, and agree or disagree also carry assign_flag Y or N.
     * There are two independent sources: the instance-level cancel rule when ins is set, and the
     * note-level rules for any note that is not MAKEBILL. Because both sources can add
     * cancelApprove, the list may hold that code more than once.
     */
    private List<Map<String,Object>> getActionByWorkflowNote(String userid, WorkflownoteVO note, WFProInsVO ins)
            throws BusinessException {
        List<Map<String,Object>> actions = new ArrayList<Map<String,Object>>();
        // 没有已审批记录时，若当前任务节点没有后续节点，则允许取消审批
        if(null!=ins){
            // Looks for the most recent finished Z-type note that has a result, for the bill and
            // flow type of the instance.
            WorkflownoteVO[] checkedNote = queryWorkitemsCheckedIncludeAutoComplete(ins.getBilltype() ,ins.getBillversionpk() ,ins.getBillCommiter() ,ins.getWorkflow_type());
            if(checkedNote==null||checkedNote.length==0){
                // Tasks of this instance and definition with taskstatus 1; only the first one in
                // DAO order is examined.
                List<WFTask> task=getTaskByPKs(ins.getProcessdefid(), ins.getPk_wf_instance());
                if(null!=task&&task.size()>0){
                    WFTask currentTask= task.get(0);
                    ArrayList<String> nextactivit=new ArrayList<String>();
                    // Collects the activity ids reached from the task's activity; route activities
                    // and subflows are followed through.
                    nextlink(ins.getProcessdefid(), currentTask.getActivityID(), nextactivit);
                    // An empty list means the task's activity has no next activity.
                    if(nextactivit.size()==0){
                        Map<String,Object> action= MobileAppUtil.createHashMap();
                        action.put("action_code", "cancelApprove");
                        actions.add(action);
                    }
                }
                }
            }
        // MAKEBILL notes add no actions of their own, and a null note adds none either.
        if (note != null && !note.getActiontype().startsWith("MAKEBILL")) {
            if (isApprovWorkFlowNote(note)) {
                if (WfTaskOrInstanceStatus.Started.getIntValue() == note
                        .getApprovestatus().intValue()) {
                    // 有可审批项
                    AggregatedValueObject billvo = queryBillVO(note);
                    // The engine checks the note against the current bill, and its returned note
                    // replaces the argument for every MobileAppUtil test below.
                    note = checkWorkFlow(userid, note, billvo);
                    // Approval-flow checks pass a null business result; only the work-flow branch
                    // runs client business logic.
                    if (MobileAppUtil.canAgree(null, note)) {
                        Map<String,Object> action = MobileAppUtil.createHashMap();
                        action.put("action_code", "agree");
                        // The flag tells the client whether passing lets it choose users for the
                        // next step; disagree does the same through canAssignWhenNoPass.
                        if(MobileAppUtil.canAssignWhenPassing(note)){
                            action.put("assign_flag", "Y");
                        }else{
                            action.put("assign_flag", "N");
                        }
                        actions.add(action);
                    }
                    if (MobileAppUtil.canReject(null, note)) {
                        Map<String,Object> action = MobileAppUtil.createHashMap();
                        action.put("action_code", "reject");
                        actions.add(action);
                    }
                    if (MobileAppUtil.canDisAgree(null, note)) {
                        Map<String,Object> action = MobileAppUtil.createHashMap();
                        action.put("action_code", "disagree");
                        if(MobileAppUtil.canAssignWhenNoPass(note)){
                            action.put("assign_flag", "Y");
                        }else{
                            action.put("assign_flag", "N");
                        }
                        actions.add(action);
                    }
                    if (MobileAppUtil.canReassign(note)) {
                        Map<String,Object> action = MobileAppUtil.createHashMap();
                        action.put("action_code", "reassign");
                        actions.add(action);
                    }
                    if(MobileAppUtil.canAddApprover(note)){
                        Map<String,Object> action = MobileAppUtil.createHashMap();
                        action.put("action_code", "addApprove");
                        actions.add(action);
                    }
                } else if (WfTaskOrInstanceStatus.Finished.getIntValue() == note
                        .getApprovestatus().intValue()) {
                    // 审批通过可以直接取消
                    Map<String,Object> action = MobileAppUtil.createHashMap();
                    action.put("action_code", "cancelApprove");
                    actions.add(action);
                }
            } else {
                // 非审批流审批状态
                if (WfTaskOrInstanceStatus.Started.getIntValue() == note
                        .getApprovestatus().intValue()) {
                    // Work-flow items also run client business logic through getPFClientBizRet,
                    // and its result joins the agree and reject tests. Agree never offers
                    // assignment here.
                    AggregatedValueObject billvo = queryBillVO(note);
                    note = checkWorkFlow(userid, note, billvo);
                    PFClientBizRetVO bizret = getPFClientBizRet(note, billvo);
                    if (MobileAppUtil.canAgree(bizret, note)) {
                        Map<String,Object> action = MobileAppUtil.createHashMap();
                        action.put("action_code", "agree");
                        action.put("assign_flag", "N");
                        actions.add(action);
                    }
                    if (MobileAppUtil.canReject(bizret, note)) {
                        Map<String,Object> action = MobileAppUtil.createHashMap();
                        action.put("action_code", "reject");
                        actions.add(action);
                    }
                } else if (WfTaskOrInstanceStatus.Finished.getIntValue() == note
                        .getApprovestatus().intValue()) {
                    // 审批通过可以直接取消

                    Map<String,Object> action = MobileAppUtil.createHashMap();
                    action.put("action_code", "cancelApprove");
                    actions.add(action);
                }
            }
            return actions;
        }
        return actions;
    }



	public List<WFTask> getTaskByPKs(String processdefid,
			String pk_wf_instance) throws BusinessException {
    	List<WFTask> tasks = new ArrayList<WFTask>();
    	// Values are concatenated, so they are escaped; only taskstatus 1 rows are returned, in
    	// the DAO's order.
    	String condition = " processdefid = '"+escapeSqlValue(processdefid)+"' "
    						+" and pk_wf_instance ='"+escapeSqlValue(pk_wf_instance)+"' "
    								+ "and taskstatus =1";
    	try {
			Collection<WFTask> taskCollection=new BaseDAO().retrieveByClause(WFTask.class, new WFTaskMappingMeta(), condition);
			for(WFTask wfTask : taskCollection){
				tasks.add(wfTask);
			}
		} catch (BusinessException e) {
			 Logger.error(e.getMessage(), e);
	            // Logged, then rewrapped with the original exception as its cause.
	            throw new BusinessException(e.getMessage(), e);
		}
		return tasks;
	}
    
	
    public WorkflownoteVO[] queryWorkitemsCheckedIncludeAutoComplete(String billType,
            String billId, String userPK, int iWorkflowOrApproveflow) throws DAOException {
        // Only Finished notes with a result and an action type starting with Z are selected, for
        // the bill and the flow types of iWorkflowOrApproveflow. The newest deal date comes first.
        String sql = "select * from pub_workflownote where pk_billtype=? and billversionpk=? "
                + getWorkflowTypeAndWhere(iWorkflowOrApproveflow, "")
                +" and approvestatus="+ WfTaskOrInstanceStatus.Finished.getIntValue()+ " and approveresult is not null and actiontype like 'Z%'"
                + " order by dealdate desc, senddate desc, ts desc,dealtimemillis desc";
        SQLParameter para = new SQLParameter();
        para.addParam(billType);
        para.addParam(billId);
        @SuppressWarnings("unchecked")
		Collection<WorkflownoteVO> co = (Collection<WorkflownoteVO>) new BaseDAO().executeQuery(
                sql, para, new BeanListProcessor(WorkflownoteVO.class));
        UFDateTime endtime = null;
        WorkflownoteVO resultvo = null;
        // endtime is taken from the first row and never moved. A later row replaces the result
        // only when its deal date is after that first row's. Example: rows dealt at 10:00 and then
        // 09:00 keep the 10:00 row.
        for (WorkflownoteVO vo : co.toArray(new WorkflownoteVO[co.size()])) {
            if (null != endtime) {
                if (endtime.before(vo.getDealdate())) {
                    resultvo = vo;
                }
            } else {
                endtime = vo.getDealdate();
                resultvo = vo;
            }
        }
        // At most one note is returned, wrapped in an array; when there are no rows the result is
        // null rather than an empty array.
        return resultvo == null ? null : new WorkflownoteVO[] { resultvo };
    }
    
    

    /**
     * The alias must include its trailing dot, so "n." yields " and n.workflow_type in" followed
     * by the list from getInstanceTypeInSql. A null or blank alias is dropped.
     */
    public String getWorkflowTypeAndWhere(int iWorkflowOrApproveflow, String tableAlias) {
        String strWfTypeSql = "";
        if (StringUtil.isEmptyWithTrim(tableAlias)) {
            tableAlias = "";
        }
        strWfTypeSql = " and " + tableAlias + "workflow_type in"
                + WorkflowTypeEnum.getInstanceTypeInSql(iWorkflowOrApproveflow);
        return strWfTypeSql;
    }
    
    
    /**
     * Depth-first collection into al of the activity ids that follow activityid. Each outgoing
     * transition adds its target, except route activities and subflow implementations, which are
     * walked into recursively instead of being added. Duplicates are kept.
     */
    private void nextlink(String wfprocessdefpk,String activityid, ArrayList<String>  al) throws BusinessException{
    	BasicWorkflowProcess base = null;
		try {
			// A parse failure is only logged, and base stays null.
			base = PfDataCache.getWorkflowProcess(wfprocessdefpk);
		} catch (XPDLParserException e) {
			Logger.error(e.getMessage(), e);
		}
        @SuppressWarnings("unchecked")
		ArrayList<BasicTransitionEx>list=(ArrayList<BasicTransitionEx>) base.findActivityByID(activityid).getWorkflowProcess().getTransitions();
        	// Drops one null entry, if any, before the loop.
        	list.remove(null);
        	for(BasicTransitionEx ex : list){
        		if(activityid.equals(ex.getFrom())){
        			// An implementation that is an Activity is cast to SubFlow, and the walk
        			// continues in the definition named by its id, starting from its pk.
        			if(ex.getToActivity().getImplementation() instanceof Activity){
        				SubFlow sub = (SubFlow) ex.getToActivity().getImplementation();
        				String pk = sub.getId();
        				String apk = sub.getPk();
        				nextlink(pk, apk, al);
        			}
        			else if(ex.getToActivity() instanceof Activity){
        				// A route activity is not a stopping point, so the walk continues from it
        				// inside its own process.
        				if(ex.getToActivity().getActivityType() ==  ActivityTypeEnum.Route.getIntValue()){
        					Activity act = ex.getToActivity();
        					nextlink(act.getWorkflowProcess().getPrimaryKey(),act.getId(), al);
        				}
        				else{
        				al.add(ex.getTo());
        				}
        			}
        			else{
        				al.add(ex.getTo());
        			}
        		}
        	}
    	
    }
    
    private boolean isApprovWorkFlowNote(WorkflownoteVO note) {
        // True for approval, sub-approval and sub-work-approval flows; these take the richer
        // approval action set.
        return note.getWorkflow_type().intValue() == WorkflowTypeEnum.Approveflow
                .getIntValue()
                || note.getWorkflow_type().intValue() == WorkflowTypeEnum.SubApproveflow
                        .getIntValue()
                || note.getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkApproveflow
                        .getIntValue();
    }


    public static PFClientBizRetVO getPFClientBizRet(WorkflownoteVO note,
            AggregatedValueObject billvo) throws BusinessException {
        PFClientBizRetVO bizret = null;
        try {
            // Runs client business logic for the note and bill; any BusinessException reaches the
            // caller unchanged.
            bizret = MobileAppUtil.executeClientBiz(billvo, note);
        } catch (BusinessException e) {
            throw e;
        }
        return bizret;
    }

    private boolean canRecall(String userid, WorkflownoteVO[] pfWorknotes, WFProInsVO ins) {
        // Only the bill's submitter may recall, and only while no item is Finished and none has a
        // MAKEBILL action type.
        return ins.getBillCommiter().equals(userid) && !hasDoneAndMakebillTask(pfWorknotes);
    }

    private boolean hasDoneAndMakebillTask(
            WorkflownoteVO[] pfWorknotes) {
        // Stops at the first item that is either Finished or MAKEBILL-prefixed; an empty array
        // allows recall.
        for (WorkflownoteVO workflownoteVO : pfWorknotes) {
            if (WfTaskOrInstanceStatus.Finished.getIntValue() == workflownoteVO
                    .getApprovestatus().intValue()) {
                return true;
            }
            if(workflownoteVO.getActiontype().startsWith("MAKEBILL")){
                return true;//单据已提交过
            }
        }
        return false;
    }

    private List<Map<String,Object>> getRecalActions() throws BusinessException {

        // Single recall entry. It carries no assign_flag, unlike agree and disagree.
        List<Map<String,Object>> actions = new ArrayList<Map<String,Object>>();
        Map<String,Object> doBackMap = new HashMap<String,Object>();
        doBackMap.put("action_code", "recall");
        actions.add(doBackMap);
        return actions;
    }

    private boolean isNewTaskWorkNote(WorkflownoteVO lastDoneNote,
            WorkflownoteVO workflownoteVO) {
        // True when nothing is kept yet, or when the candidate is on a different task and was
        // dealt strictly later. A note on the same task never replaces the kept one.
        if (lastDoneNote == null) {
            return true;
        }
        if (!lastDoneNote.getPk_wf_task().equals(workflownoteVO.getPk_wf_task())
                && lastDoneNote.getDealdate().before(workflownoteVO.getDealdate())) {
            return true;
        }
        return false;
    }

    /**
     * 获取流程实例
     * 
     * @param billID
     * @param billtype
     * @return
     * @throws BusinessException
     */
    private WFProInsVO queryProcessInsByBillID(String billID, String billtype)
            throws BusinessException {
        // 主流程实例找正常状态最小的那个
        String cond = "billversionpk=? and billtype=? and procstatus!=? and workflow_type in ("
                + WorkflowTypeEnum.Approveflow.getIntValue()
                + ","
                + WorkflowTypeEnum.Workflow.getIntValue()
                + ") order by pk_wf_instance";
        // Bound parameters are the bill version, the bill type and the Inefficient status to
        // exclude. Ordering by instance PK makes the first row the one with the lowest PK.
        SQLParameter param = new SQLParameter();
        param.addParam(billID);
        param.addParam(billtype);
        param.addParam(WfTaskOrInstanceStatus.Inefficient.getIntValue());
        @SuppressWarnings("unchecked")
		Collection<WFProInsVO> col = new BaseDAO().retrieveByClause(WFProInsVO.class,
                cond, param);
        if (col != null && col.size() > 0) {
            // First row only; null when the bill has no such instance.
            return col.iterator().next();
        }
        return null;
    }

    private WorkNoteVO createCommitWorkNote(WFProInsVO proins,
            WorkflownoteVO[] pfWorknotes, boolean flag) {
        // The leading "committed" history entry. PK and date come from the instance, the action
        // type is makeBill, the status is Finished, and the activity name comes from the make-bill
        // activity of the definition.
        WorkNoteVO note = new WorkNoteVO();
        note.setPk_workflownote(proins.getPk_wf_instance());
        IGeneralAccessor accessor =  GeneralAccessorFactory.getAccessor("f6f9a473-56c0-432f-8bc7-fbf8fde54fee");
        note.setDealDate(proins.getStartts().getMillis());
        note.setActiontype("makeBill");
        note.setActionname(NCLangResOnserver.getInstance().getStrByID(
                "pfworkflow", "BillStatus-Committed"));
        note.setApprovestatus(WfTaskOrInstanceStatus.Finished.getIntValue());
        note.setActivityName(getCommitActivityName(proins.getProcessdefid()));
        // Without the auto flag, the committer is the sender of the first item whose action type
        // is exactly Z or MAKEBILL. With no such item, the checker fields stay empty.
        if(!flag){
        	for (WorkflownoteVO pfnote : pfWorknotes) {
        		if (pfnote.getActiontype().equals("Z") || pfnote.getActiontype().equals("MAKEBILL")) {
        			IBDData data = accessor.getDocByPk(pfnote.getSenderman());
        			note.setCheckmanCode(data.getCode());
        			note.setCheckman(data.getName().toString());
                    return note;
                }
            }
        return note;
        }else {
			// With the auto flag, no items exist, so the bill submitter on the instance is used
			// instead.
			IBDData data = accessor.getDocByPk(proins.getBillCommiter());
			note.setCheckmanCode(data.getCode());
			note.setCheckman(data.getName().toString());
		}
		return note;
    }

    private String getCommitActivityName(String processdefid) {
        // Returns the name of the first GenericActivityEx whose appId equals the Makebill tag, or
        // null when there is none.
        BasicWorkflowProcess bwp = getWorkFlowProcess(processdefid);
        List<Activity> activities = bwp.getActivities();
        for (Activity activity : activities) {
            if (activity instanceof GenericActivityEx) {
                GenericActivityEx gae = (GenericActivityEx) activity;
                if (ActivityTypeEnum.Makebill.getTag().equals(gae.getAppId())) {
                    return gae.getName();
                }
            }
        }
        return null;
    }

    private String getActivityName(String processdefid, String activitydefid) {
        // Resolves the activity definition inside the cached process and returns its display name.
        BasicWorkflowProcess bwp = getWorkFlowProcess(processdefid);
        Activity act = bwp.findActivityByID(activitydefid);
        return act.getName();
    }

    private BasicWorkflowProcess getWorkFlowProcess(String processdefid) {
        // Any exception while loading the cached process is logged, and null is returned.
        try {
            return PfDataCache.getWorkflowProcess(processdefid);
        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
            return null;
        }
    }

    // 将工具返回的VO转为前台用VO
    private WorkNoteVO convertToWebVO(WorkflownoteVO vo, Map<String, WFTask> taskMap) {
        WorkNoteVO note = new WorkNoteVO();
        note.setPk_workflownote(vo.getPk_checkflow());
        note.setCheckmanCode(getCheckManCode(vo));
        
        note.setCheckman(getCheckManName(vo));
        // An item without a deal date gets 0 as its date.
        note.setDealDate(vo.getDealdate() != null ? vo.getDealdate().getMillis() : 0);
        note.setChecknote(vo.getChecknote());
        setActionTypeAndName(vo, note);
        note.setApprovestatus(vo.getApprovestatus());
        // getRejectActvity passes no map, so its entries have no activity name.
        if (taskMap != null) {
            WFTask task = taskMap.get(vo.getPk_wf_task());
            if (task != null) {
                String activityName = getActivityName(task.getWfProcessDefPK(),
                        task.getActivityID());
                note.setActivityName(activityName);
            }
        }
        return note;
    }

    // 获得加签的状态
    private int getAddApproveStatus(WorkflownoteVO vo, WorkflownoteVO[] pfWorknotes) {
        // 0 when there is no note or no items.
        if (vo == null || ArrayUtils.isEmpty(pfWorknotes)) {
            return 0;
        }
        // 如果有一条为start状态，则便是start 1
        int addApproveStatus = 0;
        // Only add-approver items count: the action type ends with _A, the item is on the same
        // task, and its observer is vo's checker. Any Started one returns 1 at once; otherwise a
        // Finished one gives 2, and anything else gives 0. Example: Finished then Started gives 1,
        // while Finished alone gives 2.
        for (WorkflownoteVO workflownoteVO : pfWorknotes) {
            if (workflownoteVO.getActiontype().endsWith("_A")
                    && workflownoteVO.getPk_wf_task().equals(vo.getPk_wf_task())
                    && vo.getCheckman().equals(workflownoteVO.getObserver())) {
                if (workflownoteVO.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Started
                        .getIntValue()) {
                    return 1;
                }
                if (workflownoteVO.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Finished
                        .getIntValue()) {
                    addApproveStatus = 2;
                }
            }
        }
        return addApproveStatus;
    }

    private void setActionTypeAndName(WorkflownoteVO vo, WorkNoteVO note) {
        // An exact MAKEBILL maps to makeBill. Z-prefixed items with a result map Y, N, R and T to
        // agree, disagree, reject and reassign with localized names. Anything else leaves the type
        // and name unset.
        if (vo.getActiontype().equals("MAKEBILL")) {
            note.setActiontype("makeBill");
            note.setActionname(NCLangResOnserver.getInstance().getStrByID(
                    "pfworkflow", "BillStatus-Committed"));
        } else if (vo.getActiontype().startsWith("Z") && vo.getApproveresult() != null) {
            if ("Y".equals(vo.getApproveresult())) {
                note.setActiontype("agree");
                // 同意
                note.setActionname(NCLangResOnserver.getInstance().getStrByID(
                        "pfworkflow63", "0pfworkflow630100"));
            } else if ("N".equals(vo.getApproveresult())) {
                // 不同意
                note.setActiontype("disagree");
                note.setActionname(NCLangResOnserver.getInstance().getStrByID(
                        "pfworkflow63", "0pfworkflow630101"));
            } else if ("R".equals(vo.getApproveresult())) {
                // 驳回
                note.setActiontype("reject");
                note.setActionname(NCLangResOnserver.getInstance().getStrByID(
                        "pfworkflow63", "0pfworkflow630102"));
            } else if ("T".equals(vo.getApproveresult())) {
                // 改派
                note.setActiontype("reassign");
                note.setActionname(NCLangResOnserver.getInstance().getStrByID(
                        "pfworkflow63", "0pfworkflow630104"));
            }
        }
    }

    public List<WFAssignInfo> getAssignInfo(String pk_user,
            String pk_workflownote) throws BusinessException {
        // Throws a localized error when the note PK is unknown. The note is then replaced by the
        // engine's checked copy for pk_user.
        WorkflownoteVO workFlownote = queryWorkFlowNoteVO(pk_workflownote);
        workFlownote = checkWorkFlow(pk_user, workFlownote);
        List<WFAssignInfo> result = new ArrayList<WFAssignInfo>();
        // Add-approver tasks are recognized by the _A suffix and get an empty list.
        if (workFlownote.getActiontype().endsWith("_A")) {
            // 加签任务不返回指派信息
            return result;
        }
        Vector<AssignableInfo> assignInfos = workFlownote.getTaskInfo()
                .getAssignableInfos();
        // The post-condition flag belongs to the task, so every returned entry gets the same
        // mustAssign value.
        boolean assignablePostCondition = workFlownote.getTaskInfo().isAssignablePostCondition();
        if (assignInfos != null && assignInfos.size() > 0) {
            for (AssignableInfo assignInfo : assignInfos) {
                WFAssignInfo webAssgnInfo = new WFAssignInfo();
                webAssgnInfo.setActivityDefId(assignInfo.getActivityDefId());
                webAssgnInfo.setActivityDesc(assignInfo.getDesc());
                webAssgnInfo.setAllUsers(convertToUserVO(assignInfo.getOuUsers()));
                // Selected users are looked up from the candidate list, so an assigned PK that is
                // not a candidate is dropped.
                webAssgnInfo.setSelectedUsers(getSelectedUsers(
                        webAssgnInfo.getAllUsers(), assignInfo.getAssignedOperatorPKs()));
                webAssgnInfo.setMustAssign(assignablePostCondition);
                result.add(webAssgnInfo);
            }
        }
        return result;
    }

    /**
     * 已经选择的用户
     * 
     * @param allUsers
     * @param selectedUserIDs
     * @return
     */
    private List<WFUserVO> getSelectedUsers(List<WFUserVO> allUsers,
            Vector<String> selectedUserIDs) {
        List<WFUserVO> userVOs = new ArrayList<WFUserVO>();
        // Empty when either list is empty or null; otherwise candidates are kept in their original
        // order.
        if (CollectionUtils.isEmpty(selectedUserIDs)
                || CollectionUtils.isEmpty(allUsers)) {
            return userVOs;
        }
        for (WFUserVO user : allUsers) {
            if (selectedUserIDs.contains(user.getPk_user())) {
                userVOs.add(user);
            }
        }
        return userVOs;
    }

    private List<WFUserVO> convertToUserVO(Vector<OrganizeUnit> vt) {
        List<WFUserVO> userVOs = new ArrayList<WFUserVO>();
        // Null or empty gives an empty list; each organize unit becomes one user with its pk, code
        // and name.
        if (vt != null && vt.size() > 0) {
            for (OrganizeUnit ou : vt) {
                userVOs.add(convertToUserArray(ou));
            }
        }
        return userVOs;
    }

    private WFUserVO convertToUserArray(OrganizeUnit ou) {
        WFUserVO user = new WFUserVO();
        user.setPk_user(ou.getPk());
        user.setCode(ou.getCode());
        user.setName(ou.getName());
        return user;
    }

    public List<WFActivityInfo> getRejectActvity(String pk_user,String pk_workflownote)
            throws BusinessException {
        // Loads and checks the work item first, then finds the bill's main instance; when there is
        // none, a localized error is raised.
        WorkflownoteVO workFlownote = queryWorkFlowNoteVO(pk_workflownote);
        workFlownote = checkWorkFlow(pk_user, workFlownote);
        WFProInsVO proins = queryProcessInsByBillID(workFlownote.getBillVersionPK(),
                workFlownote.getPk_billtype());
        if (proins == null || workFlownote == null) {
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630099"));
        }

        List<WFActivityInfo> activities = new ArrayList<WFActivityInfo>();
        // Finished activities from the process routes, keyed by definition id.
        Map<String,WFActivityInfo> actID_act_map = getCheckedActivities(workFlownote);//查询已审批记录

        // The commit activity always comes first, carrying the commit entry even when no route
        // holds a make-bill activity.
        activities.add(getMakeBillActity(actID_act_map, proins));
        //查询工作项
        IPFWorkflowQry qryService = (IPFWorkflowQry) NCLocator.getInstance()
                .lookup(IPFWorkflowQry.class);
        WorkflownoteVO[] workflownotes = qryService.queryWorkitems(workFlownote.getBillVersionPK(),
                workFlownote.getPk_billtype(), proins.getWorkflow_type(), 0);

        // Task PK mapped to {activity definition id, process instance PK}.
        Map<String,String[]> id_task_map = queryTaskToActDefMap(workflownotes);
        // Subflow instance PK mapped to {source activity definition id, parent instance PK}.
        Map<String, String[]> proins_soureAct_map = querySubFlowToActIDMap(workFlownote);
        for (WorkflownoteVO workflownoteVO : workflownotes) {
            if (workflownoteVO.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Finished
                    .getIntValue()) {
                String[] task = id_task_map.get(workflownoteVO.getPk_wf_task());
                if (task != null) {
                    // A subflow task's activity is not in the map, so it is resolved to the
                    // main-flow activity that started its chain of subflows.
                    WFActivityInfo info = actID_act_map.get(task[0]);
                    if(info==null){//需要考虑子流程
                        String actDefID = getMainFlowActivity(task[1], proins_soureAct_map);
                        info = actID_act_map.get(actDefID);
                    }
                    if(info!=null){
                        info.addWorkflowNote(convertToWebVO(workflownoteVO, null));
                        // Further items of the same activity are added to its history instead of
                        // listing the activity twice.
                        if(!activities.contains(info)){//子流程审批项，如果有多次推动，则额外添加审批记录，不能重复显示节点信息
                            activities.add(info);
                        }
                    }
                }
            }
        }
        return activities;
    }

    private String getMainFlowActivity(String proinsID,
            Map<String, String[]> proins_soureAct_map) {
        // Climbs from subflow to parent until the parent is not itself a subflow, then returns the
        // source activity in that parent. Example: C maps to (actB, B) and B maps to (actA, A),
        // with A absent; C gives actA. An unknown id gives null.
        String[] actInfo = proins_soureAct_map.get(proinsID);
        if(actInfo!=null){
            if(proins_soureAct_map.get(actInfo[1])==null){
                return actInfo[0];
            }else{
                return getMainFlowActivity(actInfo[1], proins_soureAct_map);
            }
        }
        return null;
    }

    private WFActivityInfo getMakeBillActity(Map<String, WFActivityInfo> actID_act_map,
            WFProInsVO proins) throws BusinessException {
        IPFWorkflowQry qryService = (IPFWorkflowQry) NCLocator.getInstance()
                .lookup(IPFWorkflowQry.class);
        // Queries the work items again so that the commit entry can take its committer from the
        // first Z or MAKEBILL item.
        WorkflownoteVO[] queryWorkitems = qryService.queryWorkitems(proins.getBillversionpk(), proins.getBilltype(), proins.getWorkflow_type(), 0);
        WorkNoteVO commitWorkNote = createCommitWorkNote(proins, queryWorkitems, false);
        WFActivityInfo actInfo = getCommitActInfo(actID_act_map);
        actInfo.addWorkflowNote(commitWorkNote);
        return actInfo;
    }

    private WFActivityInfo getCommitActInfo(Map<String, WFActivityInfo> actID_act_map) {
        // Reuses the make-bill activity if the routes contain one. Otherwise it builds a
        // placeholder with an empty id and a localized description.
        for (WFActivityInfo actInfo : actID_act_map.values()) {
            if(actInfo.isMakeBill()){
                actInfo.setActivityDefId(actInfo.getActivityDefId());
                return actInfo;
            }
        }
        WFActivityInfo actInfo = new WFActivityInfo();
        actInfo.setActivityDefId("");
        actInfo.setActivityDesc(NCLangResOnserver.getInstance().getStrByID("pfworkflow63", "0pfworkflow630107"));
        actInfo.setMakeBill(true);
        actInfo.setSubflow(false);
        return actInfo;
    }

    private Map<String, String[]> querySubFlowToActIDMap(WorkflownoteVO workFlownote) throws DAOException {
        // The inner join keeps only instances started from an activity instance, so main instances
        // drop out. Each subflow maps to that activity's definition id and to the instance owning
        // it.
        String sql = "select f.pk_wf_instance,a.activitydefid,a.pk_wf_instance from pub_wf_instance f "
                + "inner join pub_wf_actinstance a on a.pk_wf_actinstance = f.src_pk_actinstance "
                + "where f.billversionpk = ? and f.billtype = ? and f.procstatus != ?";
        SQLParameter param = new SQLParameter();
        param.addParam(workFlownote.getBillVersionPK());
        param.addParam(workFlownote.getPk_billtype());
        param.addParam(WfTaskOrInstanceStatus.Inefficient.getIntValue());
        @SuppressWarnings("unchecked")
		List<Object[]> result = (List<Object[]>) new BaseDAO().executeQuery(sql,param, new ArrayListProcessor());
        Map<String,String[]> proins_actdef_map = new HashMap<String, String[]>();
        for (Object[] objs : result) {
            String pk_proins = (String) objs[0];
            String actdefID = (String) objs[1];
            String parentProinsID = (String) objs[2];
            proins_actdef_map.put(pk_proins, new String[]{actdefID, parentProinsID});
        }
        return proins_actdef_map;
    }

    private Map<String, String[]> queryTaskToActDefMap(WorkflownoteVO[] workflownotes) throws BusinessException {
        Set<String> taskIDs = new HashSet<String>();
        // A null array gives an empty map.
        if(workflownotes == null){
            return new HashMap<String, String[]>();
        }
        for (WorkflownoteVO wfnVO : workflownotes) {
            taskIDs.add(wfnVO.getPk_wf_task());
        }
        // InSqlBatchCaller splits the task ids into IN-clause batches. The callback keeps one map
        // across batches and returns it each time.
        final InSqlBatchCaller caller = new InSqlBatchCaller(taskIDs.toArray(new String[]{}));
        try {
            return (Map) caller.execute(new IInSqlBatchCallBack() {
                private Map<String,String[]> id_task_map = new HashMap<String, String[]>();

                @Override
            public Object doWithInSql(String inSql) throws BusinessException, SQLException{
                String sql = "select pk_wf_task,pk_wf_instance,activitydefid from pub_wf_task where pk_wf_task in "+inSql;
                @SuppressWarnings("unchecked")
				List<Object[]> result = (List<Object[]>) new BaseDAO().executeQuery(sql,new ArrayListProcessor());
                for (Object[] objs : result) {
                    String taskID = (String) objs[0];
                    String proinsID = (String) objs[1];
                    String actdefID = (String) objs[2];
                    // Order matters for callers: index 0 is the activity definition id and index 1
                    // is the process instance PK.
                    id_task_map.put(taskID, new String[]{actdefID, proinsID});
                }
                return id_task_map;
                }
            });
        } catch (SQLException e) {
            Logger.error(e.getMessage(), e);
            throw new BusinessException(e.getMessage(), e);
        }
        
    }

    private Map<String,WFActivityInfo> getCheckedActivities(WorkflownoteVO workFlownote)
            throws BusinessException {
        List<ProcessRouteRes> prrList = queryActivity(workFlownote);
        // For a subflow note only the make-bill activity is kept; its steps are reached through
        // getMainFlowActivity instead.
        boolean subWorkFlownote = isSubWorkFlow(workFlownote);
        Map<String,WFActivityInfo> result = new HashMap<String, WFActivityInfo>();
        if (prrList != null) {
            for (ProcessRouteRes p : prrList) {
                ActivityInstance[] ais = p.getActivityInstance();
                WorkflowProcess wp = getWorkflowProcess1(p);
                if (wp != null) {
                    for (ActivityInstance inst : ais) {
                        WFActivityInfo info = getWfActivityInfo(wp,inst);
                        if (info != null) {
                            if(subWorkFlownote&&!info.isMakeBill()){
                                continue;//子流程审批记录
                            }
                            // A later instance of the same activity overwrites the earlier entry,
                            // so each definition id appears once.
                            result.put(info.getActivityDefId(), info);
                        }
                    }
                }
            }
        }
        return result;
    }

    private WFActivityInfo getWfActivityInfo(WorkflowProcess wp,ActivityInstance inst) {
        // Only finished activity instances count; any other status gives null.
        if (inst.getStatus() != WfTaskOrInstanceStatus.Finished
                .getIntValue()) {
            return null;
        }
        Activity act = wp.findActivityByID(inst.getActivityID());
        if (act instanceof GenericActivityEx) {
            GenericActivityEx gae = (GenericActivityEx) act;
            WFActivityInfo info = new WFActivityInfo();
            info.setActivityDefId(gae.getId());
            info.setActivityDesc(gae.getName());
            info.setSubflow(false);
            // Flagged as make-bill when its appId equals the Makebill tag; this flag later picks
            // the commit activity.
            if (ActivityTypeEnum.Makebill.getTag().equals(
                    gae.getAppId())) {
                info.setMakeBill(true);
            }else{
                info.setMakeBill(false);
            }
            return info;
        }else if(act.getImplementation() instanceof SubFlow){
            //子流程特殊处理
            int workflowtype = wp.getWorkflowType();
            // A subflow activity becomes an entry only in approval or sub-approval processes; in
            // any other case the result is null.
            if(workflowtype==WorkflowTypeEnum.Approveflow.getIntValue()
                    ||workflowtype==WorkflowTypeEnum.SubApproveflow.getIntValue()){
                WFActivityInfo info = new WFActivityInfo();
                info.setActivityDefId(act.getId());
                info.setActivityDesc(act.getName());
                info.setMakeBill(false);
                info.setSubflow(true);
                return info;
            }
        }
        return null;
    }

    private boolean isSubWorkFlow(WorkflownoteVO workFlownote) {
        // True for the sub-workflow and sub-work-approval types.
        if(workFlownote.getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkflow.getIntValue()){
            return true;
        }else if(workFlownote.getWorkflow_type().intValue() == WorkflowTypeEnum.SubWorkApproveflow.getIntValue()){
            return true;
        }
        return false;
    }

    private WorkflowProcess getWorkflowProcess1(
            ProcessRouteRes p) throws BusinessException {
        WorkflowProcess wp = null;
        // Without XPDL text, null is returned, and getCheckedActivities skips that route.
        if (p.getXpdlString() != null) {
            try {
                wp = UfXPDLParser.getInstance().parseProcess(
                        p.getXpdlString().toString());
            } catch (XPDLParserException e) {
                Logger.error(e.getMessage(), e);
                // A parse failure becomes a localized BusinessException that carries the parser
                // message.
                throw new BusinessException(
                        NCLangResOnserver.getInstance().getStrByID(
                                "pfworkflow1",
                                "UfXPDLParser-000000", null, new String[] { e.getMessage() }),
                        e);
            }
        }
        return wp;
    }

    private List<ProcessRouteRes> queryActivity(WorkflownoteVO workFlownote)
            throws BusinessException {
        IWorkflowDefine service = (IWorkflowDefine) NCLocator.getInstance().lookup(IWorkflowDefine.class);
        List<ProcessRouteRes> prrList = new ArrayList<ProcessRouteRes>();
        int workflowType = workFlownote.getWorkflow_type();
        String billid = workFlownote.getBillVersionPK();
        String billtype = workFlownote.getPk_billtype();
        // A sub-approval note reads both the main approval route and the route of its own subflow
        // instance. Workflow and approval notes read their main route, and sub-workflow types read
        // the main workflow route. Other types give an empty list.
        if(workflowType==WorkflowTypeEnum.SubApproveflow.getIntValue()){
            //审批的子流程
            // 查找主流程业务环节
            ProcessRouteRes prr = service.queryProcessRoute(billid, billtype, null,
                    WorkflowTypeEnum.Approveflow.getIntValue());
            prrList.add(prr);
            // 查找子流程业务环节
            String pk_wf_instance = workFlownote.getTaskInfo().getTask().getWfProcessInstancePK();
            prr = service.queryProcessRoute(billid, billtype, pk_wf_instance,
                    workflowType);
            prrList.add(prr);
        }else if(workflowType==WorkflowTypeEnum.Workflow.getIntValue()){
            //主流程查询逻辑
            ProcessRouteRes prr = service.queryProcessRoute(billid, billtype, null,
                    WorkflowTypeEnum.Workflow.getIntValue());
            prrList.add(prr);
        }else if(workflowType==WorkflowTypeEnum.Approveflow.getIntValue()){
            // 查找主流程业务环节
            ProcessRouteRes prr = service.queryProcessRoute(billid, billtype, null,
                    WorkflowTypeEnum.Approveflow.getIntValue());
            prrList.add(prr);
        }else if(isSubWorkFlow(workFlownote)){//工作流的子流程，查询主流程的记录信息
            // 查找主流程业务环节
            ProcessRouteRes prr = service.queryProcessRoute(billid, billtype, null,
                    WorkflowTypeEnum.Workflow.getIntValue());
            prrList.add(prr);
        }
        return prrList;
    }

    /**
     * 调用后台校验工作流
     * 
     * @param userid
     * @param workflownote
     * @param billvo
     * @return
     * @throws BusinessException
     */
    public static WorkflownoteVO checkWorkFlow(String userid,
            WorkflownoteVO workflownote,AggregatedValueObject billvo) throws BusinessException {
        IWorkflowMachine service = (IWorkflowMachine) NCLocator.getInstance()
                .lookup(IWorkflowMachine.class);
        String actionName =null;
      // The action name and userid are joined with no separator, for example APPROVE followed by
      // the user PK; the engine returns its checked note.
      actionName = getActionNameByFlowType(workflownote.getWorkflow_type());
        return service.checkWorkFlow(actionName + userid, workflownote.getPk_billtype(),
                billvo, null);
    }

    private static String getActionNameByFlowType(int workflowtype) {
        // SIGNAL for the workflow, sub-workflow and sub-work-approval types, and APPROVE for all
        // others.
        if(workflowtype!=WorkflowTypeEnum.Workflow.getIntValue()&&
                workflowtype!=WorkflowTypeEnum.SubWorkflow.getIntValue()&&
                workflowtype!=WorkflowTypeEnum.SubWorkApproveflow.getIntValue()){
            return "APPROVE";
        }
        return "SIGNAL";
    }

    public static WorkflownoteVO checkWorkFlow(String userid,
            WorkflownoteVO workflownote) throws BusinessException {
        // Loads the bill first, so a missing bill fails before the engine is called.
        AggregatedValueObject billvo = queryBillVO(workflownote);
        return checkWorkFlow(userid, workflownote,billvo);
    }

    
    public static AggregatedValueObject queryBillVO(WorkflownoteVO workflownote)
            throws BusinessException {
        AggregatedValueObject billvo = ((IPFConfig) NCLocator.getInstance()
                .lookup(IPFConfig.class)).queryBillDataVO(
                workflownote.getPk_billtype(), workflownote.getBillVersionPK());
        // Raises a localized error when the bill data cannot be found.
        if (billvo == null) {
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID(
                    "busitype", "busitypehint-000063"));
        }
        return billvo;
    }

    public static WorkflownoteVO queryWorkFlowNoteVO(
            String pk_workflownote) throws DAOException,
            BusinessException {
        WorkflownoteVO note = (WorkflownoteVO) new BaseDAO().retrieveByPK(
                WorkflownoteVO.class, pk_workflownote);
        // An unknown PK raises the same localized error that getRejectActvity uses.
        if (note == null) {
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID(
                    "pfworkflow63", "0pfworkflow630099"));
        }
        return note;
    }
    
    /**
     * 查询是否允许提交流程的信息
     * @param billID
     * @param billtype
     * @return 是否允许提交流程
     * @throws BusinessException
     */
    public boolean canCommitOrStartFlow(String billID,
            String billtype) throws BusinessException {

        WFProInsVO proins = queryProcessInsByBillID(billID, billtype);
        // A bill with no active main instance may always be committed.
        if (proins == null) {
            return true;
        }

        IPFWorkflowQry qryService = (IPFWorkflowQry) NCLocator.getInstance()
                .lookup(IPFWorkflowQry.class);
        WorkflownoteVO[] pfWorknotes = qryService.queryWorkitems(billID,
                billtype, proins.getWorkflow_type(), 0);
        // Otherwise committing is allowed only while some MAKEBILL item is Started.
        if(!ArrayUtils.isEmpty(pfWorknotes)){
            //存在未处理的制单工作项时允许提交
            for (WorkflownoteVO noteVO : pfWorknotes) {
                if( noteVO.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Started
                        .getIntValue()
                        && noteVO.getActiontype().startsWith("MAKEBILL")){
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * 判断单据是否存在已完成的审批意见（不含BIZ和制单项）
     * 
     * @param billId
     * @param billtype
     * @return
     * @throws BusinessException
     */
    public boolean haveCheckedMessage(String billId,String billtype) throws BusinessException {
        // Counts Finished notes with a result, leaving out the BIZ and MAKEBILL action types; the
        // bill id and type are bound as parameters.
        String cond = new StringBuilder()
                .append("billversionpk=? and pk_billtype=? and approvestatus=")
                .append(WfTaskOrInstanceStatus.Finished.getIntValue())
                .append(" and approveresult is not null and actiontype not in('")
                .append("BIZ").append("','")
                .append("MAKEBILL")
                .append("') ").toString(); 

        SQLParameter para = new SQLParameter();
        para.addParam(billId);
        para.addParam(billtype);

        Collection<WorkflownoteVO> wfNotes = null;
        try{
            wfNotes = new BaseDAO().retrieveByClause(
                    WorkflownoteVO.class, cond, para);
        }catch(DAOException e){
            throw new BusinessException(e);
        }
        // True when at least one such note exists.
        return wfNotes!=null&&wfNotes.size()>0;
    }
    public boolean isCheckman(String billId,String billType,String userId) throws BusinessException{
        // Any unfinished item, other than BIZ, whose checker is userId and whose task PK is not
        // '~' makes the user a checker.
        String sql = new StringBuilder()
        .append("select pk_wf_task from pub_workflownote where pk_wf_task !='~' and billversionpk=? and pk_billtype=? and checkman=? and approvestatus in(")
        .append(WfTaskOrInstanceStatus.getUnfinishedStatusSet())
        .append(") and actiontype not in('")
        .append("BIZ").append("') ")
        .toString();
        PersistenceManager persist = null;
        try {
            persist = PersistenceManager.getInstance();
            JdbcSession jdbc = persist.getJdbcSession();
            SQLParameter para = new SQLParameter();
            para.addParam(billId);
            para.addParam(billType);
            para.addParam(userId);
            // Only the first column of the first row matters; any row returns true.
            Object obj = jdbc.executeQuery(sql, para,new ColumnProcessor(1));
            if(obj!=null){//存在记录，则为审批人
                return true;
            }
            return false;
        } catch (DbException e) {
            throw new BusinessException(e);
        }finally{
            // The persistence manager is released whether or not the query fails.
            if (persist != null) {
                persist.release();
            }
        }
        
    }


}

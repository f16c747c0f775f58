/*
 * Formula function that finds who handled a named activity in a bill's workflow and returns their
 * user names joined by commas. run pops three arguments and hands them to getcheckMan. That method
 * finds the bill's flow instances and picks the main instance. It loads that instance's process
 * definition and each sub-process definition through getAllWorkflowProcessByMainProcess, then
 * searches them for an activity with the given name. A make-bill activity yields the bill maker;
 * any other match is resolved to approver ids by getCheckManBySql, and getUserNameByIds turns the
 * ids into names. Missing data along the way gives a null result rather than an error.
 */
package nc.bs.pub.formula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import nc.bs.framework.common.NCLocator;
import nc.bs.pf.pub.PfDataCache;
import nc.itf.pub.workflowqry.IFlowInstanceQuery;
import nc.itf.uap.IUAPQueryBS;
import nc.itf.uap.rbac.IUserManageQuery_C;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.ui.wfengine.IWFProcessCheck;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.formulaset.core.ParseException;
import nc.vo.pub.formulaset.function.PostfixMathCommand;
import nc.vo.sm.UserVO;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;
import nc.vo.wfengine.pub.WfTaskType;

import fendetor.commons.lang.ArrayUtils;
import fendetor.commons.lang.StringUtils;
import fendetor.impl.platform.common.util.CollectionUtils;
import fendetor.vo.pf.flowinstance.NCCFlowInstanceVO;

/**
 * <p>
 * 公式，返回指定单据流程中指定活动的审批人用户名称（逗号分隔）
 * <p>
 * 第一个参数：【单据 pk】， 第二个参数：【单据类型】，第三个参数：【活动名称】
 * <p>
 * <ul>
 * <li>使用示例：GetCheckMan(【单据 PK】，【单据类型】，【活动名称】)
 */
public class GetCheckManFormula extends PostfixMathCommand {

	public void run(Stack inStack) throws ParseException {
		// Arguments come off the stack in reverse order, so the last formula argument, the
		// activity name, is popped first.
		Object activityName = inStack.pop();
		Object billCode = inStack.pop();
		Object billPk = inStack.pop();
		if (activityName == null || billCode == null || billPk == null) {
			String exemess = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "GetCheckMan-0001");
			throw new ParseException(exemess + "【billpk:" + billPk + "】【billCode:" + billCode + "】【activityName:"
					+ activityName + "】");
		}
		Object r = null;
		try {
			r = getcheckMan(billPk, billCode, activityName);
			inStack.push(r);
		} catch (BusinessException e) {
			throw new ParseException(e);
		}
	}

	/**
	 * Returns null when a list argument is empty, no flow instance or main instance exists, the
	 * main instance lacks keys, or no matching activity or instance is found; blank identifiers
	 * raise BusinessException.
	 */
	public Object getcheckMan(Object billPk, Object billCode, Object activityNames) throws BusinessException {
		String billid = "";
		String billtype = "";
		if (billPk instanceof List) {
			List resArr = getVarValueWithNull(billPk);
			if (CollectionUtils.isEmpty(resArr)) {
				return null;
			}
			billid = (String) resArr.get(0);
		} else {
			billid = String.valueOf(billPk);
		}

		if (billCode instanceof List) {
			List resArr = getVarValueWithNull(billCode);
			if (CollectionUtils.isEmpty(resArr)) {
				return null;
			}
			billtype = (String) resArr.get(0);
		} else {
			billtype = String.valueOf(billCode);
		}
		String activityName = String.valueOf(activityNames);

		if (StringUtils.isBlank(billid) || StringUtils.isBlank(billtype) || StringUtils.isBlank(activityName)) {
			String exemess = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "GetCheckMan-0001");
			throw new BusinessException(exemess + "【billpk:" + billid + "】【billCode:" + billtype + "】【activityName:"
					+ activityName + "】");
		}

		// step1 根据 object 查询 流程实例对象详细信息
		IFlowInstanceQuery flowInstance = (IFlowInstanceQuery) (nc.bs.framework.common.NCLocator.getInstance()
				.lookup(IFlowInstanceQuery.class));
		NCCFlowInstanceVO[] arrvo = flowInstance.findAllFlowInstancesByBillIdAndBillType(billid, billtype);
		if (ArrayUtils.isEmpty(arrvo)) {
			return null;
		}

		// step2 根据 instance 查询主单对应的流程实例对象和所有子流程实例
		Map<String, String> processDefInstanceMap = new HashMap<String, String>();
		NCCFlowInstanceVO parentinstancevo = null;
		for (NCCFlowInstanceVO vo : arrvo) {
			// Maps each process definition id to its instance pk so a matched activity's process
			// can be traced back to the instance whose tasks hold its approvals; a duplicate
			// definition id keeps the last instance.
			processDefInstanceMap.put(vo.getProcessdefid(), vo.getPk_wf_instance());
			// Instances of workflow type "2" or "4" are taken as the main instance; if several
			// qualify, the last one in the array wins.
			if ("2".equals(vo.getWorkflow_type()) || "4".equals(vo.getWorkflow_type())) {
				parentinstancevo = vo;
			}
		}

		if (parentinstancevo == null) {
			return null;
		}
		// 主单实例PK,pk_wfdef
		String pk_wf_instance = parentinstancevo.getPk_wf_instance();
		String pk_wf_def = parentinstancevo.getProcessdefid();

		if (StringUtils.isBlank(pk_wf_instance) || StringUtils.isBlank(pk_wf_def)) {
			return null;
		}
		// 得到流程定义
		BasicWorkflowProcess wf = null;
		try {
			wf = PfDataCache.getWorkflowProcess(pk_wf_def, pk_wf_instance);
		} catch (Exception e) {
			throw new BusinessException(e);
		}

		List<BasicWorkflowProcess> allProcess = new ArrayList<BasicWorkflowProcess>();
		// allProcess starts with the main process, followed by each sub-process, which sets the
		// search order below.
		getAllWorkflowProcessByMainProcess(wf, allProcess);
		// 获取流程候选人办理人
		List<String> ListUser = new ArrayList<String>();

		String activityPk = null;
		String subfindwfInstnacePk = null;
		for (BasicWorkflowProcess process : allProcess) {
			List<GenericActivityEx> activityList = process.getActivities();
			// Stops scanning further processes once an earlier process produced a match, so the
			// first matching activity in search order is used.
			if (StringUtils.isNotBlank(activityPk)) {
				break;
			}
			for (ActivityEx activity : activityList) {
				if (activity.getName().equals(activityName)) {
					// 制单活动直接返回制单人
					if (activity.getActivityType() == 0) {
						ListUser.add(parentinstancevo.getBillmaker());
						return getUserNameByIds(ListUser);
					}
					activityPk = activity.getId();
					// If the matched process has no instance among the bill's flow instances, this
					// lookup is null and the method returns null below.
					subfindwfInstnacePk = processDefInstanceMap.get(process.getPrimaryKey());
					break;
				}
			}
		}

		if (StringUtils.isBlank(activityPk) || StringUtils.isBlank(subfindwfInstnacePk)) {
			return null;
		}

		// 查询审批人公共方法
		ListUser = getCheckManBySql(activityPk, subfindwfInstnacePk);
		return getUserNameByIds(ListUser);
	}

	/**
	 * Appends wf and then the definitions of the sub-flows returned by getAllSubFlow for its
	 * primary key; the list is filled in place, so the caller supplies an empty list.
	 */
	private void getAllWorkflowProcessByMainProcess(BasicWorkflowProcess wf, List<BasicWorkflowProcess> list)
			throws BusinessException {

		list.add(wf);
		IWFProcessCheck wfprocess = NCLocator.getInstance().lookup(IWFProcessCheck.class);
		// 获取所有子流程Id
		List<String> subProcessList = wfprocess.getAllSubFlow(new ArrayList<String>(), wf.getPrimaryKey());
		if (CollectionUtils.isEmpty(subProcessList)) {
			return;
		}
		for (String sub : subProcessList) {
			try {
				BasicWorkflowProcess subwf = PfDataCache.getWorkflowProcess(sub);
				list.add(subwf);

			} catch (XPDLParserException e) {
				throw new BusinessException(e);
			}
		}
	}

	private String getUserNameByIds(List<String> listUser) throws BusinessException {
		if (listUser == null) {
			return null;
		}
		IUserManageQuery_C userManager = (IUserManageQuery_C) NCLocator.getInstance()
				.lookup(IUserManageQuery_C.class);
		// Looks up the users by id, joins their names with commas and drops the trailing comma;
		// ids naming users alpha and beta give "alpha,beta".
		String[] arr = listUser.toArray(new String[] {});
		UserVO[] users = userManager.findUserByIDs(arr);
		StringBuffer sb = new StringBuffer();
		for (UserVO uservo : users) {
			sb.append(uservo.getUser_name());
			sb.append(",");
		}
		String userNames = sb.toString();
		userNames = userNames.substring(0, userNames.length() - 1);
		return userNames;
	}

	/**
	 * Returns checkmen of finished notes on the finished forward tasks for this activity and
	 * instance, excluding action types matching 'Z_A'. An empty result is returned as null.
	 */
	private List<String> getCheckManBySql(String activityid, String pk_wf_instance) throws BusinessException {

		if (StringUtils.isBlank(activityid) || StringUtils.isBlank(pk_wf_instance)) {
			return null;
		} else {
			// The five placeholders bind, in order, the activity id, the instance pk, the Finished
			// status for the task, the Forward task type, and the Finished status again as the
			// note's approve status.
			String sql = "select checkman from pub_workflownote where pk_wf_task in ( select pk_wf_task from pub_wf_task where activitydefid = ? and pk_wf_instance = ? and taskstatus = ? and tasktype = ? ) and approvestatus = ? and actiontype not like 'Z_A'";
			SQLParameter sqlParam = new SQLParameter();
			sqlParam.addParam(activityid);
			sqlParam.addParam(pk_wf_instance);
			sqlParam.addParam(WfTaskOrInstanceStatus.Finished.getIntValue());
			sqlParam.addParam(WfTaskType.Forward.getIntValue());
			sqlParam.addParam(WfTaskOrInstanceStatus.Finished.getIntValue());
			IUAPQueryBS iq = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);
			List<String> userList = (List<String>) iq.executeQuery(sql, sqlParam, new ColumnListProcessor());
			if (CollectionUtils.isEmpty(userList)) {
				return null;
			}
			return userList;
		}

	}

	public GetCheckManFormula() {
		// Declares three arguments, matching the three pops in run.
		numberOfParameters = 3;
		functionType = 4;
		functionDesc = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "GetCheckMan-0000");
	}

}

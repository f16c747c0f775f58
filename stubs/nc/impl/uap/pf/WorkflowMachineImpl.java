/* Stand-in for the platform's workflow engine: task lookups from pub_wf_task, the acting user's work item with the activities it assigns, bill types' client plugins, served through ServiceProxy: only the called members. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import nc.bs.dao.BaseDAO;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.pub.pf.IPFClientBizProcessBS;
import nc.bs.pub.pf.PfUtilTools;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.billtype2.ExtendedClassEnum;
import nc.vo.pub.pf.AssignableInfo;
import nc.vo.pub.pf.PfClientBizProcessContext;
import nc.vo.pub.pf.WfTaskInfo;
import nc.vo.pub.pf.PFClientBizRetVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.OrganizeUnit;
import nc.vo.uap.pf.OrganizeUnitTypes;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.transition.Transition;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.pub.WFTask;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class WorkflowMachineImpl {

	/** The task of that key, null if there is none. */
	public WFTask getWFTask(String taskPk) throws BusinessException {
		List<WFTask> tasks = getWFTasks(Collections.singletonList(taskPk));
		return tasks.isEmpty() ? null : tasks.get(0);
	}

	public List<WFTask> getWFTasks(List<String> taskPks) throws BusinessException {
		List<WFTask> tasks = new ArrayList<WFTask>();
		String sql = "select " + String.join(",", WFTask.mappingMeta.getColumns()) + " from pub_wf_task where pk_wf_task=?";
		for (String pk : taskPks) {
			SQLParameter param = new SQLParameter();
			param.addParam(pk);
			tasks.addAll((Collection<WFTask>) new BaseDAO().executeQuery(sql, param,
					new BeanListProcessor(WFTask.class, WFTask.mappingMeta)));
		}
		return tasks;
	}

	/**
	 * The acting user's pending work item on the bill (actionName: APPROVE or SIGNAL followed by the user's key), with its
	 * task and, as assignable, the next activities marked "Assigned" with the users their participant names.
	 */
	public WorkflownoteVO checkWorkFlow(String actionName, String billType, AggregatedValueObject billVo, HashMap params) throws BusinessException {
		String user = actionName.replaceFirst("^(APPROVE|SIGNAL)", "");
		SQLParameter param = new SQLParameter();
		param.addParam(billVo.getParentVO().getPrimaryKey());
		param.addParam(billType);
		param.addParam(user);
		param.addParam(WfTaskOrInstanceStatus.Started.getIntValue());
		Collection<WorkflownoteVO> notes = new BaseDAO().retrieveByClause(WorkflownoteVO.class,
				"billversionpk=? and pk_billtype=? and checkman=? and approvestatus=? order by senddate", param);
		if (notes.isEmpty())
			throw new BusinessException("user " + user + " has no pending work item on bill " + param.get(0));
		WorkflownoteVO note = notes.iterator().next();
		WFTask task = getWFTask(note.getPk_wf_task());
		WfTaskInfo info = new WfTaskInfo(task);
		WorkflowProcess process;
		try {
			process = task == null ? null : PfDataCache.getWorkflowProcess(task.getWfProcessDefPK());
		} catch (XPDLParserException e) {
			throw new BusinessException(e.getMessage(), e);
		}
		for (Object o : process == null ? Collections.emptyList() : process.getTransitions()) {
			Transition t = (Transition) o;
			Activity next = process.findActivityByID(t.getTo());
			if (!task.getActivityID().equals(t.getFrom()) || !(next instanceof GenericActivityEx) || !((GenericActivityEx) next).getAssigned())
				continue;
			AssignableInfo assignable = new AssignableInfo();
			assignable.setActivityDefId(next.getId());
			assignable.setDesc(next.getName());
			assignable.setCheckResultCriterion(AssignableInfo.CRITERION_NOTGIVEN);
			Vector<OrganizeUnit> users = new Vector<OrganizeUnit>();
			Participant par = process.findParticipantByID(next.getPerformer());
			Object pk = par == null ? null : par.getExtendedAttributes().get("OrganizeUnitPK");
			UserVO uservo = pk != null && OrganizeUnitTypes.Operator.toString().equals(par.getExtendedAttributes().get("OrganizeUnitType"))
					? (UserVO) new BaseDAO().retrieveByPK(UserVO.class, pk.toString()) : null;
			if (uservo != null) {
				OrganizeUnit ou = new OrganizeUnit();
				ou.setPk(uservo.getCuserid());
				ou.setCode(uservo.getUser_code());
				ou.setName(uservo.getUser_name());
				users.add(ou);
			}
			assignable.setOuUsers(users);
			info.addAssignableInfo(assignable);
		}
		note.setTaskInfo(info);
		return note;
	}

	/** Runs the bill type's business-side client plugin (bd_billtype2, PROC_CLIENT_BS); null when it has none. */
	public PFClientBizRetVO executeClientBizProcess(AggregatedValueObject billVo, WorkflownoteVO note, boolean isMakeBill) throws BusinessException {
		for (Billtype2VO bt2 : PfDataCache.getBillType2Info(note.getPk_billtype(), ExtendedClassEnum.PROC_CLIENT_BS.getIntValue())) {
			PfClientBizProcessContext context = new PfClientBizProcessContext();
			context.setBillvo(billVo);
			context.setMakeBill(isMakeBill);
			return ((IPFClientBizProcessBS) PfUtilTools.findBizImplOfBilltype(note.getPk_billtype(), bt2.getClassname())).executeBS(context);
		}
		return null;
	}

}

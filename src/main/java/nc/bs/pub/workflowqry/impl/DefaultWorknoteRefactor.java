/*
 * Converts raw approval-note rows into display results in two passes. The first maps each row to a
 * 13-slot array, replaces user, bill type and organisation keys with names from
 * WorkflowRefactorCache and enum codes with their text, and gathers the note keys. One batched
 * IWorkflowAdmin call then fetches overdue data for all keys, and the second pass writes duration
 * and overdue text into the array that each result's toFieldValues returns.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.itf.pub.workflowqry.IWorkflowRefactor;
import nc.itf.uap.pf.IWorkflowAdmin;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflowqry.WorkflowQueryResult;
import nc.vo.wfengine.core.util.DurationUnit;
import nc.vo.wfengine.definition.WorkflowTypeEnum;
import nc.vo.wfengine.pub.ProcessInstanceResult;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;
import nc.vo.workflow.admin.FlowOverdueVO;
import nc.vo.workflow.admin.WorkflowManageContext;

public class DefaultWorknoteRefactor implements IWorkflowRefactor {

	@Override
	public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored) throws BusinessException {

		List<WorkflowQueryResult> list = new ArrayList<>();
		List<String> pk_checkflows = new ArrayList<>();
		for (Object[] row : toBeRefactored) {
			// Slot layout: 0 sender name, 1 send time, 2 deal time, 3 duration, 4 overdue text, 5
			// bill type name, 6 bill number, 7 organisation name, 8 checker name, 9 approval
			// result, 10 note text, 11 status, 12 flow type. Slots 3 and 4 are left empty until
			// the second loop.
			Object[] result = new Object[13];

			String senddate = getStrFromObj(row[0]);
			String dealdate = getStrFromObj(row[1]);
			String billtype = getStrFromObj(row[2]);
			String billno = getStrFromObj(row[3]);
			String billid = getStrFromObj(row[4]);
			String checknote = getStrFromObj(row[5]);
			String pk_org = getStrFromObj(row[6]);
			String senderman = getStrFromObj(row[7]);
			String checkman = getStrFromObj(row[8]);
			String approveresult = getStrFromObj(row[9]);
			// Only an Integer instance is kept here and in the flow-type column. A number of any
			// other type, such as a Long, becomes null and later shows as an empty status or flow
			// type.
			Integer approvestatus = getIntFromObj(row[10]);
			Integer workflow_type = getIntFromObj(row[11]);
			String pk_checkflow = getStrFromObj(row[12]);
			pk_checkflows.add(pk_checkflow);
			WorkflowManageContext context = new WorkflowManageContext();
			context.setBillId(billid);
			context.setBillNo(billno);
			context.setBillType(billtype);
			context.setApproveStatus(approvestatus);
			context.setFlowType(workflow_type);
			context.setSendman(senderman);
			context.setWorkflownotePk(pk_checkflow);
			result[0] = WorkflowRefactorCache.getUserNameById(senderman);
			UFDateTime sendTime = null;
			// A blank or whitespace-only date leaves its slot null instead of building a
			// UFDateTime.
			if (!StringUtil.isEmptyWithTrim(senddate)) {
				sendTime = new UFDateTime(senddate);
				result[1] = sendTime;
			}
			UFDateTime dealTime = null;
			if (!StringUtil.isEmptyWithTrim(dealdate)) {
				dealTime = new UFDateTime(dealdate);
				result[2] = dealTime;
			}

			result[5] = WorkflowRefactorCache.getBilltypeNameByCode(billtype);
			result[6] = billno;
			result[7] = WorkflowRefactorCache.getOrgNameByPk(pk_org);
			result[8] = WorkflowRefactorCache.getUserNameById(checkman);
			
			ProcessInstanceResult instResult = null;
			if (approveresult != null) {
				instResult = ProcessInstanceResult.fromStrValue(String.valueOf(approveresult));
			}
			result[9] = instResult == null ? "" : instResult.toString();
			
			result[10] = checknote;
			
			WfTaskOrInstanceStatus status = null;
			if (approvestatus != null) {
				status = WfTaskOrInstanceStatus.fromIntValue(approvestatus);
			}
			
			result[11] = status == null ? "" : status.toString();
			
			WorkflowTypeEnum type = null;
			if (workflow_type != null) {
				type = WorkflowTypeEnum.fromIntValue(workflow_type);
			}
			result[12] = type == null ? "" : type.toString();
			
			list.add(new WorkflowQueryResult(pk_checkflow, result, row, context));
		}
		// The lookup and batch call run even when the input list is empty. In that case an empty
		// key array is sent and an empty list is returned.
		IWorkflowAdmin admin = (IWorkflowAdmin) NCLocator.getInstance().lookup(IWorkflowAdmin.class);
		Map<String, FlowOverdueVO> overdueMap = admin.getWorknoteOverdueBatch(pk_checkflows.toArray(new String[0]));

		for (WorkflowQueryResult qryResult : list) {
			Object[] result = qryResult.toFieldValues();
			String pk = qryResult.getPrimaryKey();
			FlowOverdueVO overdue = overdueMap.get(pk);
			if (overdue != null && overdue.isOverdue()) {
				// For example, a note overdue by 3 days gets 3 followed by the day unit's text.
				// Anything not overdue, including a key missing from the map, gets the localized
				// resource text instead.
				result[4] = overdue.getOverdueDays() + DurationUnit.DAY.toString();
			} else {
				result[4] = NCLangRes4VoTransl.getNCLangRes().getStrByID("101609", "UPP101609-000039");
			}
			// Duration falls back to an empty string when there is no overdue record and also when
			// the record's duration is null.
			String duration = overdue == null ? "" : overdue.getDuration();
			if (duration == null) {
				duration = "";
			}
			result[3] = duration;
		}
		return list;
	}
	
	private String getStrFromObj(Object obj) {
		return obj == null ? "" : String.valueOf(obj);
	}
	
	private Integer getIntFromObj(Object obj) {
		if (obj instanceof Integer) {
			return (Integer) obj;
		}
		return null;
	}

}

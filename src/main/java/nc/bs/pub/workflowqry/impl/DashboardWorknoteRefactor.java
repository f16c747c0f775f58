/*
 * Turns joined work-note rows into dashboard results with raw ids, a parent bill type and
 * supervisors per process definition. refactorBS first gathers the distinct process definition ids
 * and fetches their supervisors in one call. It then builds a fifteen-slot field array and a
 * context for each row. Finally it fetches overdue data for all note keys in one batch and writes
 * it into each result. Remote services are looked up on first use and kept in static fields.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.org.IGroupQryService;
import nc.itf.uap.pf.IPFWorkflowQry;
import nc.itf.uap.pf.IWorkflowAdmin;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.org.GroupVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflowqry.WorkflowQueryResult;
import nc.vo.sm.UserVO;
import nc.vo.workflow.admin.FlowOverdueVO;
import nc.vo.workflow.admin.WorkflowManageContext;

public class DashboardWorknoteRefactor extends DefaultWorknoteRefactor {

	private static final long serialVersionUID = -2274165974734044484L;

	private static IGroupQryService iGroupQryService=null;
	/**
	 * Null until getIPFWorkflowQry first runs; it serves both supervisor and user lookups.
	 */
	private static IPFWorkflowQry flowQryService=null;
	/**
	 * 转换待处理查询
	 */
	@Override
	public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored)
			throws BusinessException {
		List<WorkflowQueryResult> list = new ArrayList<WorkflowQueryResult>();
		List<String> pk_checkflows=new ArrayList<String>();
		// A set, so each process definition id is sent only once even when many notes share it.
		HashSet<String> pks = new HashSet<String>();
		for (Object[] row:toBeRefactored) {
			// Index 16 is processdefid in the dashboard work-note select.
			pks.add(getStrFromObj(row[16]));
		}
		// This is null when the supervisor query throws; slot 13 then stays null for every row.
		HashMap<String,ArrayList<UserVO>> mapjkr = findsupervisor(pks);
		
		for (Object[] row : toBeRefactored) {
			Object[] result = new Object[15];
			// Columns are read by position from the joined work-note select; a null column becomes
			// an empty string.
			String senddate = getStrFromObj(row[0]);// senddate
			String billtype = getStrFromObj(row[2]);// pk_billtype
			String billno = getStrFromObj(row[3]);// billno
			String billid = getStrFromObj(row[4]);// billid
			String checknote = getStrFromObj(row[5]);// checknote
			String pk_org = getStrFromObj(row[6]);// pk_org
			String senderman = getStrFromObj(row[7]);// senderman
			String checkman = getStrFromObj(row[8]);// checkman
			// Only Integer values are kept; any other numeric type gives null.
			Integer approvestatus = getIntFromObj(row[10]);// approvestatus
			Integer workflow_type = getIntFromObj(row[11]);// workflow_type
			String pk_checkflow = getStrFromObj(row[12]);// pk_checkflow
			String pk_group = getStrFromObj(row[14]);// pk_group
			String processdefid = getStrFromObj(row[16]);// processdefid
			
			// Note keys are kept in row order for the batch overdue call below, and each one also
			// becomes the result's primary key.
			pk_checkflows.add(pk_checkflow);
			WorkflowManageContext context = new WorkflowManageContext();
			context.setBillId(billid);
			context.setBillNo(billno);
			context.setBillType(billtype);
			context.setApproveStatus(approvestatus);
			context.setFlowType(workflow_type);
			context.setSendman(senderman);
			context.setWorkflownotePk(pk_checkflow);
			// Slots 0 to 2 hold raw org, group and checker ids.
			result[0] = pk_org;
			result[1] = pk_group;
			result[2] = checkman;
			Map<String, Object> map=WorkflowRefactorCache.getParentBilltypeByBilltype(billtype);
			result[3] = map.get("parentbilltype");//父交易类型名称
			UFDateTime sendTime = null;
			// A blank send date leaves slot 5 null.
			if (!StringUtil.isEmptyWithTrim(senddate)) {
				sendTime = new UFDateTime(senddate);
				result[5] = sendTime;
			}
			result[6] = checknote;
			result[7] = billno;
			// Supervisors are matched by the row's process definition id, so notes of the same
			// definition share one list.
			result[13] = mapjkr == null ? null : mapjkr.get(processdefid);//监控人
			result[14]=map.get("billtype");//父交易类型
			list.add(new WorkflowQueryResult(pk_checkflow, result, row, context));  //封装查询结果
		}
		
		/**
		 * 设置超期时间
		 */
		IWorkflowAdmin admin = (IWorkflowAdmin) NCLocator.getInstance().lookup(
				IWorkflowAdmin.class);
		// The overdue results come back keyed by note key and are matched to each result through
		// getPrimaryKey.
		Map<String, FlowOverdueVO> overdueMap= admin.getWorknoteOverdueBatch(pk_checkflows.toArray(new String[0]));
		for (WorkflowQueryResult qryResult : list) {
			Object[] result = qryResult.toFieldValues();
			String pk = qryResult.getPrimaryKey();
			FlowOverdueVO overdue = overdueMap.get(pk);
			// A note with no overdue entry keeps slots 4 and 8 to 12 null.
			if (overdue == null) {
				continue;
			}
			// The overdue day count goes into both slot 8 and slot 12.
			result[8]=overdue.getOverdueDays();
			
			String duration = overdue == null ? "" : overdue.getDuration();
			if (duration == null) {
				duration = "";
			}
			// The time limit goes into slot 4, ahead of the send date in slot 5.
			result[4] = overdue.getTimeLimit();
			result[9] = overdue.getTimeRemind();
			result[10] = overdue.isNeedRemind();
			
			result[11] = overdue.isOverdue();
			result[12] = overdue.getOverdueDays();
			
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
	

    private static IGroupQryService getIGroupQryService(){
    	if(iGroupQryService==null){
    		iGroupQryService=NCLocator
    		      .getInstance().lookup(IGroupQryService.class);
    	}
        return iGroupQryService;
    }
    
    /**
     * Returns the first group's name for the key, or an empty string when the lookup throws or
     * finds nothing; an exception is only logged.
     */
    public static String getGroupNameByPk(String pk_group){
        GroupVO[] vos=null;
        try {
            vos=getIGroupQryService().queryGroupVOsByPKS(new String[]{pk_group});
        } catch (BusinessException e) {
           Logger.error(e);
        }
        return  vos==null||vos.length==0||vos[0]==null?"":vos[0].getName();
        
    }
	 
	 private static IPFWorkflowQry getIPFWorkflowQry(){
	    	if(flowQryService==null){
	    		flowQryService=NCLocator
	    		      .getInstance().lookup(IPFWorkflowQry.class);
	    	}
	    	return flowQryService; 
}
	 private List<UserVO> findUser(String processdefid, String pk_wf_instance){
				 try {
					return getIPFWorkflowQry().queryWfProcess(processdefid, pk_wf_instance);//需要流程定义ID和流程实例ID
				} catch (Exception e) {
					Logger.error(e);
					return null;
				}
	 }
	 /**
	  * Returns supervisor lists keyed by process definition id, or null after logging any
	  * exception; refactorBS treats null as no supervisors.
	  */
	 private HashMap<String, ArrayList<UserVO>> findsupervisor(HashSet<String> pks){
		 try {
				return getIPFWorkflowQry().queryWfProcessForSupervisors(pks);
			} catch (Exception e) {
				Logger.error(e);
				return null;
			}
		 
	 }

}

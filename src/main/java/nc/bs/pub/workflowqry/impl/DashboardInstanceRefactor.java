/*
 * Turns workflow-instance rows into dashboard query results, keeping org, group and bill maker as
 * raw ids rather than display names. refactorBS reads thirteen columns per row, builds a
 * WorkflowManageContext and a thirteen-slot field array, and adds the parent bill type from
 * WorkflowRefactorCache and the process users from the workflow query service. After the loop it
 * makes one batch overdue call for all instance keys and writes the overdue fields into each
 * result. Remote services are looked up on first use and kept in static fields.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.ArrayList;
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

public class DashboardInstanceRefactor extends DefaultInstanceRefactor {

	private static final long serialVersionUID = 6095338449331769590L;

	/**
	 * Null until getIGroupQryService first runs, then reused by every later call.
	 */
	private static IGroupQryService iGroupQryService=null;
	/**
	 * Null until getIPFWorkflowQry first runs, then reused by findUser.
	 */
	private static IPFWorkflowQry flowQryService=null;

	/**
	 * 转换待处理查询
	 */
	@Override
	public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored)
			throws BusinessException {

		List<WorkflowQueryResult> list = new ArrayList<WorkflowQueryResult>();
		IWorkflowAdmin admin = (IWorkflowAdmin) NCLocator.getInstance().lookup(
				IWorkflowAdmin.class);
		List<String> pkList = new ArrayList<String>();

		for (Object[] row : toBeRefactored) {
			Object[] result = new Object[13];
			// Columns are read by position: bill maker, start, end, bill type, bill number, bill
			// id, org, status, result, flow type, instance key, group and process definition id,
			// in that order; a null column becomes an empty string.
			String billmaker = getStrFromObj(row[0]);// billmaker
			String startts = getStrFromObj(row[1]);// begintime
			String endts = getStrFromObj(row[2]);// endtime
			String billtype = getStrFromObj(row[3]);// billtype
			String billno = getStrFromObj(row[4]);// billno
			String billid = getStrFromObj(row[5]);// billid
			String pk_org = getStrFromObj(row[6]);// pk_org
			// Only an Integer becomes a status here; any other numeric type gives null, whereas
			// the parent class converts any Number.
			Integer procstatus = getIntFromObj(row[7]);// procstatus
			String procresult = getStrFromObj(row[8]);// procresult
			Integer workflow_type = getIntFromObj(row[9]);// flowtype
			String pk_wf_instance = getStrFromObj(row[10]);// pk_wf_instance
			String pk_group = getStrFromObj(row[11]);
			String processdefid = getStrFromObj(row[12]);
			// Keys are gathered in row order so that the single overdue query after the loop
			// covers every row.
			pkList.add(pk_wf_instance);
			// ----- 没有pk_org取实例的pk_org
			if (StringUtil.isEmptyWithTrim(pk_org)) {
				pk_org = WorkflowRefactorCache.getPk_orgOfInstance(pk_wf_instance);
			}

			WorkflowManageContext context = new WorkflowManageContext();
			context.setBillId(billid);
			context.setBillNo(billno);
			context.setBillType(billtype);
			context.setApproveStatus(procstatus);
			context.setFlowType(workflow_type);
			context.setFlowinstancePk(pk_wf_instance);
			// Slots 0 to 2 hold raw keys and ids, not the names that the default refactor
			// resolves.
			result[0] = pk_org;
		
			result[1] = pk_group;
			result[2] = billmaker;
			// One lookup per row feeds both slot 3 and slot 12.
			Map<String, Object> map=WorkflowRefactorCache.getParentBilltypeByBilltype(billtype);
			result[3] =map.get("parentbilltype");//父交易类型名称
			UFDateTime beginTime = null;
	
			// A blank start time leaves slot 4 null.
			if (!StringUtil.isEmptyWithTrim(startts)) {
				beginTime = new UFDateTime(startts);
				result[4] = beginTime;
			}
			result[5] = billno;
			// This is one remote call per row; on any exception the error is logged and slot 11
			// holds null.
			result[11] = findUser(processdefid, pk_wf_instance);
			result[12]=map.get("billtype");//父交易类型

			list.add(new WorkflowQueryResult(pk_wf_instance, result, row, context));
		}
		/**
		 * 设置超期时间
		 */
		Map<String, FlowOverdueVO> overdueMap=admin.getFlowInstanceOverdue(pkList.toArray(new String[pkList.size()]));
		// A row with no entry in the overdue map keeps slots 6 to 10 null; otherwise the values
		// are written into the field array returned by toFieldValues.
		for (WorkflowQueryResult qryResult : list) {
			Object[] result = qryResult.toFieldValues();
			String pk = qryResult.getPrimaryKey();
			FlowOverdueVO overdue = overdueMap.get(pk);
			if (overdue == null) {
				continue;
			}

			result[6] = overdue.isOverdue();
			result[7] = overdue.getTimeLimit();
			result[8] = overdue.isNeedRemind();
			result[9] = overdue.getTimeRemind();
			result[10] = overdue.getDuration();
		}

		return list;
	}

	/**
	 * Null becomes an empty string rather than the text null.
	 */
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
     * Returns the name of the first group found for the key. It returns an empty string when the
     * lookup throws, returns no array, returns an empty array or returns a null first element; an
     * exception is only logged.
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
	 /**
	  * Returns the users that the workflow query service reports for this process definition and
	  * instance, or null after logging any exception.
	  */
	 private List<UserVO> findUser(String processdefid, String pk_wf_instance){
				 try {
					return getIPFWorkflowQry().queryWfProcess(processdefid, pk_wf_instance);//需要流程定义ID和流程实例ID
				} catch (Exception e) {
					Logger.error(e);
					return null;
				}
	 }

}

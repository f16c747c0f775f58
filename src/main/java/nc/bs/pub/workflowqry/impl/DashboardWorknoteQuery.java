/*
 * Dashboard variant of the work-note query. It joins each note to its workflow task to add
 * pk_group, pk_wf_instance and processdefid after the fourteen plain note columns, which puts
 * processdefid at position 16. It keeps only started or suspended notes whose actiontype starts
 * with Z, orders them by senddate descending, and hands the rows to DashboardWorknoteRefactor.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

public class DashboardWorknoteQuery extends DefaultWorknoteQuery{

	/**
	 * The named refactor reads rows by position, so its indices must follow the select's column
	 * order.
	 */
	@Override
	public String getRefactorClass() {
		return "nc.bs.pub.workflowqry.impl.DashboardWorknoteRefactor";
	}
	 /**
     * 获得处理单据的sql
     */
    @Override
	public String getFieldValuesSql() {
    	//两表连查的SQL语句
    	return new StringBuilder()
		.append("select n.senddate,n.dealdate,n.pk_billtype,n.billno,n.billid,n.checknote,n.pk_org,n.senderman,n.checkman,n.approveresult,n.approvestatus,n.workflow_type,")
		.append("n.pk_checkflow,n.actiontype,n.pk_group,")
		.append("t.pk_wf_instance,t.processdefid")
		.append(" from pub_workflownote n,pub_wf_task t")
		.append(" where n.pk_wf_task=t.pk_wf_task")
		.append(" and n.approvestatus in (")
		.append(WfTaskOrInstanceStatus.Started.getIntValue()).append(",")
		.append(WfTaskOrInstanceStatus.Suspended.getIntValue())
		.append(") and n.actiontype like '").append("Z")      //筛选出n.actiontype字段中第一个字为'Z'的记录   
		.append("%' and ").append("#where#").append(" order by senddate desc").toString();
	}
    
    /**
     * Runs the inherited lookup with a single-element key array and no extra filter.
     */
    public List<WorkflowQueryResult> getFieldValuesByPKs() throws BusinessException {

		return this.getFieldValuesByPKs(new String[] { "" }, null);
	}

	/**
	 * 获得select中各字段的值
	 *
	 * @param additionalWhere
	 *            额外的SQL过滤条件
	 */
	public List<WorkflowQueryResult> getFieldValuesByPKs(String additionalWhere) throws BusinessException {

		return this.getFieldValuesByPKs(new String[] { "" }, additionalWhere);
	}
	
	/**
	 * Returns the list unchanged, so rows keep the SQL's senddate-descending order instead of
	 * being reordered by the given keys.
	 */
	@Override
	public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult , String[] pks){
		return queryResult;
	}

}

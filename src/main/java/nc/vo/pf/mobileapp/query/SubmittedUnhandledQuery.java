/*
 * Builds the SQL that lists workflow instances the current user started and that are still open,
 * as pk_wf_instance and startts, newest first. The inherited getters supply the group, user, date
 * range, module, org list and bill type list. Before the SQL is built, the caller's bill type list
 * is merged with the bill types of the module, and the result is written back through
 * setBilltypeOrTranstype. So calling getPksSql changes this query object. The finished SQL then
 * passes through MobileTaskFilterHandler.getFinalSqlWithWfIns before it is returned.
 */
package nc.vo.pf.mobileapp.query;

import java.util.ArrayList;
import java.util.List;

import nc.bs.logging.Logger;
import nc.vo.pf.mobileapp.MobileTaskFilterHandler;
import nc.vo.pub.BusinessException;
import nc.vo.pub.guid.GuidUtils;
import nc.vo.wfengine.definition.WorkflowTypeEnum;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;
import nc.vo.wfengine.pub.WfTaskType;

public class SubmittedUnhandledQuery extends AbstractSubmittedQuery {

	@Override
	public String getPksSql() {
		// Builds a literal IN list of the two flow type codes, in the form "(a, b)", so that only
		// approve flows and workflows match.
		String workflowType = "(" + WorkflowTypeEnum.Approveflow.getIntValue() + ", "
				+ WorkflowTypeEnum.Workflow.getIntValue() + ")";
		// Only instances whose procstatus equals the Started code are kept.
		String procstatus = String.valueOf(WfTaskOrInstanceStatus.Started.getIntValue());

		/* 过滤掉已处理的流程实例 */
		String subNotInSql = "select pk_wf_instance " +
				"from pub_wf_task task " +
				"inner join pub_workflownote note on task.pk_wf_task = note.pk_wf_task " +
				"where " +
						// 非制单节点并且是已完成状态的
				"task.tasktype<>" + WfTaskType.Makebill.getIntValue() + " and task.taskstatus=" + WfTaskOrInstanceStatus.Finished.getIntValue() + " and note.pk_group = '"+escapeSqlLiteral(getPk_group())+"'" +
				// 制单节点并且是待开始状态的对制单人而言，是结束了的
						" or (task.tasktype = " + WfTaskType.Makebill.getIntValue() + " and task.taskstatus = " + WfTaskOrInstanceStatus.Started.getIntValue() + " and note.pk_group = '"+escapeSqlLiteral(getPk_group())+"')" +
						" or note.pk_group != '"+escapeSqlLiteral(getPk_group())+"'";

		/* 查sql */
		String sql = "select pk_wf_instance,startts from " + "pub_wf_instance where  pk_wf_instance not in ("
				+ subNotInSql + ") and" + " billmaker='" + escapeSqlLiteral(getCuserid()) + "' and workflow_type in " + workflowType
				+ " and procstatus=" + procstatus + " and startts < '" + escapeSqlLiteral(getDateAsEnd()) + "' ";
		try {
			// The module's bill types decide how the caller's bill type filter is adjusted in the
			// branches below.
			List<String> ret = getBillTypeByModuleid(getModuleid(), getPk_group());
			if(getBilltypeOrTranstype()!=null && getBilltypeOrTranstype().size()>0
					&& ret!=null && ret.size()>0){
				// Narrows the list returned by getBilltypeOrTranstype in place to the types the
				// module also has. With a caller list [A, B] and module types [B, C], the list
				// becomes [B].
				getBilltypeOrTranstype().retainAll(ret);
				if(getBilltypeOrTranstype()==null || getBilltypeOrTranstype().size()==0){
					// 无交集时用一个不存在的单据类型，使查询结果为空
					List<String> fakelist = new ArrayList<String>();
					// A fresh GUID matches no bill type, so the IN clause added later returns no
					// rows.
					fakelist.add(GuidUtils.generate());
					this.setBilltypeOrTranstype(fakelist);
				}
			}else if ((getBilltypeOrTranstype()==null || getBilltypeOrTranstype().size()==0) &&
					(ret==null || ret.size()==0)){
				
			}else if ((getBilltypeOrTranstype()!=null && getBilltypeOrTranstype().size()!=0) &&
					(ret==null || ret.size()<=0)){

			}else if ((getBilltypeOrTranstype()==null || getBilltypeOrTranstype().size()==0) &&
					(ret!=null && ret.size()>0)){
				// With no caller filter, every bill type of the module becomes the filter.
				this.setBilltypeOrTranstype(ret);
			}
			
		} catch (BusinessException e) {
			// If the module lookup fails, the error is only logged, and the bill type filter stays
			// as the caller set it.
			Logger.error(e.getMessage(), e);
		}
		// The lower date bound is optional and exclusive, while the upper bound from getDateAsEnd
		// is always present.
		if (this.getDateAsBegin()!=null)
			sql = sql+ "and pub_wf_instance.startts > '" + escapeSqlLiteral(getDateAsBegin())+ "'";
		
		// Each element is quoted and separated by commas, and the last one closes the list. For
		// [A, B] the loop appends "and pub_wf_instance.BILLTYPE in ('A','B')".
		if (this.getBilltypeOrTranstype()!=null && this.getBilltypeOrTranstype().size()>0){
			sql = sql + "and pub_wf_instance.BILLTYPE in (";
			List<String> list = this.getBilltypeOrTranstype();
			for(int i=0;i<list.size();i++) {
				if (i == list.size() - 1) {
					sql = sql + "'" + escapeSqlLiteral(list.get(i)) + "')";
				} else {
					sql = sql + "'" + escapeSqlLiteral(list.get(i)) + "',";
				}
			}
		}

		// Builds the same quoted IN list for organisations, and adds it only when at least one org
		// is given.
		if (this.getPk_org()!=null && this.getPk_org().size()>0){
			sql = sql + "and pub_wf_instance.PK_ORG in (";
			List<String> list = this.getPk_org();
			for(int i=0;i<list.size();i++) {
				if (i == list.size() - 1) {
					sql = sql + "'" + escapeSqlLiteral(list.get(i)) + "')";
				} else {
					sql = sql + "'" + escapeSqlLiteral(list.get(i)) + "',";
				}
			}
		}
		
		sql = sql + " order by startts desc";
		try{
			// Any extra mobile task filtering is applied to the complete SQL, including the order
			// by clause.
			sql = MobileTaskFilterHandler.getFinalSqlWithWfIns(sql);
		}catch (BusinessException e){
			// If that filtering fails, the error is logged and the unfiltered SQL is returned.
			Logger.error(e.getMessage(),e);
		}
		return sql;
	}

	/**
	 * Doubles each single quote, so O'Brien becomes O''Brien. A null value becomes the text
	 * "null".
	 */
	private static String escapeSqlLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

}

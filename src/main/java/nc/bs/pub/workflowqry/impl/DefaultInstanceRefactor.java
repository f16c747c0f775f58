/*
 * Turns pub_wf_instance rows into display results for instance tracking. refactorBS reads eleven
 * columns per row and resolves user, org and bill type names through WorkflowRefactorCache. It
 * queries the pending checkers for each bill and maps the status, result and flow type codes to
 * their enum text. The twelve slots it fills follow DefaultInstanceQuery's field order. After the
 * loop it asks IWorkflowAdmin once for overdue data on all instance keys and fills the duration
 * and overdue slots.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.pub.workflowqry.IWorkflowRefactor;
import nc.itf.uap.IUAPQueryBS;
import nc.itf.uap.pf.IWorkflowAdmin;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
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

/**
 *<b>审批中心的流程跟踪处理转换类</b>
 */
public class DefaultInstanceRefactor implements IWorkflowRefactor {
  
    @Override
    public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored) throws BusinessException {
        List<WorkflowQueryResult> list = new ArrayList<WorkflowQueryResult>();
        IWorkflowAdmin admin = (IWorkflowAdmin)NCLocator.getInstance().lookup(IWorkflowAdmin.class);
        // Instance keys are kept in row order for the single overdue query after the loop.
        List<String> pkList=new ArrayList<String>();
        for (Object[] row : toBeRefactored) {
            Object[] result = new Object[12];
            // Row indices follow the select in DefaultInstanceQuery; a null column becomes an
            // empty string.
            String billmaker = getStrFromObj(row[0]);// billmaker
            String startts = getStrFromObj(row[1]);// begintime
            String endts = getStrFromObj(row[2]);// endtime
            String billtype = getStrFromObj(row[3]);// billtype
            String billno = getStrFromObj(row[4]);// billno
            String billid = getStrFromObj(row[5]);// billid
            String pk_org = getStrFromObj(row[6]);// pk_org
            Integer procstatus = getIntFromObj(row[7]);// procstatus
            String procresult = getStrFromObj(row[8]);// procresult
            Integer workflow_type = getIntFromObj(row[9]);// flowtype
            String pk_wf_instance = getStrFromObj(row[10]);// pk_wf_instance
            pkList.add(pk_wf_instance);
            //----- 没有pk_org取实例的pk_org
            if(StringUtil.isEmptyWithTrim(pk_org)){
                pk_org=WorkflowRefactorCache.getPk_orgOfInstance(pk_wf_instance);
            }
            
            // The context carries the bill and flow identity beside the displayed field values in
            // each result.
            WorkflowManageContext context=new WorkflowManageContext();
            context.setBillId(billid);
            context.setBillNo(billno);
            context.setBillType(billtype);
            context.setApproveStatus(procstatus);
            context.setFlowType(workflow_type);
            context.setFlowinstancePk(pk_wf_instance);
            
            result[0] = WorkflowRefactorCache.getUserNameById(billmaker);
            // This adds one database query per row.
            result[1] = getCheckmanNames(billid);
            UFDateTime beginTime = null;
            UFDateTime endTime = null;
            // A blank start or end time leaves slot 2 or slot 3 null.
            if (!StringUtil.isEmptyWithTrim(startts)) {
                beginTime = new UFDateTime(startts);
                result[2] = beginTime;
            }
            if (!StringUtil.isEmptyWithTrim(endts)) {
                endTime = new UFDateTime(endts);
                result[3] = endTime;
            }
            
            String billTypeName = WorkflowRefactorCache
					.getBilltypeNameByCode(billtype);// 交易类型名称转换
            result[6] = billTypeName;
            result[7] = billno;
            result[8] = WorkflowRefactorCache.getOrgNameByPk(pk_org);
            // A null procstatus leaves the status empty;
            // workflow_type below behaves the same way.
            WfTaskOrInstanceStatus status = procstatus == null ? null : WfTaskOrInstanceStatus.fromIntValue(Integer.parseInt(String.valueOf(procstatus)));
            result[9] = status == null ? "" : status.toString();//流程状态
            ProcessInstanceResult instResult = ProcessInstanceResult.fromStrValue(String.valueOf(procresult));
            result[10] = instResult == null ? "" : instResult.toString();//流程结果
            WorkflowTypeEnum type = workflow_type == null ? null : WorkflowTypeEnum.fromIntValue(Integer.parseInt(String.valueOf(workflow_type)));
            result[11] = type == null ? "" : type.toString();//流程类型
            
            list.add(new WorkflowQueryResult(pk_wf_instance, result, row,context));
            
            
        }
        /**
         * 设置超期时间
         */
        Map<String, FlowOverdueVO> overdueMap=admin.getFlowInstanceOverdue(pkList.toArray(new String[pkList.size()]));
        // Every result gets slots 4 and 5 filled, whether or not it has an overdue entry.
        for (WorkflowQueryResult qryResult : list) {
        	Object[] result = qryResult.toFieldValues();
        	String pk = qryResult.getPrimaryKey();
			FlowOverdueVO overdue = overdueMap.get(pk);
			// Example: an entry that is overdue by 3 days shows 3 followed by the day unit text; a
			// missing or not-overdue entry shows a fixed localized text.
			if (overdue != null && overdue.isOverdue()) {
				result[5] = overdue.getOverdueDays() + DurationUnit.DAY.toString();
			} else {
				result[5] = NCLangRes4VoTransl.getNCLangRes().getStrByID(
						"101609", "UPP101609-000039");
			}
			// A missing entry and a null duration both leave an empty string in slot 4.
			String duration = overdue == null ? "" : overdue.getDuration();
			if (duration == null) {
				duration = "";
			}
			result[4] = duration;
        }
        return list;
    }
    
    private String getStrFromObj(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }
    
    
    /**
     * An Integer passes through, and any other Number is cut through intValue, so a Double of 2.7
     * becomes 2; anything else gives null.
     */
    private Integer getIntFromObj(Object obj) {
        if (obj instanceof Integer) {
            return (Integer) obj;
        } else if (obj instanceof Number) {
            return Integer.valueOf(((Number) obj).intValue());
        } else {
            return null;
        }
    }
    
    /**
     * 获取所有沟通人
     */
    private String getCheckmanNames(String billid) {
        // Selects the checkers of notes with approvestatus 0 for this bill version, leaving out
        // pk_billtype XX and actiontype BIZ; the bill id is bound as a parameter.
        String sql = "select checkman from pub_workflownote where approvestatus=0 "
              +"and pk_billtype <>'XX' and actiontype<>'BIZ' and billversionpk=?";
        SQLParameter param=new SQLParameter();
        param.addParam(billid);
        IUAPQueryBS qryService=(IUAPQueryBS)NCLocator.getInstance().lookup(IUAPQueryBS.class);
        try {
            List<String> rows = (List<String>)qryService.executeQuery(sql, param
                  , new ColumnListProcessor());
            //----去除重复的
            StringBuffer sb = new StringBuffer();
            int rowCount=rows.size();
            // Holds the ids already named, so each checker appears only once.
            HashSet<String> ids=new HashSet<String>();
            for(int curRowIdx=0;curRowIdx<rowCount;curRowIdx++){
                String checkman=rows.get(curRowIdx);
                if(!ids.contains(checkman)){
                    String uname=WorkflowRefactorCache.getUserNameById(checkman);
                    // An id is recorded only when it has a non-blank name. Example: rows u1, u2,
                    // u1 with names A and B give "A, B".
                    if(!StringUtil.isEmptyWithTrim(uname)){
                        if(sb.length()>0){
                            sb.append(", ");
                        }
                        sb.append(uname);
                        ids.add(checkman);
                    }
                }
            }
            
            return sb.toString();

        } catch (Exception e) {
            // Any failure is logged and gives an empty list of names, so the row is still built.
            Logger.error(e.getMessage(), e);
            return "";
        }
    }
    
 
}

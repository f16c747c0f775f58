/*
 * Defines the work-note query: thirteen display columns and widths, and SQL for note keys and
 * field values from pub_workflownote, newest send date first. It names DefaultWorknoteRefactor as
 * the class that converts rows.
 */
package nc.bs.pub.workflowqry.impl;

import nc.vo.pub.workflownote.WorkitemColumnInfo;
import nc.vo.pub.workflowqry.AbstractWorkflowQuery;

/**<b>审批中心的工作专用的查询业务类</b>
 */
public class DefaultWorknoteQuery extends AbstractWorkflowQuery {
    
    /**
     * Thirteen names; displayWidth must keep the same count.
     */
    private String[] fieldNames = new String[] {
        WorkitemColumnInfo.SENDER.toString(),
        WorkitemColumnInfo.SENDDATE.toString(),
        WorkitemColumnInfo.DEALDATE.toString(),
        WorkitemColumnInfo.DURATION.toString(),
        WorkitemColumnInfo.OVERDUE.toString(),
        WorkitemColumnInfo.BILLTYPE.toString(),
        WorkitemColumnInfo.BILLNO.toString(),
        WorkitemColumnInfo.ORG.toString(),
        WorkitemColumnInfo.DEALMAN.toString(),
        WorkitemColumnInfo.DEALRESULT.toString(),
        WorkitemColumnInfo.APPROVENOTE.toString(),
        WorkitemColumnInfo.DEALSTATUS.toString(),
        WorkitemColumnInfo.FLOWTYPE.toString()
    };
    
    private static int[] displayWidth = new int[] {
        120,120,120,120,120,120,120,120,120,120,120,120,120
    };

    @Override
    public String[] getFieldNames() {
        return fieldNames;
    }

    @Override
    public int[] getFieldDisplayWidth() {
        return displayWidth;
    }

    @Override
    public String getRefactorClass() {
        return "nc.bs.pub.workflowqry.impl.DefaultWorknoteRefactor";
    }
    
    @Override
    public String getPKsSql() {
        // The key query applies only the #where# filter, while the value query also keeps only
        // actiontype values starting with Z.
        return "select pk_checkflow from pub_workflownote where " + "#where#" + " order by senddate desc";
    }
    @Override
    public String getPkField(){
        return  "pk_checkflow";
    }
    
    /**
     * The column order fixes the row positions handed to the refactor, from senddate at 0 to
     * actiontype at 13; DashboardWorknoteQuery repeats these columns and then appends pk_group,
     * pk_wf_instance and processdefid.
     */
    @Override
    public String getFieldValuesSql() {
    	//待查询字段，主要根据fieldName遍历查询结果
    	return "select senddate,dealdate,pk_billtype,billno,billid,checknote,pk_org,senderman,checkman,approveresult," +
    	"approvestatus,workflow_type,pk_checkflow,actiontype from pub_workflownote where " +
    	"actiontype like 'Z%' and " + "#where#" + " order by senddate desc";    
}
   
}

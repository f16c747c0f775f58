/*
 * Defines the instance-tracking query: twelve column names with their display widths, and SQL that
 * reads instance keys and eleven field values from pub_wf_instance, newest start first. It also
 * names DefaultInstanceRefactor as the class that turns rows into results.
 */
package nc.bs.pub.workflowqry.impl;

import nc.vo.pub.workflownote.WorkitemColumnInfo;
import nc.vo.pub.workflowqry.AbstractWorkflowQuery;

/**<b>审批中心的工作流程跟踪查询业务处理类</b>
 */
public class DefaultInstanceQuery extends AbstractWorkflowQuery {
    
    /**
     * The order matches slots 0 to 11 filled by DefaultInstanceRefactor, so moving a name here
     * means moving its slot there.
     */
    private String[] fieldNames = new String[] {
        WorkitemColumnInfo.BILLMAKER.toString(),
        WorkitemColumnInfo.CURRENTDEALMAN.toString(),
        WorkitemColumnInfo.STARTTIME.toString(),
        WorkitemColumnInfo.ENDTIME.toString(),
        WorkitemColumnInfo.DURATION.toString(),
        WorkitemColumnInfo.OVERDUE.toString(),
        WorkitemColumnInfo.BILLTYPE.toString(),
        WorkitemColumnInfo.BILLNO.toString(),
        WorkitemColumnInfo.ORG.toString(),
        WorkitemColumnInfo.FLOWSTATUS.toString(),
        WorkitemColumnInfo.FLOWRESULT.toString(),
        WorkitemColumnInfo.FLOWTYPE.toString()
    };
    
    /**
     * One width per field name; both arrays must keep twelve entries.
     */
    private static int[] displayWidth = new int[] {120,120,120,120,120,120,120,120,120,120,120,120};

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
        return "nc.bs.pub.workflowqry.impl.DefaultInstanceRefactor";
    }
    
    /**
     * The #where# placeholder is left in the text for the caller's filter.
     */
    @Override
    public String getPKsSql() {
        return "select pk_wf_instance from pub_wf_instance where " + "#where#" + " order by startts desc";
    }
    
    @Override
    public String getFieldValuesSql() {
        // The column order sets row indices 0 to 10 read by DefaultInstanceRefactor, with
        // pk_wf_instance last at 10.
        return " select billmaker,startts,endts,billtype,billno,"
        + "billid,pk_org,procstatus,procresult,workflow_type,pk_wf_instance from pub_wf_instance where " + "#where#" + " order by startts desc";
    }
    
    /**
     * @return pk_wf_instance
     */
    @Override
    public String getPkField() {
        return "pk_wf_instance";
    }
    
}

/*
 * Holds the workflow management function code and the short node keys that set apart approval
 * printing, workflow printing, and work item and instance query printing.
 */
package nc.vo.pub.pf.constant;

public interface IWorkflowMgrConst {
    public static final String FUNC_CODE = "101609";
    
    /**
     * 审批打印key
     */
    public static final String NODEKEY_PRINT_APPROVE = "approve";
    
    /**
     * 工作流打印key
     */
    public static final String NODEKEY_PRINT_WORKFLOW = "work";
    
    /**
     * 工作项查询打印key
     */
    public static final String NODEKEY_QUERY_WORKITEM = "item";
    
    /**
     * 实例查询打印key
     */
    public static final String NODEKEY_QUERY_INSTANCE = "inst";

}

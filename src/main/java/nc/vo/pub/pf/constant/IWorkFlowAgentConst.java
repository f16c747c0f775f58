/*
 * Holds fixed metadata id strings for the workflow agent entity and its edit, cancel-agent and
 * set-agent operations; these constants are spelled MetaID_Opertion, unlike the sibling
 * interfaces.
 */
package nc.vo.pub.pf.constant;

/**
 * 工作流代理元数据及操作常量
 */
public interface IWorkFlowAgentConst {
    
    public static final String MetaID_WFAgent  =  "186d46f7-2fdd-4d5f-8923-eab74d377886";
    
    /* WFAgent Operation */
    public static final String MetaID_Opertion_Edit  =  "c9504260-a082-40ce-8cc3-4eff1acc5da1";
    public static final String MetaID_Opertion_CancelAgent  =  "3af0ca3f-b156-4d22-83ab-35ede7ec55cd";
    public static final String MetaID_Opertion_SetAgent  =  "67f06341-9480-4abc-ad42-0dfa84a26aef";
}

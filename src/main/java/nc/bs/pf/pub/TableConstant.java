/*
 * Holds database table names as public string constants so they can be referenced by name instead
 * of repeating literals; each constant's value is the lower-case form of its own name.
 */
package nc.bs.pf.pub;

public class TableConstant {

	//单据类型配置表
	public static final String BD_BILLTYPE2 = "bd_billtype2"; 
	
	//单据类型配置表
    public static final String BD_BILLTYPE = "bd_billtype"; 
	
    //业务系统注册表
    public static final String DAP_DAPSYSTEM = "dap_dapsystem"; 
    
    //功能节点单据动作表
    public static final String PUB_BILLACTION = "pub_billaction"; 
    
    //功能类型维护表
    public static final String PUB_BILLITFDE = "pub_billitfde"; 
    
    //动态组织表
    public static final String PUB_DYNAMICORG = "pub_dynamicorg"; 
    
    //工作流审批流历史功能表
    public static final String PUB_FUNCTION = "pub_function"; 
   
    //单据关联表
    public static final String BD_FWDBILLTYPE = "bd_fwdbilltype"; 
    
    //业务流程关联表
    public static final String PUB_WORKFLOWGADGET = "pub_workflowgadget"; 
    
    public static final String BD_REFINFOBASE = "bd_refinfobase"; 
    
    //业务流程注册表
    public static final String PUB_BILLBUSINESS  = "pub_billbusiness"; 
}

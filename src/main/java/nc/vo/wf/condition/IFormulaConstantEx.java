/*
 * Shared workflow formula constants: two integer formula kinds, the bill type, bill id and bill
 * number variable names, the common "WF@" variable prefix, and further function and marker keys.
 */
package nc.vo.wf.condition;

public abstract interface IFormulaConstantEx {

	public static final int WFFORMULA_STRING = 99;
	public static final int WFPartFORMULA_STRING = 98;
	
	//WF 单据信息变量
	public static final String  WF_VARIABLE_BILLTYPE = "WF@billType";
	
	public static final String  WF_VARIABLE_BILLID = "WF@billId";
		
	public static final String  WF_VARIABLE_BILLNO = "WF@billNo";
	
	
	public static final String GETREALCHECKMAN = "getrealcheckman";
	
	public static final String GETORIGINALCHECKMAN = "getoriginalcheckman";
	
	/**
	 * This is the prefix shared by the three WF_VARIABLE_ bill names above.
	 */
	public static final String WF_VARIABLE_BEGIN = "WF@";
	
	public static final String PARENT_WP = "parent_wp";
	
	public static final String SUBFLOW_ACT = "subflow_act";
	
}

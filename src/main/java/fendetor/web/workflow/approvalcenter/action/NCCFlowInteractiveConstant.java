/*
 * Shared string constants for the approval flow interaction: result codes, status codes and
 * request parameter names. All are Strings, so compare them with equals, not as numbers.
 */
package fendetor.web.workflow.approvalcenter.action;

public class NCCFlowInteractiveConstant {
	/**
	 * These three are result-type codes, kept separate from the status codes below.
	 */
	public final static String RETURN_IFRAME = "311";
	public final static String RETURN_HTML = "312";
	public final static String RETURN_HTML_N = "313";
	
	public final static String SUCCESS = "200";
	public final static String ERROR = "500";
	
	/**
	 * Key under which a response carries SUCCESS or ERROR.
	 */
	public final static String CODE = "code";
	
	public final static String ERROR_CODE = "error";
	
	/**
	 * 单据类型
	 */
	public final static String BILL_TYPE = "billtype";
	
	/**
	 * 单据ID
	 */
	public final static String BILL_ID = "billid";
	
	/**
	 * 审批流
	 */
	public final static String CHECK_FLOW = "pk_checkflow";
	
	/**
	 * 跳过环节
	 */
	public final static String SKIP_CODES = "skipCodes";
	
	/**
	 * 驳回环节
	 */
	public final static String SUBMIT2REJECTTACHE = "submit2RejectTache";
	
	/**
	 * 审批流参数标识
	 */
	public final static String NCCFlOW_PARAMTER = "NCCFlowParamter";
	
	/**
	 * 审批流参数key
	 */
	public final static String FENDETOR = "FendeTor";
	
	/**
	 * 审批流参数key
	 */
	public final static String NCC_BUSICODES = "NCC_BusiCodes";
	
	/**
	 * 审批意见
	 */
	public final static String CHECK_NOTE = "checknote";
	
	/**
	 * 指派
	 */
	public final static String IS_ASSGIN_Y = "410";
	
	/**
	 * 非指派
	 */
	public final static String IS_ASSGIN_N = "411";
	
	/**
	 * 转签人参数名称
	 */
	public final static String TRANS_USERS = "trans_user";
	
	/**
	 * 加签人参数名称
	 */
	public final static String ASSGIN_USERS = "assign_user";
	
	/**
	 * 设置流程类型
	 */
	public final static String WORKFLOW_TYPE = "workflow_type";
	
	/**
	 * A different key from WORKFLOW_TYPE ("workflow_type"). The two spellings are not
	 * interchangeable.
	 */
	public final static String WORKFLOWTYPE = "workflowtype";
	
	/**
	 * Key of the parameter that names the method to run.
	 */
	public final static String RunMethodParam = "am";
    
	/**
	 * Key whose expected values are FROM_TERMINAL_PC and FROM_TERMINAL_MOBILE below.
	 */
	public final static String FROM_TERMINAL = "from_terminal";
	
	public final static String FROM_TERMINAL_PC = "pc";
	
	public final static String FROM_TERMINAL_MOBILE = "mobile";
	
	
}

/*
 * Shared workflow constants: a row cap for queries, string codes for add, update, delete and a
 * dynamic rule type, and fixed identifier strings for a workflow definition and its operations.
 * Interface fields are implicitly public, static and final.
 */
package nc.vo.pub.pfworkflow;

public interface IWorkFlowConst {
	
	/**
	 * 查询最大行数 
	 */	
	public final static int MAX_QUERY_ROW_COUNT = 5000;
	
	/**
	 * ADD_WORKFLOW and ADD hold the same string, as do UPDATE_WORKFLOW and UPDATE, so a compared
	 * value cannot tell them apart.
	 */
	public  String ADD_WORKFLOW = "ADD";
	public  String UPDATE_WORKFLOW = "UPDATE";
	public  String RULETYPEDYNAMICRULE = "DYNAMICRULE";
	public  String DELETE = "DELETE";
	public  String ADD = "ADD";
	public  String UPDATE = "UPDATE";
	
	public  String MetaID_WorkFlowDefine = "14863070-0793-4934-944b-d67bdc745196";
	public  String MetaID_Operation_Add = "19f8526a-18ec-43be-a3bc-8345e5024273";
	public  String MetaID_Operation_Edit = "1ccb9ee9-125b-4338-a93e-3cc82a757947";
	public  String MetaID_Operation_Delete = "d7bc65e2-e0de-4ed4-95d9-47f35fa2524d";
	public  String MetaID_Operation_Enable = "ce2dd7e4-55cc-4a3e-9b03-8b67712e36d1";
	public  String MetaID_Operation_Disable = "75157142-3bd0-4ee5-bba2-c452c985efc0";
	public  String MetaID_Operation_Import = "17f9add3-1643-44ae-8d62-ccbfe6303a47";
	public  String MetaID_Operation_Export = "bae65ac0-5c47-4d9e-bb5a-af7ae2d7520c";
	public  String MetaID_Operation_Sync = "0c6c6902-a75e-46a5-aefc-908c2ef7d1e3";
	public  String MetaID_Operation_ExportTemplate = "9b735aa0-9db9-448d-ba94-c062d69233ef";
	
	
 
}

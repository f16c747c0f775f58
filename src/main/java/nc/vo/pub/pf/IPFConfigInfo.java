/*
 * Shared constants: string keys, the action class location in both path and package form, a
 * pre-check prefix, and relation types coded 1 to 3.
 */
package nc.vo.pub.pf;

public interface IPFConfigInfo {

	//状态管理的单据编号
	public static final String STATEBUSINESSTYPE = "KHHH0000000000000001";
	
	public static final String CurrentWorkFlow = "CurrentWorkFlow";

	public static final String FUNCTION_OUT = "FunctionOutObject";

	/**
	 * Same location as ActionPack, written with slashes and ending in a slash.
	 */
	public static final String ActionDir = "nc/bs/pub/action/";

	public static final String ActionPack = "nc.bs.pub.action";

	public static final String PreCheck = "PreCheck_";

	public static final int UserNoRelation = 1;

	public static final int UserRelation = 2;

	public static final int RoleRelation = 3;

}

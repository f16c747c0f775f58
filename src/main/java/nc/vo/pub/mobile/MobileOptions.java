/*
 * Constant keys for mobile login options: single letters for user code, password, group code,
 * business unit code and login date, plus ARGS for the parameters key.
 */
package nc.vo.pub.mobile;

public class MobileOptions {
	/**
	 * 用户编码
	 */
	public static final String OPTION_USERCODE = "u";
	/**
	 * 用户密码
	 */
	public static final String OPTION_USERPASSWORD = "p";
	/**
	 * 集团编码
	 */
	public static final String OPTION_UNITCODE = "c";
	/**
	 * 业务单元编码
	 */
	public static final String OPTION_ACCOUNT = "a";
	/**
	 * 登陆日期
	 */
	public static final String OPTION_LOGINDATE = "d";
	/**
	 * 参数key
	 */
	public static final String ARGS = "ARGS";
	
}

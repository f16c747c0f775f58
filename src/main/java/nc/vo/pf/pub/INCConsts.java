package nc.vo.pf.pub;

/**
 * 描述账务系统全局常量的类
 */

public interface INCConsts {
	/**
	 * <code>GROUP_CODE</code> 集团业务单位的编码。
	 */
	public static final String GROUP_CODE = "0001";
	/**
	 * <code>COMMONCORP</code> 集团公用公司的的编码。
	 */
	public static final String COMMONCORP = "@@@@";
}

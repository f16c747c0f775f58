/*
 * Shared string constants: a system type, a group key for preset data, keys naming environment
 * entries, and split attribute names.
 */
package nc.vo.pf.change;

public interface IExChangeConst {
	/**
	 * Same value as the default of ExchangeVO's src_systype and dest_systype.
	 */
	public static String RIA_SYSTYPE="ria";
	public static String PREDATA_PKGROUP="global00000000000000";
	public String ENV_DEST_BILLTYPE = "DESTBILLTYPE";
	public String ENV_DEST_TRANSTYPE = "DESTTRANSTYPE";
	public String ENV_LOGINGROUP = "SYSGROUP";
	public String ENV_NOWDATE = "SYSDATE";
	public String ENV_BUZIDATE = "BUZIDATE";
	public String ENV_LOGINUSER = "SYSOPERATOR";
	public String ENV_NOWTIME = "SYSTIME";
	public String ENV_BUZITIME = "BUZITIME";
	public String ENV_NCSYSUSER = "NCSYSUSER";
	public String  SRC_HEAD = "head";
	public String keyAttributeName = "splitkeyvalue";
	public String BUSI_TYPE = "busi_type";
}

/*
 * Holds the group key under which preset archive data is stored.
 */
package nc.vo.pf.pub;

public interface IPfPubConst {
	/**
	 * 预置档案的集团PK
	 */
	public static final String PreData_PKGroup = "global00000000000000";
}

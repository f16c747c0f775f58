/*
 * Callback contract for plugins that act when a bill type is copied from a source or a cloned bill
 * type is deleted.
 */
package nc.bs.pf.functioncopy;

import nc.vo.pub.billtype.BilltypeVO;

public interface IPFFunctionCopyPlugin {

	void excuteCopyBill(BilltypeVO srcBilltypecode, BilltypeVO btvo);

	public abstract void excuteDeleteBill(BilltypeVO btvo, String parentBilltypecode);

}

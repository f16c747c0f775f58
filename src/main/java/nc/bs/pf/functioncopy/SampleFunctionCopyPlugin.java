/*
 * Sample copy plugin that only writes debug log entries. The BilltypeVO overloads implement the
 * interface. The String overloads are extra methods that callers holding the interface type never
 * reach.
 */
package nc.bs.pf.functioncopy;

import nc.bs.logging.Logger;
import nc.vo.pub.billtype.BilltypeVO;

public class SampleFunctionCopyPlugin implements IPFFunctionCopyPlugin {

	public SampleFunctionCopyPlugin() {
		super();
	}

	public void excuteCopyBill(String srcBilltypecode, String newBilltpecode) {
		Logger.debug("Execute copy bill");

	}

	public void excuteDeleteBill(String clonedBilltypecode, String parentBilltypecode) {
		Logger.debug("excute Delete Bill");
	}

	@Override
	public void excuteCopyBill(BilltypeVO srcBilltypeVO, BilltypeVO newBilltypeVO) {
		Logger.debug("Execute copy bill");
		
	}

	@Override
	public void excuteDeleteBill(BilltypeVO btvo, String parentBilltypecode) {
		Logger.debug("excute Delete Bill");
		
	}

}

/*
 * Carries the source and destination bill types and a list of SplitItemVO while target bill VOs
 * are adjusted. Because the class is Serializable, SplitItemVO must also be serializable for the
 * list to serialize.
 */
package nc.vo.pf.change;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 目标单据VO调整上下文
 */
public class ChangeVOAdjustContext implements Serializable {

	private static final long serialVersionUID = 1L;

	private String srcBilltype;

	private String destBilltype;

	private ArrayList<SplitItemVO> alSplitVO;

	public String getSrcBilltype() {
		return srcBilltype;
	}

	public void setSrcBilltype(String srcBilltype) {
		this.srcBilltype = srcBilltype;
	}

	public String getDestBilltype() {
		return destBilltype;
	}

	public void setDestBilltype(String destBilltype) {
		this.destBilltype = destBilltype;
	}

	/**
	 * Creates the list on first access and then returns that same list, so the result is never
	 * null and callers can add to it directly.
	 */
	public ArrayList<SplitItemVO> getSplitVOList() {
		if (null == this.alSplitVO) {
			alSplitVO = new ArrayList<SplitItemVO>();
		}
		return alSplitVO;
	}

	/**
	 * Empties the existing list in place and returns it, so references taken earlier from
	 * getSplitVOList see the cleared list.
	 */
	public ArrayList<SplitItemVO> clearSplitList() {
		this.getSplitVOList().clear();
		return getSplitVOList();
	}
}

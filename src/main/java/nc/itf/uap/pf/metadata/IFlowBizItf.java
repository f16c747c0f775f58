package nc.itf.uap.pf.metadata;

import nc.vo.pub.lang.UFDateTime;

/**
 * The flow view of a bill: the head attributes that approval and conversion read and write, each
 * mapped by the bill's metadata onto one of its own attributes.
 */
public interface IFlowBizItf {
	/**
	 * Each getter and setter pair goes through the attribute that the bill's metadata maps it to,
	 * so a setter changes that attribute of the bill.
	 */
	String getApprover();

	void setApprover(String approveid);

	String getBillId();

	void setBillId(String billId);

	String getBillMaker();

	void setBillMaker(String maker);

	String getBillNo();

	void setBillNo(String billNo);

	/**
	 * These are Integer rather than int, so they can be null.
	 */
	Integer getEmendEnum();

	void setEmendEnum(Integer emendEnum);

	String getBusitype();

	void setBusitype(String busitype);

	String getPkorg();

	void setPkorg(String pkorg);

	UFDateTime getApproveDate();

	void setApproveDate(UFDateTime approveDate);

	String getApproveNote();

	void setApproveNote(String strCheckNote);

	Integer getApproveStatus();

	void setApproveStatus(Integer icheckState);

	String getBilltype();

	void setBilltype(String billtype);

	String getSourceBillID();

	void setSourceBillID(String srcBillId);

	String getSourceBillType();

	void setSourceBillType(String srcBillType);

	String getTranstype();

	void setTranstype(String transtype);

	String getTranstypePk();

	void setTranstypePk(String transtypePk);

	String getBillVersionPK();

	void setBillVersionPK(String billVersionPK);
}

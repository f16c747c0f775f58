/*
 * Mutable holder that carries the source aggregated VOs, the source and destination bill types,
 * pk_group and an int classify mode into one classification call. The getters and setters do no
 * checks, so fields that are never set stay null or 0.
 */
package nc.itf.uap.pf.busiflow;

import nc.vo.pub.AggregatedValueObject;

/**
 * 拉单时用到的VO分类上下文
 *
 */
public class ClassifyContext {

	AggregatedValueObject[] srcBillVOs;
	
	String srcBilltype;
	
	String destBilltype;
	
	String pk_group;
	
	/**
	 * Defaults to 0, unlike PfButtonClickContext.classifyMode, which starts at -1.
	 */
	int classifyMode;
	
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
	public String getPk_group() {
		return pk_group;
	}
	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}
	public int getClassifyMode() {
		return classifyMode;
	}
	public void setClassifyMode(int classifyMode) {
		this.classifyMode = classifyMode;
	}
	public AggregatedValueObject[] getSrcBillVOs() {
		return srcBillVOs;
	}
	public void setSrcBillVOs(AggregatedValueObject[] srcBillVOs) {
		this.srcBillVOs = srcBillVOs;
	}

	
}

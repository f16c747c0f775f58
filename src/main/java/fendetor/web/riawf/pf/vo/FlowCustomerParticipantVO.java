/*
 * Value object that defines a custom flow participant. It holds a code prefix, a participant name,
 * a reference model and four boolean switches. Several field names begin with "get" or "is", so
 * the bean accessors end up with doubled or shortened names.
 */
package fendetor.web.riawf.pf.vo;

import nc.vo.pub.SuperVO;

public class FlowCustomerParticipantVO extends SuperVO{
	
	/**
	 * Starts as "CUSTOM_" and keeps that value unless the seven-argument constructor or
	 * setCODE_SEQ replaces it.
	 */
	private String CODE_SEQ ="CUSTOM_";//唯一
	private String getParticipantName;
	private String getRefModel;
	private boolean isDisplayWhenMakeBill;
	private boolean isTogether;
	private boolean isWithDefaultFilter;
	private boolean isWithFilter4Responsibility;
	
	
	
	/**
	 * Keeps the "CUSTOM_" default code and leaves the name and reference model null and all four
	 * flags false.
	 */
	public FlowCustomerParticipantVO() {
		super();
	}
	/**
	 * Assigns every field, so the supplied code replaces the "CUSTOM_" default, even when the
	 * supplied code is null.
	 */
	public FlowCustomerParticipantVO(String cODE_SEQ, String getParticipantName, String getRefModel,
			boolean isDisplayWhenMakeBill, boolean isTogether, boolean isWithDefaultFilter,
			boolean isWithFilter4Responsibility) {
		super();
		CODE_SEQ = cODE_SEQ;
		this.getParticipantName = getParticipantName;
		this.getRefModel = getRefModel;
		this.isDisplayWhenMakeBill = isDisplayWhenMakeBill;
		this.isTogether = isTogether;
		this.isWithDefaultFilter = isWithDefaultFilter;
		this.isWithFilter4Responsibility = isWithFilter4Responsibility;
	}
	public String getCODE_SEQ() {
		return CODE_SEQ;
	}
	public void setCODE_SEQ(String cODE_SEQ) {
		CODE_SEQ = cODE_SEQ;
	}
	/**
	 * The field name already starts with "get", so the bean property becomes getParticipantName
	 * and the accessor name repeats the prefix.
	 */
	public String getGetParticipantName() {
		return getParticipantName;
	}
	public void setGetParticipantName(String getParticipantName) {
		this.getParticipantName = getParticipantName;
	}
	public String getGetRefModel() {
		return getRefModel;
	}
	public void setGetRefModel(String getRefModel) {
		this.getRefModel = getRefModel;
	}
	/**
	 * The boolean accessors drop the field's "is" prefix, so the bean property is
	 * displayWhenMakeBill, not isDisplayWhenMakeBill. The three flags below follow the same
	 * pattern.
	 */
	public boolean isDisplayWhenMakeBill() {
		return isDisplayWhenMakeBill;
	}
	public void setDisplayWhenMakeBill(boolean isDisplayWhenMakeBill) {
		this.isDisplayWhenMakeBill = isDisplayWhenMakeBill;
	}
	public boolean isTogether() {
		return isTogether;
	}
	public void setTogether(boolean isTogether) {
		this.isTogether = isTogether;
	}
	public boolean isWithDefaultFilter() {
		return isWithDefaultFilter;
	}
	public void setWithDefaultFilter(boolean isWithDefaultFilter) {
		this.isWithDefaultFilter = isWithDefaultFilter;
	}
	public boolean isWithFilter4Responsibility() {
		return isWithFilter4Responsibility;
	}
	public void setWithFilter4Responsibility(boolean isWithFilter4Responsibility) {
		this.isWithFilter4Responsibility = isWithFilter4Responsibility;
	}
	
	
}

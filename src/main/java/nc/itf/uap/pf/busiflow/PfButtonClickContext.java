/*
 * Mutable holder for the state of a button click that starts pulling bills. It carries the parent
 * AWT container, the source and current bill types, pk_group, the user, the source bill id, lists
 * of business and transaction types, an arbitrary user object and a classify mode. Fields are
 * package-private, with plain getters and setters and no validation.
 */
package nc.itf.uap.pf.busiflow;

import java.awt.Container;
import java.util.List;

public class PfButtonClickContext {

	Container parent;
	
	String srcBillType;
	
	String pk_group;
	
	String userId;
	
	String currBilltype;
	
	Object userObj;
	
	String srcBillId;
	
	List<String> busiTypes;
	
	List<String> transTypes;

	/**
	 * Starts at -1, equal to NoClassify, so a context whose setClassifyMode is never called
	 * reports no classification.
	 */
	int classifyMode = -1;

	/**
	 * Values intended for classifyMode. setClassifyMode accepts any int without checking it
	 * against them.
	 */
	public static final int ClassifyByItfdef = 1;
	public static final int ClassifyByBusiflow = 2;
	public static final int NoClassify = -1;
	public Container getParent() {
		return parent;
	}
	public void setParent(Container parent) {
		this.parent = parent;
	}
	public String getSrcBillType() {
		return srcBillType;
	}
	public void setSrcBillType(String srcBillType) {
		this.srcBillType = srcBillType;
	}
	public String getPk_group() {
		return pk_group;
	}
	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getCurrBilltype() {
		return currBilltype;
	}
	public void setCurrBilltype(String currBilltype) {
		this.currBilltype = currBilltype;
	}
	public Object getUserObj() {
		return userObj;
	}
	public void setUserObj(Object userObj) {
		this.userObj = userObj;
	}
	public String getSrcBillId() {
		return srcBillId;
	}
	public void setSrcBillId(String srcBillId) {
		this.srcBillId = srcBillId;
	}
	public List<String> getBusiTypes() {
		return busiTypes;
	}
	public void setBusiTypes(List<String> busiTypes) {
		this.busiTypes = busiTypes;
	}
	public int getClassifyMode() {
		return classifyMode;
	}
	public void setClassifyMode(int classifyMode) {
		this.classifyMode = classifyMode;
	}
	public List<String> getTransTypes() {
		return transTypes;
	}
	public void setTransTypes(List<String> transTypes) {
		this.transTypes = transTypes;
	}
	
}

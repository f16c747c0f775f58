/*
 * Holds one row of the bd_billtype_app table as a SuperVO, with pk_billtype_app as its primary-key
 * column and plain getters and setters for each column. Identity in hash-based collections depends
 * only on appcode, so two instances with the same appcode count as the same entry whatever their
 * keys or other fields hold. The two UFBoolean flags start as FALSE, so they read as FALSE until a
 * setter changes them.
 */
package nc.vo.pub.pf.workflow;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

public class WFActivityAppcodeVO extends SuperVO {

	private static final long serialVersionUID = 974158039772682329L;
	private String pk_billtype_app;// 主键
	private String pk_billtypeid;
	private String billtype;
	private String appcode;
	private Integer nodetype;
	private Integer activitytype;
	private String ts;
	private Integer dr;
	/**
	 * Starts as UFBoolean.FALSE so an unset flag reads as FALSE instead of null, but a setter can
	 * still store null here.
	 */
	private UFBoolean ismakebill = UFBoolean.FALSE;
	private UFBoolean isMakeBillAndApprove = UFBoolean.FALSE;
	private String appname;

	/**
	 * Hashes appcode alone so it agrees with equals: any two instances that equal each other share
	 * a non-null appcode and so share a hash. With no appcode it falls back to the inherited hash.
	 */
	public int hashCode(){		
		if(appcode != null){
			return appcode.hashCode();
		}
		return super.hashCode();
	}
	
	/**
	 * Two instances with appcode "A1" but different pk_billtype_app values are equal, so a HashSet
	 * keeps only one of them. Any argument that is not this type gives false.
	 */
	public boolean equals(Object obj){
		if(obj instanceof WFActivityAppcodeVO){
			WFActivityAppcodeVO actfuncVO2 = (WFActivityAppcodeVO)obj;
			// When the argument's appcode is null the result is false, even if this instance's
			// appcode is also null.
			if(actfuncVO2.getAppcode() != null)
				return actfuncVO2.getAppcode().equals(getAppcode());
		}
		return false;
	}
	
	public UFBoolean getIsMakeBillAndApprove() {
		return isMakeBillAndApprove;
	}

	public void setIsMakeBillAndApprove(UFBoolean isMakeBillAndApprove) {
		this.isMakeBillAndApprove = isMakeBillAndApprove;
	}
	
	public Integer getNodetype() {
		return nodetype;
	}

	public void setNodetype(Integer nodetype) {
		this.nodetype = nodetype;
	}

	public Integer getActivitytype() {
		return activitytype;
	}

	public void setActivitytype(Integer activitytype) {
		this.activitytype = activitytype;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	/**
	 * 返回pk_billtype_app属性值。
	 * 
	 * @return pk_billtype_app
	 */
	public String getPk_billtype_app() {
		return pk_billtype_app;
	}

	/**
	 * 设置pk_billtype_app属性值。
	 * @param pk_billtype_app
	 *            pk_billtype_app
	 */
	public void setPk_billtype_app(String pk_billtype_app) {
		this.pk_billtype_app = pk_billtype_app;
	}

	/**
	 * 返回pk_billtypeid属性值。
	 * 
	 * @return pk_billtypeid
	 */
	public String getPk_billtypeid() {
		return pk_billtypeid;
	}

	/**
	 * 设置pk_billtypeid属性值。
	 * 
	 * @param pk_billtypeid
	 *            pk_billtypeid
	 */
	public void setPk_billtypeid(String pk_billtypeid) {
		this.pk_billtypeid = pk_billtypeid;
	}

	/**
	 * 返回billtype属性值。
	 * 
	 * @return billtype
	 */
	public String getBilltype() {
		return billtype;
	}

	/**
	 * 设置billtype属性值。
	 * 
	 * @param billtype
	 *            billtype
	 */
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	/**
	 * 返回appcode属性值。
	 * 
	 * @return appcode
	 */
	public String getAppcode() {
		return appcode;
	}

	/**
	 * 设置appcode属性值。
	 * 
	 * @param appcode
	 *            appcode
	 */
	public void setAppcode(String appcode) {
		this.appcode = appcode;
	}

	/**
	 * 返回ismakebill属性值。
	 * 
	 * @return ismakebill
	 */
	public UFBoolean getIsmakebill() {
		return ismakebill;
	}

	/**
	 * 设置ismakebill属性值。
	 * 
	 * @param ismakebill
	 *            ismakebill
	 */
	public void setIsmakebill(UFBoolean ismakebill) {
		this.ismakebill = ismakebill;
	}

	/**
	 * 返回ts属性值。
	 * 
	 * @return ts
	 */
	public String getTs() {
		return ts;
	}

	/**
	 * 设置ts属性值。
	 * 
	 * @param ts
	 *            ts
	 */
	public void setTs(String ts) {
		this.ts = ts;
	}

	/**
	 * 返回dr属性值。
	 * 
	 * @return dr
	 */
	public Integer getDr() {
		return dr;
	}

	/**
	 * 设置dr属性值。
	 * 
	 * @param dr
	 *            dr
	 */
	public void setDr(Integer dr) {
		this.dr = dr;
	}

	@Override
	public String getPKFieldName() {
		// Must name the same column as the pk_billtype_app field, because SuperVO pairs this name
		// with getTableName to find the record's key.
		return "pk_billtype_app";
	}

	@Override
	public String getTableName() {
		// Table this value object maps to, used together with the primary-key column name above.
		return "bd_billtype_app";
	}


}

/*
 * Graph cell value typed as BillsourceVO that links a referenced bill type (referbilltype) to a
 * bill type (pk_billtype). getDisplayName renders the pair as multilingual names joined by "->".
 * isValidity accepts the cell only when both codes are non-blank. The business key is
 * pk_billsource. color, curvity and cpoint are only stored and returned through their accessors
 * here, and cellValueChanged does nothing.
 */
package nc.vo.pub.buziflow.cellinfo;

import java.util.Map;

import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.graph.element.AbstractGraphObject;
import nc.vo.pub.graph.element.BuziObjType;
import nc.vo.pub.lang.UFDateTime;

@BuziObjType("nc.vo.pub.pfflow03.BillsourceVO")
public class BillsourceCellInfo extends AbstractGraphObject {

	private static final long serialVersionUID = 7010246698247134398L;
	public String pk_billsource;
	public String billbusinessid;
	public String referbilltype;
	public String pk_billtype;
	public String pk_businesstype;
	public UFDateTime ts;
	public Integer dr;
	public String pk_geo_entity;
	public String graphentityId;
	public String referbilltypename;
	public String pk_billtypename;

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getCurvity() {
		return curvity;
	}

	public void setCurvity(String curvity) {
		this.curvity = curvity;
	}

	public Map<String, String> getCpoint() {
		return cpoint;
	}

	public void setCpoint(Map<String, String> cpoint) {
		this.cpoint = cpoint;
	}

	/**
	 * color and curvity have package access while cpoint is public; all three start null.
	 */
	String color = null;
	String curvity = null;
	public Map<String, String> cpoint = null;

	public String getPk_billtypename() {
		return pk_billtypename;
	}

	public void setPk_billtypename(String pk_billtypename) {
		this.pk_billtypename = pk_billtypename;
	}

	public String getReferbilltypename() {
		return referbilltypename;
	}

	public void setReferbilltypename(String referbilltypename) {
		this.referbilltypename = referbilltypename;
	}

	public String getPk_geo_entity() {
		return pk_geo_entity;
	}

	public void setPk_geo_entity(String pk_geo_entity) {
		this.pk_geo_entity = pk_geo_entity;
	}

	public String getPk_billsource() {
		return pk_billsource;
	}

	public void setPk_billsource(String pk_billsource) {
		this.pk_billsource = pk_billsource;
	}

	public String getBillbusinessid() {
		return billbusinessid;
	}

	public void setBillbusinessid(String billbusinessid) {
		this.billbusinessid = billbusinessid;
	}

	public String getReferbilltype() {
		return referbilltype;
	}

	public void setReferbilltype(String referbilltype) {
		this.referbilltype = referbilltype;
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public String getPk_businesstype() {
		return pk_businesstype;
	}

	public void setPk_businesstype(String pk_businesstype) {
		this.pk_businesstype = pk_businesstype;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public String getGraphentityId() {
		return graphentityId;
	}

	public void setGraphentityId(String graphentityId) {
		this.graphentityId = graphentityId;
	}

	public String provideBeanInfoClass() {
		return "nc.vo.pub.buziflow.cellinfo.BillsourceBeanInfo";
	}

	/**
	 * No group is kept: the getter returns null and the setter ignores its argument.
	 */
	public String getPk_group() {
		return null;
	}

	public void setPk_group(String pk_group) {
	}

	/**
	 * A null code contributes an empty side, so referbilltype A with a null pk_billtype shows A's
	 * multilingual name followed by "->"; an empty but non-null code is still passed to
	 * PfMultiLangUtil.
	 */
	@Override
	public String getDisplayName() {
		return (this.referbilltype == null ? "" : PfMultiLangUtil
				.getMultiBilltypeName(this.referbilltype))
				+ "->"
				+ (this.pk_billtype == null ? "" : PfMultiLangUtil
						.getMultiBilltypeName(this.pk_billtype));
	}

	/**
	 * Value changes from the graph leave this cell untouched.
	 */
	@Override
	public void cellValueChanged(Object newValue) {
		return;
	}

	/**
	 * A new, empty instance; no field is copied.
	 */
	@Override
	public Object replicate() {
		return new BillsourceCellInfo();
	}

	/**
	 * pk_billsource serves as the business key for both accessors.
	 */
	@Override
	public String getBusinessPk() {
		return pk_billsource;
	}

	@Override
	public void setBusinessPk(String busiPk) {
		this.pk_billsource = busiPk;
	}

	/**
	 * Blank or whitespace-only codes count as missing, so referbilltype "A" with pk_billtype " "
	 * is rejected.
	 */
	public boolean isValidity() {
		if (StringUtil.isEmptyWithTrim(referbilltype)
				|| StringUtil.isEmptyWithTrim(pk_billtype)) {
			return false;
		}
		return true;
	}
}

package fendetor.riawf.pub.transfervo;

import nc.vo.pub.SuperVO;

/**
 * Persistent row of table pub_transferset keyed by pk_transferset; fields are public, so they can
 * be set directly as well as through the setters.
 */
public class TransferSetVO extends SuperVO {
	private static final long serialVersionUID = 1L;
	public String pk_transferset;
	public String pk_group;
	public String src_billtype;
	public String src_appcode;
	public String src_transferpage;
	public String src_nccqueryclass;
	public String src_subcontrolmetaid;
/**
 * @return the src_subcontrolmetaid
 */
public String getSrc_subcontrolmetaid() {
	return src_subcontrolmetaid;
}

/**
 * @param src_subcontrolmetaid the src_subcontrolmetaid to set
 */
public void setSrc_subcontrolmetaid(String src_subcontrolmetaid) {
	this.src_subcontrolmetaid = src_subcontrolmetaid;
}

	public String src_controlfield;
	public String src_controlbackfield;
	public String src_controlrule;
	/**
	 * Boxed Integer, so an unset control type stays null rather than reading as zero.
	 */
	public Integer src_controltype;
	/**
	 * Every new instance targets "LCDPTYPE" unless a caller or a loaded row overwrites it.
	 */
	public String dest_billtype = "LCDPTYPE";
	public String def1;
	public String def2;
	public String def3;
	public String def4;
	/**
	 * Kept as a String here, unlike the UFDateTime ts used by the flow instance and work note
	 * classes.
	 */
	public String ts;
	/**
	 * Boxed, so null means the value was never set; nothing in this class defaults it.
	 */
	public Integer dr;

	/**
	 * @return the src_controlfield
	 */
	public String getSrc_controlfield() {
		return src_controlfield;
	}

	/**
	 * @param src_controlfield the src_controlfield to set
	 */
	public void setSrc_controlfield(String src_controlfield) {
		this.src_controlfield = src_controlfield;
	}

	/**
	 * @return the src_controlbackfield
	 */
	public String getSrc_controlbackfield() {
		return src_controlbackfield;
	}

	/**
	 * @param src_controlbackfield the src_controlbackfield to set
	 */
	public void setSrc_controlbackfield(String src_controlbackfield) {
		this.src_controlbackfield = src_controlbackfield;
	}

	/**
	 * @return the src_controlrule
	 */
	public String getSrc_controlrule() {
		return src_controlrule;
	}

	/**
	 * @param src_controlrule the src_controlrule to set
	 */
	public void setSrc_controlrule(String src_controlrule) {
		this.src_controlrule = src_controlrule;
	}

	
	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public String getPk_transferset() {
		return pk_transferset;
	}

	public void setPk_transferset(String pk_transferset) {
		this.pk_transferset = pk_transferset;
	}

	

	/**
	 * @return the src_billtype
	 */
	public String getSrc_billtype() {
		return src_billtype;
	}

	/**
	 * @param src_billtype the src_billtype to set
	 */
	public void setSrc_billtype(String src_billtype) {
		this.src_billtype = src_billtype;
	}

	/**
	 * @return the src_appcode
	 */
	public String getSrc_appcode() {
		return src_appcode;
	}

	/**
	 * @param src_appcode the src_appcode to set
	 */
	public void setSrc_appcode(String src_appcode) {
		this.src_appcode = src_appcode;
	}

	/**
	 * @return the src_transferpage
	 */
	public String getSrc_transferpage() {
		return src_transferpage;
	}

	/**
	 * @param src_transferpage the src_transferpage to set
	 */
	public void setSrc_transferpage(String src_transferpage) {
		this.src_transferpage = src_transferpage;
	}

	/**
	 * @return the src_nccqueryclass
	 */
	public String getSrc_nccqueryclass() {
		return src_nccqueryclass;
	}

	/**
	 * @param src_nccqueryclass the src_nccqueryclass to set
	 */
	public void setSrc_nccqueryclass(String src_nccqueryclass) {
		this.src_nccqueryclass = src_nccqueryclass;
	}

	/**
	 * @return the dest_billtype
	 */
	public String getDest_billtype() {
		return dest_billtype;
	}

	/**
	 * @param dest_billtype the dest_billtype to set
	 */
	public void setDest_billtype(String dest_billtype) {
		this.dest_billtype = dest_billtype;
	}

	/**
	 * @return the def1
	 */
	public String getDef1() {
		return def1;
	}

	/**
	 * @param def1 the def1 to set
	 */
	public void setDef1(String def1) {
		this.def1 = def1;
	}

	/**
	 * @return the def2
	 */
	public String getDef2() {
		return def2;
	}

	/**
	 * @param def2 the def2 to set
	 */
	public void setDef2(String def2) {
		this.def2 = def2;
	}

	/**
	 * @return the def3
	 */
	public String getDef3() {
		return def3;
	}

	/**
	 * @param def3 the def3 to set
	 */
	public void setDef3(String def3) {
		this.def3 = def3;
	}

	/**
	 * @return the def4
	 */
	public String getDef4() {
		return def4;
	}

	/**
	 * @param def4 the def4 to set
	 */
	public void setDef4(String def4) {
		this.def4 = def4;
	}

	/**
	 * @return the ts
	 */
	public String getTs() {
		return ts;
	}

	/**
	 * @param ts the ts to set
	 */
	public void setTs(String ts) {
		this.ts = ts;
	}

	/**
	 * @return the dr
	 */
	public Integer getDr() {
		return dr;
	}

	/**
	 * @param dr the dr to set
	 */
	public void setDr(Integer dr) {
		this.dr = dr;
	}

	

	/**
	 * @return the src_controltype
	 */
	public Integer getSrc_controltype() {
		return src_controltype;
	}

	/**
	 * @param src_controltype the src_controltype to set
	 */
	public void setSrc_controltype(Integer src_controltype) {
		this.src_controltype = src_controltype;
	}

	/**
	 * Primary key value comes straight from pk_transferset, so it is null until that field is
	 * assigned.
	 */
	@Override
	public String getPrimaryKey() {
		return pk_transferset;
	}

	@Override
	public String getPKFieldName() {
		return "pk_transferset";
	}

	@Override
	public String getTableName() {
		// Table name must stay in step with getPKFieldName and the field names, which double as
		// column names.
		return "pub_transferset";
	}

}

/*
 * Value object for table bd_pubactorfilter, keyed by pk_pubactorfilter. It holds a class name, a
 * module name, a code and six filter-name strings, each behind a plain getter and setter. Its
 * attribute-name constants and its SuperVO base come from PubActorFilterSuper.
 */
package nc.vo.pub;

import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class PubActorFilter extends PubActorFilterSuper {

	/**
	 * Primary key; getPKFieldName and the inherited PK_PUBACTORFILTER constant both spell this
	 * field's name, so all three must change together.
	 */
	private java.lang.String pk_pubactorfilter;
	private java.lang.String classname;
	private java.lang.String modulename;
	private java.lang.String code;
	private java.lang.String filtername;
	/**
	 * filtername through filtername6 are independent strings with separate accessors, and nothing
	 * here fills, orders or checks any of them.
	 */
	private java.lang.String filtername2;
	private java.lang.String filtername3;
	private java.lang.String filtername4;
	private java.lang.String filtername5;
	private java.lang.String filtername6;

	/**
	 * Starts at 0 for a new instance rather than null; this field and ts have no name constant in
	 * PubActorFilterSuper.
	 */
	private java.lang.Integer dr = 0;

	private UFDateTime ts;

	public java.lang.String getPk_pubactorfilter() {
		return this.pk_pubactorfilter;
	}

	public void setPk_pubactorfilter(java.lang.String newPk_pubactorfilter) {
		this.pk_pubactorfilter = newPk_pubactorfilter;
	}

	public java.lang.String getClassname() {
		return this.classname;
	}

	public void setClassname(java.lang.String newClassname) {
		this.classname = newClassname;
	}

	public java.lang.String getModulename() {
		return this.modulename;
	}

	public void setModulename(java.lang.String newModulename) {
		this.modulename = newModulename;
	}

	public java.lang.String getCode() {
		return this.code;
	}

	public void setCode(java.lang.String newCode) {
		this.code = newCode;
	}

	public java.lang.String getFiltername() {
		return this.filtername;
	}

	public void setFiltername(java.lang.String newFiltername) {
		this.filtername = newFiltername;
	}

	public java.lang.String getFiltername2() {
		return this.filtername2;
	}

	public void setFiltername2(java.lang.String newFiltername2) {
		this.filtername2 = newFiltername2;
	}

	public java.lang.String getFiltername3() {
		return this.filtername3;
	}

	public void setFiltername3(java.lang.String newFiltername3) {
		this.filtername3 = newFiltername3;
	}

	public java.lang.String getFiltername4() {
		return this.filtername4;
	}

	public void setFiltername4(java.lang.String newFiltername4) {
		this.filtername4 = newFiltername4;
	}

	public java.lang.String getFiltername5() {
		return this.filtername5;
	}

	public void setFiltername5(java.lang.String newFiltername5) {
		this.filtername5 = newFiltername5;
	}

	public java.lang.String getFiltername6() {
		return this.filtername6;
	}

	public void setFiltername6(java.lang.String newFiltername6) {
		this.filtername6 = newFiltername6;
	}

	public java.lang.Integer getDr() {
		return this.dr;
	}

	public void setDr(java.lang.Integer newDr) {
		this.dr = newDr;
	}

	public UFDateTime getTs() {
		return this.ts;
	}

	public void setTs(UFDateTime newTs) {
		this.ts = newTs;
	}

	/**
	 * Returns null, so no parent key field is declared for this object.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	@Override
	public String getPKFieldName() {
		return "pk_pubactorfilter";
	}

	/**
	 * Returns the same string as getDefaultTableName, so a change to one needs the same change in
	 * the other.
	 */
	@Override
	public String getTableName() {
		return "bd_pubactorfilter";
	}

	public static String getDefaultTableName() {
		return "bd_pubactorfilter";
	}
}

/*
 * Holds one plugin item row of table pub_pluginitem, keyed by pk_pluginitem: its module, component
 * and extension point names and types, event type, rule and target class names, order, locale and
 * industry types, and creator and modifier details. Attribute-name constants come from
 * RuleItemVOWithMetaSuper. The copy constructor fills a new instance from any SuperVO by reading
 * each attribute name the source reports and writing it through setAttributeValue, so a generic
 * row can be turned into this typed form.
 */
package nc.vo.pub.pfflow06;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class RuleItemVOWithMeta extends RuleItemVOWithMetaSuper{
	/**
	 * The superclass defines codes for this field: 1 under ACTIONTYPE_UPDATE and 2 under
	 * ACTIONTYPE_DEL.
	 */
	private Integer vactiontype;
	private String pk_pluginitem;
	private String vextendmodule;
	private String vmodulename;
	private String vcomponentname;
	private String vextendpointname;
	private String vextendtype;
	private String veventtype;
	private String vruleclass;
	private String vtargetclass;
	private String vdescription;
	/**
	 * Boxed Integer, so null means no order has been set.
	 */
	private java.lang.Integer iorder;
	private String localtype;
	private String industrytype;
	private String creator;
	private UFDateTime creationtime;
	private String modifier;
	private UFDateTime modifiedtime;
	/**
	 * Starts at 0 for each new instance; a copy from another SuperVO overwrites it if the source
	 * reports a dr attribute.
	 */
	private java.lang.Integer dr = 0;
	private UFDateTime ts;
	
	public String getPk_pluginitem() {
		return pk_pluginitem;
	}
	public void setPk_pluginitem(String newPk_pluginitem) {
		pk_pluginitem = newPk_pluginitem;
	}
	public String getVextendmodule() {
		return vextendmodule;
	}
	public void setVextendmodule(String newVextendmodule) {
		vextendmodule = newVextendmodule;
	}
	public String getVmodulename() {
		return vmodulename;
	}
	public void setVmodulename(String newVmodulename) {
		vmodulename = newVmodulename;
	}
	public String getVcomponentname() {
		return vcomponentname;
	}
	public void setVcomponentname(String newVcomponentname) {
		vcomponentname = newVcomponentname;
	}
	public String getVextendpointname() {
		return vextendpointname;
	}
	public void setVextendpointname(String newVextendpointname) {
		vextendpointname = newVextendpointname;
	}
	public String getVextendtype() {
		return vextendtype;
	}
	public void setVextendtype(String newVextendtype) {
		vextendtype = newVextendtype;
	}
	public String getVeventtype() {
		return veventtype;
	}
	public void setVeventtype(String newVeventtype) {
		veventtype = newVeventtype;
	}
	public String getVruleclass() {
		return vruleclass;
	}
	public void setVruleclass(String newVruleclass) {
		vruleclass = newVruleclass;
	}
	public String getVtargetclass() {
		return vtargetclass;
	}
	public void setVtargetclass(String newVtargetclass) {
		vtargetclass = newVtargetclass;
	}
	public String getVdescription() {
		return vdescription;
	}
	public void setVdescription(String newVdescription) {
		vdescription = newVdescription;
	}
	
	public java.lang.Integer getIorder() {
		return iorder;
	}
	public void setIorder(java.lang.Integer newIorder) {
		iorder = newIorder;
	}
	public String getLocaltype() {
		return localtype;
	}
	public void setLocaltype(String newLocaltype) {
		localtype = newLocaltype;
	}
	public String getIndustrytype() {
		return industrytype;
	}
	public void setIndustrytype(String newIndustrytype) {
		industrytype = newIndustrytype;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String newCreator) {
		creator = newCreator;
	}
	public UFDateTime getCreationtime() {
		return creationtime;
	}
	public void setCreationtime(UFDateTime newCreationtime) {
		creationtime = newCreationtime;
	}
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String newModifier) {
		modifier = newModifier;
	}
	public UFDateTime getModifiedtime() {
		return modifiedtime;
	}
	public void setModifiedtime(UFDateTime newModifiedtime) {
		modifiedtime = newModifiedtime;
	}
	public java.lang.Integer getDr() {
		return dr;
	}
	public void setDr(java.lang.Integer newDr) {
		dr = newDr;
	}
	public UFDateTime getTs() {
		return ts;
	}
	public void setTs(UFDateTime newTs) {
		ts = newTs;
	}
	public String getParentPKFieldName() {
		return null;
	}
	/**
	 * The key and table names must match getDefaultTableName and the PK_PLUGINITEM constant.
	 */
	public String getPKFieldName() {
		return "pk_pluginitem";
	}
	public String getTableName() {
		return "pub_pluginitem";
	}
	public static String getDefaultTableName() {
		return "pub_pluginitem";
	}
	
	public RuleItemVOWithMeta(){
		
	}
	/**
	 * Copies attribute by attribute: each name from vo.getAttributeNames is read from vo and
	 * written here with setAttributeValue, and how SuperVO handles names this class lacks is left
	 * to it. A null vo throws NullPointerException when its names are read.
	 */
	public RuleItemVOWithMeta(SuperVO vo){
		// Field initializers such as dr = 0 have run by this point, so a copied dr value
		// overwrites the default.
		this();
		for(String attr: vo.getAttributeNames()){
			setAttributeValue(attr, vo.getAttributeValue(attr));
		}
	}
	public Integer getVactiontype() {
		return vactiontype;
	}
	public void setVactiontype(Integer vactiontype) {
		this.vactiontype = vactiontype;
	}

}

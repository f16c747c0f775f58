/*
 * Maps one source field to one target field for a write-back setting, stored in table
 * pub_writebackfield and keyed by pk_writebackfield. pk_writebacksetting links each mapping to its
 * WritebackSettingVO, whose fields list carries these objects. srcaccesstype and targetaccesstype
 * hold how each side is accessed, as plain strings; no check against SrcAccessType or
 * TargetAccessType happens here.
 */
package nc.vo.pub.pfflow06;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class FieldMappingVO extends SuperVO {
	private String pk_writebackfield;
	private String pk_writebacksetting;
	private UFBoolean isnew;
	private String sourcefield;
	private String targetfield;
	private String srcaccesstype;
	private String targetaccesstype;
	/**
	 * Starts at 0 rather than null for each new instance, but setDr can still store null.
	 */
	private java.lang.Integer dr = 0;
	private UFDateTime ts;
	/**
	 * Attribute-name constants, each equal to its field's name; none are declared for dr or ts.
	 */
	public final static String PK_WRITEBACKFIELD="pk_writebackfield";
	public final static String PK_WRITEBACKSETTING="pk_writebacksetting";
	public final static String ISNEW="isnew";
	public final static String SOURCEFIELD="sourcefield";
	public final static String TARGETFIELD="targetfield";
	public final static String SRCACCESSTYPE="srcaccesstype";
	public final static String TARGETACCESSTYPE="targetaccesstype";
    public FieldMappingVO() {
        super();
    }
    /**
     *  返回 pub_writebackfield:主鍵  属性的值。
     */
	public String getPk_writebackfield() {
		return pk_writebackfield;
	}
	  /**
     *  设置 pub_writebackfield主鍵  属性的值。
     */
	public void setPk_writebackfield(String newPk_writebackfield) {
		pk_writebackfield = newPk_writebackfield;
	}
	 /**
     *  返回 pub_writebackfield:控制  属性的值。
     */
	public String getPk_writebacksetting() {
		return pk_writebacksetting;
	}
	public void setPk_writebacksetting(String newPk_writebacksetting) {
		pk_writebacksetting = newPk_writebacksetting;
	}
	 /**
     *  返回 pub_writebackfield:是否生成新单据  属性的值。
     */
	public UFBoolean getIsnew() {
		return isnew;
	}
	  /**
     *  设置 pub_writebackfield:是否生成新单据  属性的值。
     */
	public void setIsnew(UFBoolean newIsnew) {
		this.isnew = newIsnew;
	}
	 /**
     *  返回 pub_writebackfield:源字段  属性的值。
     */
	public String getSourcefield() {
		return sourcefield;
	}
	 /**
     *  设置 pub_writebackfield:源字段  属性的值。
     */
	public void setSourcefield(String newSourcefield) {
		sourcefield = newSourcefield;
	}
	  /**
     *  返回 pub_writebackfield:目标字段  属性的值。
     */
	public String getTargetfield() {
		return targetfield;
	}
	 /**
     *  设置 pub_writebackfield:目标字段  属性的值。
     */
	public void setTargetfield(String newTargetfield) {
		targetfield = newTargetfield;
	}

	/**
     *  返回 pub_writebackfield:删除标记  属性的值。
     */
	public java.lang.Integer getDr() {
		return dr;
	}
	  /**
     *  设置 pub_writebackfield:删除标记  属性的值。
     */
	public void setDr(java.lang.Integer newDr) {
		dr = newDr;
	}
	 /**
     *  返回 pub_writebackfield:时间戳  属性的值。
     */
	public UFDateTime getTs() {
		return ts;
	}
	/**
     *  设置 pub_writebackfield:时间戳  属性的值。
     */
	public void setTs(UFDateTime newTs) {
		ts = newTs;
	}
	public String getParentPKFieldName() {
		return null;
	}
	/**
	 * The key name and table name here must stay in step with getDefaultTableName and the
	 * PK_WRITEBACKFIELD constant, or lookups by name and by table will disagree.
	 */
	public String getPKFieldName() {
		return "pk_writebackfield";
	}
	public String getTableName() {
		return "pub_writebackfield";
	}
	
	/**
	 * Static form of the table name, usable without an instance; it returns the same string as
	 * getTableName.
	 */
	public static String getDefaultTableName() {
		return "pub_writebackfield";
	}
	@MDEntityInfo(beanFullclassName = "nc.vo.pub.pfflow06.FieldMappingVO")
	public IVOMeta getMetaData() {
		return null;
	}
	/**
	 * Kept as a plain string rather than as a SrcAccessType, and this class does no conversion or
	 * validation on set or get.
	 */
	public String getSrcaccesstype() {
		return srcaccesstype;
	}
	public void setSrcaccesstype(String srcaccesstype) {
		this.srcaccesstype = srcaccesstype;
	}
	public String getTargetaccesstype() {
		return targetaccesstype;
	}
	public void setTargetaccesstype(String targetaccesstype) {
		this.targetaccesstype = targetaccesstype;
	}

}

package nc.vo.pub.billtype2;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class Billtype2VO extends SuperVO {

    /**
     * pk_billtype is the primary key field; the constructor, getPrimaryKey, setPrimaryKey and the
     * pk_billtype accessors all read and write this one field.
     */
    private java.lang.String pk_billtype;

    private java.lang.Integer classtype;
    private java.lang.String classname;
    private java.lang.Integer dr;
    private nc.vo.pub.lang.UFDateTime ts;

    /**
     * code and pk_billtypeid do not feature in the table, key or parent-key names below, so
     * nothing here ties them to the primary key.
     */
    private String code;

    private String pk_billtypeid;
    
    
    
    

    /**
     * @return the pk_billtypeid
     */
    public String getPk_billtypeid() {
        return pk_billtypeid;
    }

    /**
     * @param pk_billtypeid it set value is:the pk_billtypeid
     */
    public void setPk_billtypeid(String pk_billtypeid) {
        this.pk_billtypeid = pk_billtypeid;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code it set value is:the code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 属性pk_billtype的Getter方法.
     * 
     * @return java.lang.String
     */
    public java.lang.String getPk_billtype() {
        return pk_billtype;
    }

    /**
     * 属性pk_billtype的Setter方法.
     * 
     * @param newPk_billtype java.lang.String
     */
    public void setPk_billtype(java.lang.String newPk_billtype) {
        pk_billtype = newPk_billtype;
    }

    /**
     * 属性classtype的Getter方法.
     * 
     * @return java.lang.Integer
     */
    public java.lang.Integer getClasstype() {
        return classtype;
    }

    /**
     * 属性classtype的Setter方法.
     * 
     * @param newClasstype java.lang.Integer
     */
    public void setClasstype(java.lang.Integer newClasstype) {
        classtype = newClasstype;
    }

    /**
     * 属性classname的Getter方法.
     * 
     * @return java.lang.String
     */
    public java.lang.String getClassname() {
        return classname;
    }

    /**
     * 属性dr的Getter方法.
     * 
     * @return java.lang.Integer
     */
    public java.lang.Integer getDr() {
        return dr;
    }

    /**
     * 属性ts的Getter方法.
     * 
     * @return nc.vo.pub.lang.UFDateTime
     */
    public nc.vo.pub.lang.UFDateTime getTs() {
        return ts;
    }

    /**
     * 属性classname的Setter方法.
     * 
     * @param newClassname java.lang.String
     */
    public void setClassname(java.lang.String newClassname) {
        classname = newClassname;
    }

    /**
     * 属性dr的Setter方法.
     * 
     * @param newDr java.lang.Integer
     */
    public void setDr(java.lang.Integer newDr) {
        dr = newDr;
    }

    /**
     * 属性ts的Setter方法.
     * 
     * @param newTs nc.vo.pub.lang.UFDateTime
     */
    public void setTs(nc.vo.pub.lang.UFDateTime newTs) {
        ts = newTs;
    }

    /**
     * 返回父VO的主键名称.
     * 
     * @return java.lang.String
     */
    public String getParentPKFieldName() {
        // The parent key name is the same column as this VO's own key, so parent and own identity
        // both resolve to pk_billtype.
        return "pk_billtype";

    }

    /**
     * 返回对象标识, 用来唯一定位对象.
     * 
     * @return java.lang.String
     */
    public java.lang.String getPKFieldName() {
        // This name must match the field read by getPrimaryKey; renaming the field without
        // changing this string breaks lookup by key.
        return "pk_billtype";

    }

    /**
     * 返回表名称.
     * 
     * @return java.lang.String
     */
    public java.lang.String getTableName() {
        // Table name used for persistence; changing it points every read and write of this VO at a
        // different table.
        return "bd_billtype2";
    }

    /**
     * Billtype2VO 构造子注解.
     */
    public Billtype2VO() {
        super();
    }

    /**
     * Billtype2VO 构造子注解.
     */
    public Billtype2VO(java.lang.String newPk_billtype) {
        super();
        // Sets the key directly, so a VO built this way carries only its primary key until the
        // other setters run.
        pk_billtype = newPk_billtype;
    }

    /**
     * 获得父VO的主键值.
     * 
     * @return java.lang.String
     */
    public java.lang.String getPrimaryKey() {
        return pk_billtype;
    }

    /**
     * 设置父VO的主键值.
     * 
     * @param newPk_billtype java.lang.String
     */
    public void setPrimaryKey(java.lang.String newPk_billtype) {
        // Writes the same field as setPk_billtype; either setter changes the object's identity.
        pk_billtype = newPk_billtype;
    }

    /**
     * <p>
     * 取得父VO显示名称.
     * 
     * @return java.lang.String
     */
    public String getEntityName() {
        // Fixed display name of the entity, independent of the current language.
        return "Billtype2";
    }

}

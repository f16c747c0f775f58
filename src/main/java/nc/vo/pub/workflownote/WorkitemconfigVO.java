/*
 * Carries one record of the pub_workitemconfig table as a SuperVO, with public fields and plain
 * accessors, keyed by pk_workitemconfig. The one-argument constructor, getPrimaryKey and
 * setPrimaryKey all act on that field, the same one getPKFieldName names, so renaming it means
 * changing all four together. itemtype takes one of the four ITEM_TYPE constants. itemvalue is the
 * only private data field and is reached through setItemValue and getItemValue.
 */
package nc.vo.pub.workflownote;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class WorkitemconfigVO extends SuperVO {
    private static final long serialVersionUID = 4673301618732357320L;

    public String pk_workitemconfig;

    public Integer dr;

    public String item;

    public Integer itemindex;

    public Integer itemtype;

    public String pk_billtype;

    public String resourceid;

    public UFDateTime ts;

    public UFBoolean ismp;

    /**
     * Codes for itemtype, numbered 1 to 4. Since itemtype is an Integer, comparing a null itemtype
     * with these int values unboxes it and throws NullPointerException.
     */
    public static final int ITEM_TYPE_APPROVEINFO = 1; // 审批结果

    public static final int ITEM_TYPE_CUSTOM = 2; // 自定义

    public static final int ITEM_TYPE_FUNCTION = 3;// 自定义函数

    public static final int ITEM_TYPE_METADATA = 4;// 元数据

    public Integer getDr() {
        return dr;
    }

    public String getItem() {
        return item;
    }

    public Integer getItemindex() {
        return itemindex;
    }

    public Integer getItemtype() {
        return itemtype;
    }

    public String getPk_billtype() {
        return pk_billtype;
    }

    public String getResourceid() {
        return resourceid;
    }

    public UFDateTime getTs() {
        return ts;
    }

    public void setDr(Integer newDr) {
        dr = newDr;
    }

    public void setItem(String newItem) {
        item = newItem;
    }

    public void setItemindex(Integer newItemindex) {
        itemindex = newItemindex;
    }

    public void setItemtype(Integer newItemtype) {
        itemtype = newItemtype;
    }

    public void setPk_billtype(String newPk_billtype) {
        pk_billtype = newPk_billtype;
    }

    public void setResourceid(String newResourceid) {
        resourceid = newResourceid;
    }

    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    /**
     * Returns null, so this record declares no parent key field.
     */
    public String getParentPKFieldName() {
        return null;
    }

    public String getPKFieldName() {
        return "pk_workitemconfig";
    }

    public String getTableName() {
        return "pub_workitemconfig";
    }

    public WorkitemconfigVO() {
        super();
    }

    /**
     * Sets only the key; every other field, including itemvalue and both UFBoolean flags, stays
     * null.
     */
    public WorkitemconfigVO(String newPk_workitemconfig) {
        pk_workitemconfig = newPk_workitemconfig;
    }

    public String getPrimaryKey() {
        return pk_workitemconfig;
    }

    public void setPrimaryKey(String newPk_workitemconfig) {
        pk_workitemconfig = newPk_workitemconfig;
    }

    public String getEntityName() {
        return "Workitemconfig";
    }

    /**
     * 设置属性itemvalue
     * 
     * @param itemValue
     */
    public void setItemValue(String itemValue) {
        this.itemvalue = itemValue;
    }

    /**
     * 获取属性itemvalue
     * 
     * @return
     */
    public String getItemValue() {
        return this.itemvalue;
    }

    /**
     * Private, unlike the other data fields, so setItemValue and getItemValue are its only way in
     * or out.
     */
    private String itemvalue;

    /** @return the ismp */
    public UFBoolean getIsmp() {
        return ismp;
    }

    /** @param ismp the ismp to set */
    public void setIsmp(UFBoolean ismp) {
        this.ismp = ismp;
    }

    /**
     * Has no default, so getIsdefault returns null rather than false until setIsdefault is called.
     */
    public UFBoolean isdefault;

    public UFBoolean getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(UFBoolean isdefault) {
        this.isdefault = isdefault;
    }
}

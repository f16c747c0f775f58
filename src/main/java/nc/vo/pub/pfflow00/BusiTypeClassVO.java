/*
 * Holds one row of bd_busitypeclass: a named entry with parentpk and propid columns, keyed by
 * pk_busitype_class. toString returns the name, so wherever the object is displayed as text only
 * the name shows. The key can be written by either setPKBusiTypeClass or setPrimaryKey, which
 * assign the same field. validate requires only the key, and getParentPKFieldName returns null
 * even though a parentpk column exists.
 */
package nc.vo.pub.pfflow00;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;

public class BusiTypeClassVO extends SuperVO {
	public java.lang.String name = null;
	/**
	 * Kept as an ordinary column; it is not reported as a parent-table key, since
	 * getParentPKFieldName returns null.
	 */
	public java.lang.String parentpk = null;
	/**
	 * Key field, read by getPrimaryKey and named by getPKFieldName.
	 */
	public java.lang.String pk_busitype_class = null;
	public java.lang.Integer propid = null;
	public nc.vo.pub.lang.UFDateTime ts;
	public java.lang.Integer dr;



public java.lang.String getParentpk() {
	return parentpk;
}

public void setParentpk(java.lang.String parentpk) {
	this.parentpk = parentpk;
}

public java.lang.Integer getDr() {
	return dr;
}

public void setDr(java.lang.Integer dr) {
	this.dr = dr;
}



public java.lang.Integer getPropid() {
	return propid;
}

public void setPropid(java.lang.Integer propid) {
	this.propid = propid;
}

public nc.vo.pub.lang.UFDateTime getTs() {
	return ts;
}

public void setTs(nc.vo.pub.lang.UFDateTime ts) {
	this.ts = ts;
}

/**
 * 返回对象标识，用来惟一定位对象。
 * @return java.lang.String
 */
public String getEntityName() {
	return "BusiTypeClass";
}


public java.lang.String getName( ) {
	return name;
}
public void setName(java.lang.String nameStr ) {
	name= nameStr;
}

/**
 * Same effect as setPrimaryKey; both overwrite pk_busitype_class.
 */
public void setPKBusiTypeClass(java.lang.String pkBusiTypeClass) {
	pk_busitype_class = pkBusiTypeClass;
}
/**
 * Returns name as is, so an unset name yields null rather than a label.
 */
public String toString( ) {
	return name;
}

    /**
     * 返回主键值
     *
     */
    public java.lang.String getPrimaryKey()
    {
        return pk_busitype_class;
    } 

    /**
     * 设置主键值
     *
     */
    public void setPrimaryKey(java.lang.String newPk_busitype_class)
    {
        pk_busitype_class = newPk_busitype_class;
    } 

    /**
     * 属性校验
     *
     */
    public void validate() throws ValidationException
    {
        // Only the key is required; a null key gives the localized prefix + "pk_busitype_class" in
        // the NullFieldException.
        java.util.ArrayList errFields = new java.util.ArrayList();

        if (pk_busitype_class == null)
        {
            errFields.add(new String("pk_busitype_class"));
        } 
        
        StringBuffer message = new StringBuffer();
        
        // Uses the same message key as BillbusinessVO.validate.
        message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));

        if (errFields.size() > 0)
        {
            String[] temp = (String[]) errFields.toArray(new String[0]);
            message.append(temp[0]);
            for (int i = 1; i < temp.length; i++)
            {
                message.append(",");
                message.append(temp[i]);
            } 

            throw new NullFieldException(message.toString());
        } 
    } 

    /**
     * 返回父表主键名
     *
     */
    public java.lang.String getParentPKFieldName()
    {
        return null;
    } 

    /**
     * 返回表主键名
     *
     */
    public java.lang.String getPKFieldName()
    {
        return "pk_busitype_class";
    } 

    /**
     * 返回表名称
     *
     */
    public java.lang.String getTableName()
    {
        return "bd_busitypeclass";
    }  
}

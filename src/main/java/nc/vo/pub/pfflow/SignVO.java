/*
 * Holds one row of the pub_sign table, keyed by pk_sign, with the datatype, opsign, dr and ts
 * columns exposed through plain getters and setters. The key is reached through the constructor
 * and getPrimaryKey/setPrimaryKey, which SuperVO callers use together with getTableName and
 * getPKFieldName to map the row. validate reports required fields that are still null before the
 * object is used.
 */
package nc.vo.pub.pfflow;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;

public class SignVO extends SuperVO {
	/**
	 * Key column; there is no getPk_sign, so code reads and writes it through getPrimaryKey,
	 * setPrimaryKey or the one-argument constructor.
	 */
	public String pk_sign;
	
    public java.lang.String datatype;
    public java.lang.Integer dr;
    public java.lang.String opsign;
    public nc.vo.pub.lang.UFDateTime ts;

public java.lang.String getDatatype() {
	return datatype;
}
public java.lang.Integer getDr() {
	return dr;
}
public java.lang.String getOpsign() {
	return opsign;
}
public nc.vo.pub.lang.UFDateTime getTs() {
	return ts;
}
public void setDatatype(java.lang.String newDatatype) {
	datatype = newDatatype;
}
public void setDr(java.lang.Integer newDr) {
	dr = newDr;
}
public void setOpsign(java.lang.String newOpsign) {
	opsign = newOpsign;
}
public void setTs(nc.vo.pub.lang.UFDateTime newTs) {
	ts = newTs;
}
/**
 * Collects names of null required fields in a fixed order, datatype then pk_sign, and throws
 * NullFieldException with a localized prefix followed by those names joined by commas, e.g. both
 * null gives prefix + "datatype,pk_sign"; with none null it returns normally.
 */
public void validate() throws ValidationException {
	ArrayList errFields = new ArrayList();
	if (datatype == null) {
		errFields.add(new String("datatype"));
	}
	if (pk_sign == null) {
		errFields.add(new String("pk_sign"));
	}

	StringBuffer message = new StringBuffer();

	// The prefix is fetched even when nothing is missing, and the built message is then dropped.
	message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","WorkflowpowerVO-000000"));

	if (errFields.size() > 0) {
		String[] temp = (String[]) errFields.toArray(new String[0]);
		message.append(temp[0]);
		for (int i = 1; i < temp.length; i++) {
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
        // Returning null declares no parent-table key for this row.
        return null;
    } 

    /**
     * 返回表主键名
     *
     */
    public java.lang.String getPKFieldName()
    {
        // Names the same field that getPrimaryKey returns.
        return "pk_sign";
    } 

    /**
     * 返回表名称
     *
     */
    public java.lang.String getTableName()
    {
        return "pub_sign";
    }  

    public SignVO()
    {
        super();
    }

    public SignVO(String newPk_sign){
    	super();
    	this.pk_sign = newPk_sign;
    }

	/**
	 * 返回信息主键值
	 */
	public java.lang.String getPrimaryKey() {
		return pk_sign;
	}

	/**
	 * 设置信息主键值
	 */
	public void setPrimaryKey(java.lang.String newPk_sign) {
		this.pk_sign = newPk_sign;
	}

/**
 * 返回对象标识，用来惟一定位对象。
 * @return java.lang.String
 */
public String getEntityName() {
	return "Sign";
}
}

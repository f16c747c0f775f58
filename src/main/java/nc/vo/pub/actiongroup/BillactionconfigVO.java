package nc.vo.pub.actiongroup;

import java.util.ArrayList;

/**
 * Row of table pub_billactionconfig, keyed by pk_billactionconfig. pk_billactiongroup links the
 * row to its group.
 */
public class BillactionconfigVO extends nc.vo.pub.SuperVO {
	public java.lang.String pk_billactionconfig;
	public java.lang.String actiontype;
	public java.lang.Integer dr;
	public java.lang.String pk_billactiongroup;
	public java.lang.Integer sysindex;
	public nc.vo.pub.lang.UFDateTime ts;
    public java.lang.String actionnote;
    
    public java.lang.String pk_billtype;

  
    /**
	 * @return Returns the pk_billactionconfig.
	 */
	public java.lang.String getPk_billactionconfig() {
		return pk_billactionconfig;
	}


	/**
	 * @param pk_billactionconfig The pk_billactionconfig to set.
	 */
	public void setPk_billactionconfig(java.lang.String pk_billactionconfig) {
		this.pk_billactionconfig = pk_billactionconfig;
	}


	public java.lang.String getActionnote() {
		return actionnote;
	}

	/**
	 * 设置 actionnote 特性值。
	 * @param actionnote java.lang.String
	 */
	public void setActionnote(java.lang.String actionnote) {
        this.actionnote = actionnote;
	}
	public java.lang.String getPk_billtype() {
		return pk_billtype;
	}
	public void setPk_billtype(java.lang.String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}
	/**
	 * 返回对象标识
	 * @return java.lang.String
	 */
	public String toString() {
		// Shows only the note, so a row with no note prints as null.
		return getActionnote();
	}
/**
 * 返回 actiontype 特性值。
 * @return java.lang.String
 */
public java.lang.String getActiontype() {
	return actiontype;
}
/**
 * 返回 dr 特性值。
 * @return java.lang.Integer
 */
public java.lang.Integer getDr() {
	return dr;
}
/**
 * 返回 pk_billactiongroup 特性值。
 * @return java.lang.String
 */
public java.lang.String getPk_billactiongroup() {
	return pk_billactiongroup;
}
/**
 * 返回 sysindex 特性值。
 * @return java.lang.Integer
 */
public java.lang.Integer getSysindex() {
	return sysindex;
}
/**
 * 返回 ts 特性值。
 * @return nc.vo.pub.lang.UFDateTime
 */
public nc.vo.pub.lang.UFDateTime getTs() {
	return ts;
}
/**
 * 设置 actiontype 特性值。
 * @param newActiontype java.lang.String
 */
public void setActiontype(java.lang.String newActiontype) {
	actiontype = newActiontype;
}
/**
 * 设置 dr 特性值。
 * @param newDr java.lang.Integer
 */
public void setDr(java.lang.Integer newDr) {
	dr = newDr;
}
/**
 * 设置 pk_billactiongroup 特性值。
 * @param newPk_billactiongroup java.lang.String
 */
public void setPk_billactiongroup(java.lang.String newPk_billactiongroup) {
	pk_billactiongroup = newPk_billactiongroup;
}
/**
 * 设置 sysindex 特性值。
 * @param newSysindex java.lang.Integer
 */
public void setSysindex(java.lang.Integer newSysindex) {
	sysindex = newSysindex;
}
/**
 * 设置 ts 特性值。
 * @param newTs nc.vo.pub.lang.UFDateTime
 */
public void setTs(nc.vo.pub.lang.UFDateTime newTs) {
	ts = newTs;
}
/**
 * 数据validate方法
 * @exception nc.vo.pub.ValidationException 必填字段为空时抛出。
 */
public void validate() throws nc.vo.pub.ValidationException {

	// Collects the names of every required field that is null, so one exception can report all of
	// them at once.
	ArrayList errFields = new ArrayList(); // 错误信息

	if (actiontype == null){ 
		errFields.add(new String("actiontype")); 
	}
	if (pk_billactionconfig == null){
		errFields.add(new String("pk_billactionconfig")); 
	}
	// 返回信息
	StringBuffer message = new StringBuffer();
	// The localized prefix is built every time, but it is used only when a field is missing.
	message.append(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
	// 抛出异常
	if (errFields.size() > 0){							 
		// Names are joined with commas after the prefix. With both fields missing the text ends
		// with "actiontype,pk_billactionconfig", in the order of the checks above.
		String[] temp = (String[]) errFields.toArray(new String[0]);
		message.append(temp[0]);
		for(int i = 1 ; i < temp.length ; i++){			
			message.append(",");
			message.append(temp[i]);
		}
		throw new nc.vo.pub.NullFieldException(message.toString());
	}
}

/**
 * @return java.lang.String
 */
public java.lang.String getParentPKFieldName() {
	// Has no parent key field, so this row is not treated as a child of another table.
	return null;
}
/**
 * @return java.lang.String
 */
public String getPKFieldName() {
	return "pk_billactionconfig";
}
/**
 * 返回表名称
 * @return java.lang.String
 */
public String getTableName() {
	return "pub_billactionconfig";
}
public BillactionconfigVO() {
	super();
}
/**
 * @param newPk_billactionconfig java.lang.String 主键
 */
public BillactionconfigVO(java.lang.String newPk_billactionconfig) {
	super();
	pk_billactionconfig = newPk_billactionconfig;
}
/**
 * <p>取得表主键数据。
 *   @return java.lang.String  主键数据。
 *   @see superVO#getPrimaryKey
 */
public String getPrimaryKey() {
	// Reads and writes the same field as getPk_billactionconfig, so the two are always in step.
	return pk_billactionconfig;
}
/**
 * <p>设置主键数据。
 *   @param newpk_actionconfig java.lang.String  要设置的主键。
 *   @see superVO#setPrimaryKey
 */
public void setPrimaryKey(String newpk_actionconfig) {
	pk_billactionconfig = newpk_actionconfig;
}

/**
 * 返回实体类的描述信息。
 * @return java.lang.String
 */
public String getEntityName() {

	return "Billactionconfig";
}

}

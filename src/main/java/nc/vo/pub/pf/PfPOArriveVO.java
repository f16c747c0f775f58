package nc.vo.pub.pf;

import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;

public class PfPOArriveVO extends nc.vo.pub.ValueObject {
	
	/**
	 * Both flags start as UFBoolean false rather than null, so their getters never return null
	 * unless a setter passes null.
	 */
	private UFBoolean ArriveFlag = UFBoolean.valueOf(false);
	//是否到货
	private String BusiCode = null;
	//业务编码
	private String BusiName ;
	//业务名称
	private String pk_busiType = null;
	//业务类型
	private UFBoolean StoreFlag = UFBoolean.valueOf(false);
	//是否工序检验

/**
 * 获到是否到货
 * @return 是否到货
 */
public UFBoolean getArriveFlag() {
	return ArriveFlag;
}

/**
 * 取得业务编码
 * @return 业务编码
 */
public String getBusiCode() {
	return BusiCode;
}

/**
 * 获得业务名称
 * @return 业务名称
 */
public String getBusiName() {
	return BusiName;
}

/**
 * 返回实体的名字。
 */
public java.lang.String getEntityName() {
	// Returns null, unlike the other VOs in this package, which return a name or an empty string.
	return null;
}

/**
 * 取得业务类型主键
 * @return 业务类型主键
 */
public String getPk_busiType() {
	return pk_busiType;
}

/**
 * 获得是否工序检验
 * @return 是否工序检验
 */
public UFBoolean getStoreFlag() {
	return StoreFlag;
}

/**
 * 设置是否到货
 * @param newArriveFlag 是否到货
 */
public void setArriveFlag(UFBoolean newArriveFlag) {
	ArriveFlag = newArriveFlag;
}

/**
 * 设置业务编码
 * @param newBusiCode 业务编码
 */
public void setBusiCode(String newBusiCode) {
	BusiCode = newBusiCode;
}

/**
 * 设置业务名称
 * @param newBusiName 业务名称
 */
public void setBusiName(String newBusiName) {
	BusiName = newBusiName;
}

/**
 * 设置业务类型
 * @param newPk_busiType 业务类型
 */
public void setPk_busiType(String newPk_busiType) {
	pk_busiType = newPk_busiType;
}

/**
 * 设置是否工序检验
 * @param newStoreFlag 是否工序检验
 */
public void setStoreFlag(UFBoolean newStoreFlag) {
	StoreFlag = newStoreFlag;
}

/**
 * 校验，不做任何检查。
 */
public void validate() throws ValidationException {
}
}

package nc.vo.pub.actiongroup;

import java.util.Vector;

import nc.vo.pub.ValueObject;

/**
 * Carries a group key and its config keys. The key list starts empty, not null.
 */
public class ReturnParamVO extends ValueObject {
	private String groupKey;

	private Vector configKeys=new Vector();
public ReturnParamVO() {
	super();
}
/**
 * 返回 configKeys 特性值。
 * @return java.util.Vector
 */
public java.util.Vector getConfigKeys() {
	// Returns the live list, not a copy, so changes made by callers show up in this object.
	return configKeys;
}
/**
 * 返回实体类的描述信息。
 *
 * @return java.lang.String
 */
public String getEntityName() {
	return null;
}
/**
 * 返回 groupKey 特性值。
 * @return java.lang.String
 */
public java.lang.String getGroupKey() {
	return groupKey;
}
/**
 * 设置 configKeys 特性值。
 * @param newConfigKeys java.util.Vector
 */
public void setConfigKeys(java.util.Vector newConfigKeys) {
	// Replaces the list outright; passing null leaves getConfigKeys returning null.
	configKeys = newConfigKeys;
}
/**
 * 设置 groupKey 特性值。
 * @param newGroupKey java.lang.String
 */
public void setGroupKey(java.lang.String newGroupKey) {
	groupKey = newGroupKey;
}
/**
 * 数据验证
 *
 * @exception nc.vo.pub.ValidationException 综合校验异常
 */
public void validate() throws nc.vo.pub.ValidationException {
}
}

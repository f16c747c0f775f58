package nc.vo.pf.pub;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

/**
 * 基本档案临时VO，用于根据单据自动生成附表。不在数据库中保存。
 */
public class BasedocTempVO extends ValueObject implements BasedocVO {
	String m_docPK;
	String m_docCode;
	String m_docName;
	String m_refNodeName;
	boolean m_bSelfRef;
	String m_strRefModelClass;
	boolean m_bDef;
	String m_strPkDef;
/**
 * BasedocTempVO 构造子注解。
 */
public BasedocTempVO() {
	super();
}


/**
 * 返回档案编码属性值。
 * @return String
 */
@Override
public String getDocCode() {
	return m_docCode;
}


/**
 * 返回档案名称属性值。
 * @return String
 */
@Override
public String getDocName() {
	return m_docName;
}


/**
 * 返回附表主键属性值。
 * @return String
 */
@Override
public String getDocPK() {
	return m_docPK;
}


/**
 * Entity name differs from the class name.
 */
public String getEntityName() {
	return "BASDOCVO";
}


/**
 * 返回档案主键属性值。
 * @return String
 */
@Override
public String getPkDef() {
	return m_strPkDef;
}


/**
 * 返回模型类名属性值。
 * @return String
 */
@Override
public String getRefModelClass() {
	return m_strRefModelClass;
}


/**
 * 返回节点名称属性值。
 * @return String
 */
@Override
public String getRefNodeName() {
	return m_refNodeName;
}


/**
 * 返回是否自定义属性值。
 * @return boolean
 */
@Override
public boolean isDef() {
	return m_bDef;
}


/**
 * 返回是否自引用属性值。
 * @return boolean
 */
@Override
public boolean isSelfRef() {
	return m_bSelfRef;
}


/**
 * 设置是否自定义属性值。
 * @param newDef boolean
 */

public void setDef(boolean newDef) {
	m_bDef = newDef;
}


/**
 * 设置档案编码属性值。
 * @param newRefCode String
 */

public void setDocCode(String newRefCode) {
	m_docCode = newRefCode;
}


/**
 * 设置档案名称属性值。
 * @param newDocName String
 */

public void setDocName(String newDocName) {
	m_docName = newDocName;
}


/**
 * 设置附表主键属性值。
 * @param newDocPK String
 */

public void setDocPK(String newDocPK) {
	m_docPK = newDocPK;
}


/**
 * 设置档案主键属性值。
 * @param newPkDef String
 */
public void setPkDef(String newPkDef) {
	m_strPkDef = newPkDef;
}


/**
 * 设置模型类名属性值。
 * @param newRefModelClass String
 */

public void setRefModelClass(String newRefModelClass) {
	m_strRefModelClass = newRefModelClass;
}


/**
 * 设置节点名称属性值。
 * @param newRefNodeName String
 */

public void setRefNodeName(String newRefNodeName) {
	m_refNodeName = newRefNodeName;
}


/**
 * 设置是否自引用属性值。
 * @param newSelfRef boolean
 */

public void setSelfRef(boolean newSelfRef) {
	m_bSelfRef = newSelfRef;
}


/**
 * 返回档案名称属性值。 
 * @return String
 */
@Override
public String toString() {
	// Returns the raw name with no translation, so it can be null.
	return getDocName();
}

/**
 * 使用NCLangRes取双语档案名称
 */
private String i18nName(String docCode, String defaultName) {
	// A null code returns null without any resource lookup.
	if (docCode == null)
		return null;
	// The resource id is "D" plus the code plus "0001". For example, code "12" gives "D120001",
	// looked up in the "bd_bdinfo" resource set.
	String resId="D" + docCode +"0001";
	 
	String strName = NCLangRes4VoTransl.getNCLangRes().getStrByID("bd_bdinfo", resId);
	
	// A result equal to the id counts as no translation found. The id then falls back to
	// defaultName, or stays as the id itself when defaultName is null.
	if (resId.equals(strName)){//表示没从多语翻译表中取得信息，就直接去取默认名字		
		strName=defaultName==null?strName:defaultName;	
	}
	return strName;
	
}

/**
 * No checks are done here, so every field combination passes.
 */
public void validate() throws ValidationException {
		
}
}

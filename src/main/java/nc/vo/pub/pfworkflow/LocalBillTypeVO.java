package nc.vo.pub.pfworkflow;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.pf.Pfi18nTools;
import nc.vo.sm.funcreg.ModuleVO;

/**
 * 节点单据类型值对象的封装。
 * @see ModuleVO
 * @see BilltypeVO 
 */
public class LocalBillTypeVO {
	//单据类型
	public static final int NODE_BILL_TYPE		= 1;
	//系统简码
	public static final int NODE_SYSTEM_TYPE	= 2;

	//单据类型、系统简码PK
	private String pk;
	//类型标识
	private int iVOType;
	//单据类型、系统简码名称
	private String name;
	//Web菜单代码
	private String nodeCode;
	
	/**
	 * Stays null unless setPk_group is called, since neither constructor sets it.
	 */
	private String pk_group = null;
	
	//此节点单据是否已被查询
	private boolean queryed = false;

	/**
	 * Holds the ModuleVO or BilltypeVO passed to the constructor, so callers must cast it based on
	 * getVOType().
	 */
	private Object objVO = null;

/**
 * 按系统模块构造。
 */
public LocalBillTypeVO(ModuleVO smVO) {
	super();

	// The module VO is stored even when null, so getObjectVO() can return null for this node type.
	setObjectVO(smVO);
	
	setVOType(NODE_SYSTEM_TYPE);
	// A null module still yields a system-type node named from a resource string, with no primary
	// key, so toString() shows that name only.
	if(smVO == null)
		setName(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","LocalBillTypeVO-000000"));
	else
	{
		// For system nodes the primary key is the system type code, not a database PK.
		setPrimaryKey(smVO.getSystypecode());
		setName(Pfi18nTools.i18nSystemtypeName(smVO.getResid(), smVO.getSystypename()));
	}	
}
/**
 * 按单据类型构造。
 */
public LocalBillTypeVO(BilltypeVO btVO) {
	super();
	
	setObjectVO(btVO);

	setVOType(NODE_BILL_TYPE);
	// Unlike the module constructor, a null btVO throws NullPointerException here.
	setPrimaryKey(btVO.getPk_billtypecode());
	// The key must be set first, because the name lookup reads it through getPrimaryKey().
	String billTypeNameRes = Pfi18nTools.i18nBilltypeNameByVO(getPrimaryKey(), btVO);
	setName(billTypeNameRes);
	setNodeCode(btVO.getNodecode());
}


/**
 * 按单据类型构造，名称取NCCloud的多语资源。
 */
public LocalBillTypeVO(BilltypeVO btVO,String fendetor) {
	super();
	
	setObjectVO(btVO);

	setVOType(NODE_BILL_TYPE);
	setPrimaryKey(btVO.getPk_billtypecode());
	// The only difference from the other bill type constructor is this name lookup; the fendetor
	// argument itself is never read.
	String billTypeNameRes = Pfi18nTools.nccloudi18nBilltypeNameByVO(getPrimaryKey(), btVO);
	setName(billTypeNameRes);
	setNodeCode(btVO.getNodecode());
}


/**
 * 返回此节点单据是否已被查询。
 * @return boolean
 */
public boolean isQueryed() {
	return queryed;
}


/**
 * 设置此节点单据是否已被查询。
 * @param newQueryed boolean
 */
public void setQueryed(boolean newQueryed) {
	queryed = newQueryed;
}
/**
 * 返回名称。
 * @return java.lang.String
 */
public String getName() {
	return name;
}
/**
 * 返回Web菜单代码。
 * @return java.lang.String
 */
public String getNodeCode() {
	return nodeCode;
}

/**
 * 返回主键。
 * @return java.lang.String
 */
public String getPrimaryKey() {
	return pk;
}
/**
 * 返回对象类型
 * @return int
 */
public int getVOType() {
	return iVOType;
}
/**
 * 设置名称。
 * @param newName java.lang.String
 */
private void setName(String newName) {
	name = newName;
}
/**
 * 设置Web菜单代码。
 * @param newNodeCode java.lang.String
 */
public void setNodeCode(String newNodeCode) {
	nodeCode = newNodeCode;
}

/**
 * 设置主键。
 * @param newPrimaryKey java.lang.String
 */
private void setPrimaryKey(String newPrimaryKey) {
	pk = newPrimaryKey;
}
/**
 * 设置对象类型
 * @param newType int
 */
private void setVOType(int newType) {
	iVOType = newType;
}
/**
 * 返回原始的BilltypeVO或者ModuleVO得实例。
 */
public Object getObjectVO(){
	return objVO;
}

/**
 * 设置原始的BilltypeVO或者ModuleVO得实例。
 */
public void setObjectVO(Object obj){
	objVO = obj;
}

/**
 * 单据类型显示主键和名称，系统简码只显示名称。
 * @return java.lang.String
 */
public String toString() {
	// Any type value other than the two constants prints "ERROR!"; the private setter only
	// receives those two.
	if (getVOType() == NODE_BILL_TYPE)
		return getPrimaryKey() + " " + getName();
	else if (getVOType() == NODE_SYSTEM_TYPE)
		return getName();
	else
		return "ERROR!";
}

/***
 * 设置集团PK
 * @param pk_group
 */
public void setPk_group(String pk_group){
	this.pk_group = pk_group;
}
/**
 * 取得集团PK
 * @return
 */
public String getPk_group(){
	return this.pk_group;
}
}

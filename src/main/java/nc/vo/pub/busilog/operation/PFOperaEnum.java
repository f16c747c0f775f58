/*
 * Defines operation types as a class-based enumeration: each public static instance wraps an
 * English key, and toString turns that key into a localized label. Subclasses use the protected
 * constructor to add instances and override toString, calling back here for the base keys. Since
 * equals is not overridden, comparing instances checks identity, while toString compares the
 * string keys.
 */
package nc.vo.pub.busilog.operation;

import nc.vo.ml.NCLangRes4VoTransl;

public class PFOperaEnum {

	static String Str_Add= "Add";
	static String Str_Edit= "Edit";
	static String Str_Delete= "Delete";
	static String Str_Enable= "Enable";
	static String Str_Disable= "Disable";
	static String Str_Import= "Import";
	static String Str_Export= "Export";
	
	/**
	 * 增加
	 */
	public static PFOperaEnum Add= new PFOperaEnum(Str_Add);
	
	/**
	 * 编辑
	 */
	public static PFOperaEnum Edit= new PFOperaEnum(Str_Edit);
	
	/**
	 * 删除
	 */
	public static PFOperaEnum Delete= new PFOperaEnum(Str_Delete);
	
	/**
	 * 启用
	 */
	public static PFOperaEnum Enable= new PFOperaEnum(Str_Enable);
	
	/**
	 * 停用
	 */
	public static PFOperaEnum Disable= new PFOperaEnum(Str_Disable);
	
	/**
	 * 导入
	 */
	public static PFOperaEnum Import= new PFOperaEnum(Str_Import);
	
	/**
	 * 导出
	 */
	public static PFOperaEnum Export= new PFOperaEnum(Str_Export);
	
	/**
	 * The English key is the only state, and toString chooses the label from it.
	 */
	private String strValue;

	/**
	 * Protected, so new operation values come only from this package or from subclasses.
	 */
	protected PFOperaEnum(String object) {
		strValue = object;
	}
	
	/**
	 * 获取操作类型的具体值（英文标识）
	 */
	public String getStrValue(){
		return strValue;
	}
	
	 /**
     * 操作类型解读成相应的多语文字
     */
    public String toString(){
    	// Each base key maps to its own resource id in the same resource group.
    	if(Str_Add.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630005");
    	}else if(Str_Edit.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630006");
    	}else if(Str_Delete.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630007");
    	}else if(Str_Enable.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630008");
    	}else if(Str_Disable.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630009");
    	}else if(Str_Import.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630010");
    	}else if(Str_Export.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630011");
    	}
    	// A key with no match here, such as a subclass key whose class does not override toString,
    	// yields this fixed text instead of a localized one.
    	return "UnknownOType";
    }

}

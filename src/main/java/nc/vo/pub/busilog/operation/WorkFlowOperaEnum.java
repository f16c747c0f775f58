/*
 * Adds Sync and ExportTemplate to the base operations. The workflow log utility maps both of them
 * to operation keys and checks for ExportTemplate to add a note to export messages.
 */
package nc.vo.pub.busilog.operation;

import nc.vo.ml.NCLangRes4VoTransl;

public class WorkFlowOperaEnum extends PFOperaEnum {

	protected WorkFlowOperaEnum(String object) {
		super(object);
	}
	
	static String Str_Sync="Sync";
	static String Str_ExportTemplate="ExportTemplate";
	
	/**
	 * 同步
	 */
	public static WorkFlowOperaEnum Sync= new WorkFlowOperaEnum(Str_Sync);
	
	/**
	 * 导出模板
	 */
	public static WorkFlowOperaEnum ExportTemplate= new WorkFlowOperaEnum(Str_ExportTemplate);
	
	
    /**
     * 操作类型解读成相应的多语文字
     */
    public String toString(){
    	// The two keys defined here get their own labels, and base keys such as Export go on to
    	// the parent's lookup.
    	if(Str_Sync.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630013");
    	}else if(Str_ExportTemplate.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630014");
    	}else {
    		return super.toString();
    	}
    }

}

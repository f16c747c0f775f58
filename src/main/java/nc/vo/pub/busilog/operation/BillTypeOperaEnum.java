/*
 * Adds a Publish operation; toString gives Publish its own localized label and uses the parent's
 * labels for all other keys.
 */
package nc.vo.pub.busilog.operation;

import nc.vo.ml.NCLangRes4VoTransl;

public class BillTypeOperaEnum extends PFOperaEnum {

	protected BillTypeOperaEnum(String object) {
		super(object);
	}
	
	static String Str_Publish="Publish";
	
	/**
	 * 发行
	 */
	public static BillTypeOperaEnum Publish= new BillTypeOperaEnum(Str_Publish);
	
    /**
     * 操作类型解读成相应的多语文字
     */
    public String toString(){
    	// The match is on the string key, not on identity.
    	if(Str_Publish.equals(getStrValue())){
    		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63","0pfworkflow630004");
    	}
    	
    	return super.toString();
    }

}

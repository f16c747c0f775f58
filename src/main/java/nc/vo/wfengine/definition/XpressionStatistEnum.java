/*
 * Lists the statistic applied to an expression, with NULL meaning none. fromStrValue and strValue
 * convert to and from stored text: blank text maps to NULL and NULL maps to the empty string.
 * toString gives a localized label from the pfworkflow resources, and an empty string for NULL.
 */
package nc.vo.wfengine.definition;

import nc.vo.ml.NCLangRes4VoTransl;

public enum XpressionStatistEnum {
	
	NULL,SUM,AVG,MUL,MAX,MIN;
	
	/**
	 * Null or blank input after trimming gives NULL. Other text must match a constant name exactly
	 * and is not trimmed, so "sum" or " SUM" throws IllegalArgumentException.
	 */
	public static XpressionStatistEnum fromStrValue(String strValue){
		if(strValue == null || strValue.trim().length() ==0)
			return NULL;
		else
			return XpressionStatistEnum.valueOf(strValue);
	}
	
	public String strValue(){
		switch(this){
			case NULL:
				return "";
			case SUM:
				return "SUM";
			case AVG:
				return "AVG";
			case MUL:
				return "MUL";
			case MAX:
				return "MAX";
			case MIN:
				return "MIN";
			default:
				return "ERROR";
		}
	}
	
	@Override
	public String toString(){
		switch(this){
		case NULL:
			return "";
		case SUM:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "XpressionStatistEnum-000000");
		case AVG:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "XpressionStatistEnum-000001");
		case MUL:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "XpressionStatistEnum-000002");
		case MAX:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "XpressionStatistEnum-000003");
		case MIN:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "XpressionStatistEnum-000004");
		default:
			return "ERROR";
		}		
	}
	
}

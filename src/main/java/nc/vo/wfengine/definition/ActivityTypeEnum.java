/*
 * Lists the kinds of workflow activity, such as make bill, check bill, subflow, route, auto,
 * manual and other. Each constant carries an int code and a string tag. The code can be turned
 * back into a constant by fromIntValue and the tag by fromTag. toString gives a label from the
 * language resources instead of the constant name.
 */
package nc.vo.wfengine.definition;

import java.util.HashMap;

import nc.vo.ml.NCLangRes4VoTransl;

public enum ActivityTypeEnum {

	//制单
	Makebill(0,"MAKEBILL_ID"),
	//审批
	Checkbill(1,"CHECKBILL_ID"),
	//子流程
	Subflow(2,"SUBFLOW_ID"),
	//路由
	Route(3,"ROUTE_ID"),
	//自动
	Auto(4,"AUTO_ID"),
	//手动
	Manual(5,"MANUAL_ID"),
	//other
	Other(99,"OTHER_ID");
	
	private int intValue;
	private String tag;
	
	/**
	 * Maps each tag to its constant. The static block fills it once, after all constants are
	 * built, so fromTag works as soon as the enum class is loaded.
	 */
	private static HashMap<String,ActivityTypeEnum> hm = new HashMap<String,ActivityTypeEnum>();
	static{
		initStatic(Makebill);
		initStatic(Checkbill);
		initStatic(Subflow);
		initStatic(Route);
		initStatic(Auto);
		initStatic(Manual);
		initStatic(Other);
	}
	
	/**
	 * A second constant with the same tag would replace the first in the map, so every tag must be
	 * unique.
	 */
	static void initStatic(ActivityTypeEnum at){
		hm.put(at.getTag(),at);
	}
	
	ActivityTypeEnum(int intValue,String tag){
		this.intValue=intValue;
		this.tag=tag;
	}
	
	public int getIntValue(){
		return this.intValue;
	}
	public String getTag(){
		return this.tag;
	}
	
	/**
	 * Returns null for a tag that is not registered, for example "X_ID", and for null.
	 */
	public static ActivityTypeEnum fromTag(String tag){
		return hm.get(tag);
	}
	
	/**
	 * The cases mirror the codes given to the constructors, so a new constant needs a case here
	 * and in toString. Unlisted codes, such as 6, return null.
	 */
	public static ActivityTypeEnum fromIntValue(int intValue){
		switch(intValue){
		case 0:
			return Makebill;
		case 1:
			return Checkbill;
		case 2:
			return Subflow;
		case 3:
			return Route;
		case 4:
			return Auto;
		case 5:
			return Manual;
		case 99:
			return Other;
		default:
			return null;
		}
	}
	
	@Override
	public String toString() {
		switch(getIntValue()){
		case 0:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000614");
		case 1:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("common", "UC001-0000027");
		case 2:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000303");
		case 3:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000305");
		case 4:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ActivityTypeEnum-000000"); 
		case 5:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ActivityTypeEnum-000001"); 
		case 99:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "ActivityTypeEnum-000002"); 
		default :
			return "UnknownStatus";
		}
	}

}

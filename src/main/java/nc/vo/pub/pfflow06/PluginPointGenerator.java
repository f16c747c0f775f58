/*
 * Builds '#'-joined strings that name plugin call points: a module name from a business type key,
 * a component name from a bill type key, and a point from business type, bill type, action and an
 * optional target bill type.
 */
package nc.vo.pub.pfflow06;

/**
 * 插件调用点加工类
 */
public class PluginPointGenerator {
    public static final String CONNECT_CHAR = "#";
    public static final String MODULE_PREFIX = "module";
    private static final String COMPONENT_PREFIX = "component";
    
    public static String getModule(String pk_busitype){
    	return MODULE_PREFIX + CONNECT_CHAR + pk_busitype;
    }
    public static String getComponent(String pk_billtype){
    	return COMPONENT_PREFIX + CONNECT_CHAR + pk_billtype;
    }
    
    /**
     * 返回插件调用点
     */
    public static String getPoint(String pk_busitype,String pk_billtype,String billAction , String pk_targetbilltype){
    		// This first value is always replaced by one of the branches below.
    		String point = pk_busitype + CONNECT_CHAR + pk_billtype + CONNECT_CHAR + billAction;
    		// With a target bill type, for example b, t, save and tt, the point is b#t#save#tt;
    		// with a null target it is b#t#save.
    		if(pk_targetbilltype != null){
    			point = buildStringWithConnector(CONNECT_CHAR,pk_busitype,pk_billtype,billAction,pk_targetbilltype);
    		}else{
    			point = buildStringWithConnector(CONNECT_CHAR,pk_busitype,pk_billtype,billAction);
    		}
    		return point;

    }
    /**
     * Appends each string followed by the connector, then drops the last character, so it trims a
     * trailing connector only when that connector is one character long. No strings give an empty
     * result, and a null element is appended as the text null.
     */
    public static String buildStringWithConnector(String connector,String... strings){
    	StringBuilder sb = new StringBuilder();
    	for(String str : strings){
    		sb.append(str).append(connector);
    	}
    	if(sb.length() > 0 ){
    		return sb.substring(0, sb.length() - 1);
    	}
    	return sb.toString();
    	
    }
    
}

/*
 * Static helpers that read and write a workflow element's extended-attribute map, where display
 * and behaviour settings are mostly kept as strings, and turn those strings into typed values.
 * Each getter fetches a key through getValueOfExtendedAttr, falls back to a fixed default when the
 * key is absent, and otherwise parses the string with tokenize, getColor, parseFontString,
 * parseRectString or parsePointString. The fillDefault and genDefault methods write the string
 * forms those parsers expect. Other helpers find participants and transitions in a
 * WorkflowProcess, pull prefixed expressions out of a condition, convert message configs to and
 * from XStream XML, and pack gadget parameters into a "varcode=value,display;" string and back.
 */
package nc.vo.wfengine.core.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.AnyTypePermission;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import nc.bs.logging.Logger;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.guid.UUIDGenerator;
import nc.vo.pub.pf.plugin.ActivityMsgConfigVO;
import nc.vo.pub.workflownote.WorkitemMsgConfigVO;
import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.RaceModal;
import nc.vo.wfengine.core.activity.ShapeStyle;
import nc.vo.wfengine.core.activity.TextPosition;
import nc.vo.wfengine.core.application.WfGadgetBodyVO;
import nc.vo.wfengine.core.condition.BasicXpression;
import nc.vo.wfengine.core.condition.Condition;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.transition.Join;
import nc.vo.wfengine.core.transition.RoutingType;
import nc.vo.wfengine.core.transition.Split;
import nc.vo.wfengine.core.transition.TLineType;
import nc.vo.wfengine.core.transition.Transition;
import nc.vo.wfengine.core.transition.TransitionRestriction;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.NCFunctionXpression;
import nc.vo.wfengine.definition.StartOrEndInfo;

/**
 * Holds only static methods and no fields, so calls share nothing except the attribute maps of the
 * elements passed in.
 */
public final class CoreUtilities {
	/**
	 * 创建dummy线程，以期望该线程能初始化
	 * 随机数生成器和xml解析器
	 */
	public static void dummyThread4Performance() {
		// The thread is started and never joined, so this method returns at once while the warm-up
		// runs in the background.
		new Thread(new Runnable() {
			public void run() {
				Logger.debug(">>Start a dummy thread to initialize random seed and preload xml document builder");
				
				// The returned address is ignored; only the call on the UUIDGenerator singleton
				// matters.
				UUIDGenerator.getInstance().getDummyAddress();
			}
		}).start();
	}
	
	/**
	 * 取wfelement节点的扩展属性，
	 * 该扩展属性以键值对的形式存在
	 * @param wfElement
	 * @param attrName
	 * @return
	 */
	public static Object getValueOfExtendedAttr(WFElement wfElement, String attrName){
		// A null element yields null, the same result as a missing key, and every typed getter
		// below treats both cases as "use the default".
		if(wfElement == null){
			return null;
		}
		Map<String,Object> extendedAttrs = wfElement.getExtendedAttributes();
		// Values come back as stored; the writers in this class store Strings, which is why the
		// getters cast to String.
		return extendedAttrs.get(attrName);
	}
	
	public static void setValueOfExtendedAttr(WFElement wfElement, String attrName, Object value){
		// Unlike the getter there is no null check here, so a null element throws
		// NullPointerException; put replaces any value already under the key.
		Map<String,Object> extendedAttrs = wfElement.getExtendedAttributes();
		extendedAttrs.put(attrName, value);
	}

	public static boolean isParticipantAlreadyExist(Participant partVo,
			WorkflowProcess wp) {
		
		// Existence is decided by id alone, so a different participant object with the same id
		// counts as already present.
		Participant part = findParticipantById(partVo.getId(),wp);
		
		if(part == null){
			return false;
		}
		
		return true;
	}

	
	//根据参与者的id找到处理流程版本中相应的参与者
	public static Participant findParticipantById(String part_guid,
			WorkflowProcess wp) {
		
		// Linear scan in list order: the first participant whose id equals part_guid is returned,
		// later duplicates are never reached, and null means no match or an empty list.
		List parts = wp.getParticipants();
		for(Iterator iter = parts.iterator(); iter.hasNext();){
			Participant part = (Participant)iter.next();
			if(part.getId().equals(part_guid)){
				return part;
			}
		}
		return null;
	}
	//往活动中填默认的扩展属性
	//当有新的扩展属性,要增加到此处
	public static void fillDefaultExtAttr4CheckBillActivity(Activity act){
		// The values use the string formats the getters parse: "Dialog;0;12" is name;style;size
		// for parseFontString, "Color.black" names a java.awt.Color field for getColor, and
		// ShapeStyle and TextPosition are indexes into their VALUES arrays.
		Map<String,Object> attrs = act.getExtendedAttributes();
		attrs.put("ShapeStyle","0");
		attrs.put("Font","Dialog;0;12");
		attrs.put("TextColor","Color.black");
		attrs.put("TextPosition","3");
		attrs.put("Background","Color.lightGray");
		attrs.put("HasBorder","false");
		attrs.put("BorderColor","Color.black");
		attrs.put("BorderWidth","1.0");
		attrs.put("Opaque","false");
		attrs.put("UseIcon","true");
		attrs.put("Exchange","true");

	}
	public static void fillDefaultExtAttr4MakeBillActivity(Activity act){
		Map<String,Object> attrs = act.getExtendedAttributes();
		attrs.put("ShapeStyle",String.valueOf(0));
		attrs.put("Font","Dialog;0;12");
		attrs.put("TextColor","Color.black");
		attrs.put("TextPosition",String.valueOf(3));
		// Only the background differs from the check-bill defaults; getColor turns this R=,G=,B=
		// form into new Color(195,170,228).
		attrs.put("Background","R=195,G=170,B=228");
		attrs.put("HasBorder","false");
		attrs.put("BorderColor","Color.black");
		attrs.put("BorderWidth","1.0");
		attrs.put("Opaque","false");
		attrs.put("UseIcon","true");
		attrs.put("Exchange","true");
		
		
	}	
	
	public static void fillDefaultExtAttr4Route(Activity act) {
		Map<String,Object> attrs = act.getExtendedAttributes();
		attrs.put("ShapeStyle",String.valueOf(0));
		attrs.put("Font","Dialog;0;12");
		attrs.put("TextColor","Color.black");
		attrs.put("TextPosition",String.valueOf(3));
		// Route nodes get the background Color(161,205,99) and store BorderWidth as "1" rather
		// than "1.0", which Float.parseFloat in getBorderWidth reads as the same 1.0f.
		attrs.put("Background","R=161,G=205,B=99");
		attrs.put("HasBorder","false");
		attrs.put("BorderColor","Color.black");
		attrs.put("BorderWidth","1");
		attrs.put("Opaque","false");
		attrs.put("UseIcon","true");
		attrs.put("Exchange","true");
		
	}
	public static NCFunctionXpression[] getFuncXpressionsOfCondition(
			Condition cond) {
		// The condition's expression list is handed straight to getFuncXpressions, so it must not
		// be null.
		List exps = cond.getXpressions();
		return getFuncXpressions(exps);
	}
	
	public static NCFunctionXpression[] getFuncXpressions(List exps) {
		ArrayList al = new ArrayList();
		NCFunctionXpression fx = null;

		String strExp = null;
		for (Iterator iter = exps.iterator(); iter.hasNext();) {
			// Each element is cast to BasicXpression; only values starting with FUNCTION_PREFIX
			// are used, with the prefix stripped before NCFunctionXpression.fromString, and null
			// parse results are dropped.
			BasicXpression exp = (BasicXpression) iter.next();
			if (exp.getValue().startsWith(BasicXpression.FUNCTION_PREFIX) ){
				strExp = exp.getValue().substring(BasicXpression.FUNCTION_PREFIX.length()) ;
				fx = NCFunctionXpression.fromString(strExp) ;
				if( fx != null ){
					al.add(fx) ;	
				}
				
			}
				
		}
		// An empty result is reported as null rather than an empty array, so callers must check
		// for null.
		if( al.size() != 0 ){
			return (NCFunctionXpression[]) al.toArray( new NCFunctionXpression[ 0 ]);	
		}
		
		return null ;
	}  
	
	public static String getCustomXpressionOfCondition(
			Condition cond) {
		List exps = cond.getXpressions();
		return getCustomXpression(exps) ;
	}
	
	public static String getCustomXpression(List exps) {
		

		String strExp = null;
		for (Iterator iter = exps.iterator(); iter.hasNext();) {
			BasicXpression exp = (BasicXpression) iter.next();
			// Only the first expression carrying CUSTOM_PREFIX is used; later ones are ignored,
			// and null is returned when none match.
			if (exp.getValue().startsWith(BasicXpression.CUSTOM_PREFIX) ){
				strExp =  exp.getValue().substring(BasicXpression.CUSTOM_PREFIX.length()) ;
				break ;
			}
		}

		return strExp ;
	}
	
	public static String getCheckXpressionOfCondition(Condition cond) {
		List exps = cond.getXpressions();
		return getCheckXpression(exps);
	}
	
	public static String getCheckXpression(List exps) {
		String strCheck = null;
		for (Iterator iter = exps.iterator(); iter.hasNext();) {
			BasicXpression exp = (BasicXpression) iter.next();
			// Same first-match rule as getCustomXpression, keyed on CHECK_PREFIX instead.
			if (exp.getValue().startsWith(BasicXpression.CHECK_PREFIX)) {
				strCheck = exp.getValue().substring(
						BasicXpression.CHECK_PREFIX.length());
				break;
			}
		}
		return strCheck;
	}
	
	/**
	 * 从扩展属性中取得消息配置的信息
	 * 
	 * @param activity
	 *            活动
	 * @return 活动的消息配置方案
	 * 
	 *         <li>返回为空，表示没有消息配置</li>
	 */
	public static Collection<ActivityMsgConfigVO> getMsgConfigs(Activity activity){
		Object value = CoreUtilities.getValueOfExtendedAttr(activity, "MsgConfig");
		// A blank string counts as no configuration, just like a missing key; any other value must
		// be a String for the cast below.
		if(value == null || (value instanceof String && StringUtil.isEmptyWithTrim((String)value))){
			return null;
		}
	
		ActivityMsgConfigVO[] configs = msgConfigFromXML((String)value);
		// The result is a fixed-size list view over the parsed array, so add and remove throw
		// UnsupportedOperationException.
		return Arrays.asList(configs);
	}
	
	/**
	* 从扩展属性中取得消息配置的信息
	* 
	* @param activity
	*            活动
	* @return 活动的消息配置方案
	* 
	*         <li>返回为空，表示没有消息配置</li>
	*/
	public static Collection<WorkitemMsgConfigVO> getWorkitemMsgConfigs(Activity activity){
		Object value = CoreUtilities.getValueOfExtendedAttr(activity, "WorkitemMsgConfig");
		// Same rules as getMsgConfigs, applied to the "WorkitemMsgConfig" key and the workitem
		// parser.
		if(value == null || (value instanceof String && StringUtil.isEmptyWithTrim((String)value))){
			return null;
		}
		
		WorkitemMsgConfigVO[] configs = workitemMsgConfigFromXML((String)value);
		return Arrays.asList(configs);
	}
	
	
	
	/**
	 * 从活动节点取得活动的超级用户
	 * @param element
	 * @return
	 */
	public static ArrayList<String> getSupervisors(WFElement element){
		Object value = CoreUtilities.getValueOfExtendedAttr(element, "Supervisor");
		// The stored value is returned by cast, so it must be an ArrayList or null; null comes
		// back when the element or the key is missing.
		return (ArrayList<String>) value;
	}
	
	/**
	 * 将ActivityMsgConfigVO的xml字符串还原为实体
	 * @param xmlString
	 * @return
	 */
	public static ActivityMsgConfigVO[] msgConfigFromXML(String xmlString){
		if(StringUtil.isEmptyWithTrim(xmlString)){
			return null;
		}
		
		try{

			// A new XStream is built per call; setupDefaultSecurity applies XStream's default type
			// permissions and allowTypes adds ActivityMsgConfigVO, so the XML is expected to hold
			// an array of that type as written by xmlStringFromMsgConfig.
			XStream xs = new XStream();
		    XStream.setupDefaultSecurity(xs);
		    xs.allowTypes(new Class[]{ActivityMsgConfigVO.class});
		    return (ActivityMsgConfigVO[])xs.fromXML(xmlString);
		}catch(Exception e){
			// Any parse or cast failure is swallowed and reported as null, the same result as
			// blank input.
			return null;
		}
	}
	
	/**
	 * 将ActivityMsgConfigVO实体转化为xml串
	 * @param configs
	 * @return
	 */
	public static String xmlStringFromMsgConfig(ActivityMsgConfigVO[] configs){
		// A null or empty array gives "", which getMsgConfigs reads back as "no configuration".
		if(configs == null || configs.length == 0){
			return "";
		}
		
		try{
			XStream xs = new XStream();
			xs.addPermission(AnyTypePermission.ANY);
			// Any serialisation failure is swallowed and also yields "".
			return xs.toXML(configs);
		}catch(Exception e){
			return "";
		}
	}
	
	/**
	 * 将WorkitemMsgConfigVO的xml字符串还原为实体
	 * @param xmlString
	 * @return
	 */
	public static WorkitemMsgConfigVO[] workitemMsgConfigFromXML(String xmlString){
		if(StringUtil.isEmptyWithTrim(xmlString)){
			return null;
		}
		
		try{
			// Same steps as msgConfigFromXML, with WorkitemMsgConfigVO as the added allowed type.
			XStream xs = new XStream();
		    XStream.setupDefaultSecurity(xs);
		    xs.allowTypes(new Class[]{WorkitemMsgConfigVO.class});
		    return (WorkitemMsgConfigVO[])xs.fromXML(xmlString);
		}catch(Exception e){
			return null;
		}
	}
	
	/**
	 * 将WorkitemMsgConfigVO实体转化为xml串
	 * @param configs
	 * @return
	 */
	public static String xmlStringFromWorkitemMsgConfig(WorkitemMsgConfigVO[] configs){
		// Same rules as xmlStringFromMsgConfig for workitem configs; the output feeds
		// workitemMsgConfigFromXML.
		if(configs == null || configs.length == 0){
			return "";
		}
		
		try{
			XStream xs = new XStream();
			xs.addPermission(AnyTypePermission.ANY);
			return xs.toXML(configs);
		}catch(Exception e){
			return "";
		}
	}
	
	
	public static String[] tokenize(String input, String boundary) {
		if (input == null) 
		{
			input = "" ;
	    }
	    Vector v = new Vector();
	    // StringTokenizer treats each character of boundary as a delimiter and drops empty tokens,
	    // so "a;;b" with ";" gives {"a","b"}, and null input gives an empty array.
	    StringTokenizer t = new StringTokenizer(input, boundary);
	    while (t.hasMoreTokens())
	        v.addElement(t.nextToken());
	    String[] cmd = new String[v.size()];
	    for (int i = 0; i < cmd.length; i++)
	        cmd[i] = (String) v.elementAt(i);
	    return cmd;
	}
	
	public static String[] getStartArrow(Transition transVo){
		Object value = getValueOfExtendedAttr(transVo, "StartArrow");
		if(value == null) {
			
			// The default matches the "0;10;false" string that genDefaultExtAttr4Transition stores
			// for this key.
			return new String[]{"0","10","false"}  ;
			
		}
		String[] s = tokenize((String)value, ";");
		// Only the first three tokens are returned, and a value with fewer than three throws
		// ArrayIndexOutOfBoundsException.
		return new String[]{s[0],s[1],s[2]};
	}
	public static String[] getEndArrow(Transition transVo){
		Object value = getValueOfExtendedAttr(transVo, "EndArrow");
		// This unset default {"4","10","false"} differs from the "2;8;true" that
		// genDefaultExtAttr4Transition stores, so a transition whose defaults were filled in gets
		// the stored value instead.
		if(value == null) return new String[]{"4","10","false"} ;
		String[] s = tokenize((String)value, ";");
		return new String[]{s[0],s[1],s[2]};
	}
	
	public static float[] getDashPattern(Transition transVo) 
	{
			
			Object value = getValueOfExtendedAttr(transVo, "DashPattern");
			// The stored default "5;5" parses to {5.0f,5.0f}, the same as this unset default.
			if(value == null) return new float[]{5.0f,5.0f}  ;
			String[] s = tokenize((String)value, ";");
			return new float[]{Float.parseFloat(s[0]),Float.parseFloat(s[1])} ;
	}
	
	public static boolean isTransDashed(Transition transVo) {
		
			
			Object value = getValueOfExtendedAttr(transVo, "Dashed");
			if(value == null) return false ;
			// Only the exact String "true" counts; any other stored value, including a Boolean,
			// yields false.
			return (value.equals("true")) ;
			
			
	}
	
	/*******活动属性********/
	
	public static ShapeStyle getShapeStyle(WFElement element){
		Object value = getValueOfExtendedAttr(element, "ShapeStyle");
		if(value == null) return ShapeStyle.RECTANGLE;
		
		// The stored value is an index into ShapeStyle.VALUES, e.g. "0" gives VALUES[0]; a
		// non-numeric or out-of-range value throws.
		int race = Integer.parseInt(value.toString());
		return ShapeStyle.VALUES[race];
	}
	
	public static Font getTextFont(WFElement element){
		Object value = getValueOfExtendedAttr(element, "Font");
		if(value == null) return new Font("Dialog", Font.PLAIN, 12);
		return parseFontString((String)value);
	}
	public static Font parseFontString(String fontString){
		String[] s = tokenize(fontString, ";");
		// Format is name;style;size, e.g. "Dialog;0;12" gives Font("Dialog", 0 = Font.PLAIN, 12);
		// getFontString writes the same form.
		return new Font(s[0],Integer.parseInt(s[1]),Integer.parseInt(s[2]));
	}
	
	public static Color getTextColor(WFElement element) {
		
			Object value = getValueOfExtendedAttr(element,
					"TextColor");
			if (value == null)
				return Color.black;
			return getColor((String)value);
	}
	
	public static TextPosition getTextPosition(WFElement element){
		Object value = getValueOfExtendedAttr(element, "TextPosition");
		if(value == null) return TextPosition.LEFT_ICON_RIGHT_TEXT;
		
		// Same index scheme as getShapeStyle; the fill defaults store "3", which selects
		// TextPosition.VALUES[3].
		int tp = Integer.parseInt(value.toString());
		return TextPosition.VALUES[tp];
	}
	
	//得到活动的背景颜色
	public static Color getBackground(WFElement element) {
		
			Object value = getValueOfExtendedAttr(element,
					"Background");
			if (value == null)
				return Color.lightGray;
			// getColor may return null for a string in neither of its formats, so this can return
			// null even when the key is set.
			return getColor((String)value);
	}
	
	public static Color getBorderColor(WFElement element) {

			Object value = getValueOfExtendedAttr(element,
					"BorderColor");
			if (value == null)
				return Color.black;
			return getColor((String)value);
	}
	public static float getBorderWidth(WFElement element) {
			
			Object value = getValueOfExtendedAttr(element,
					"BorderWidth");
			if (value == null)
				return 1.0f;
			// The value must be a String holding a float, e.g. "1" or "1.0" both give 1.0f.
			return Float.parseFloat((String)value);
	}
	
	public static boolean hasBorder(WFElement element) {
			Object value = getValueOfExtendedAttr(element, "HasBorder");
			// An absent key means a border is drawn, though the fill defaults store "false".
			if(value == null) return true ;
			return (value.equals("true")) ;
	}
	/**
	 * 判断背景是否不透明
	 * 
	 * @param element
	 * @return
	 */
	public static boolean isOpaque(WFElement element) {

			Object value = getValueOfExtendedAttr(element,
					"Opaque");
			if (value == null)
				return true;
			// An absent key means opaque, though the fill defaults store "false".
			return (value.equals("true"));
	}
	/**
	 * 判断是否使用使用图标还是使用颜色
	 * 
	 * @param element
	 * @return
	 */
	public static boolean isUseIcon(WFElement element) {

			Object value = getValueOfExtendedAttr(element,
					"UseIcon");
			if (value == null)
				return false;
			return (value.equals("true"));
	}
	
	public static boolean isExchange(WFElement element) {

			Object value = getValueOfExtendedAttr(element,
					"Exchange");
		// "true".equals also copes with a null value, so an absent key simply means false.
		return "true".equals(value);
	}
	
	
	//返回一个颜色变量，除了颜色变量，也要求返回rgb形式的颜色
	public static Color getColor(String col){
		Color c = null;	
		// Two formats are accepted: a string containing "Color" and a dot, like "Color.black", is
		// resolved by reflection; anything else is parsed as R=,G=,B= components.
		int dotInd = col.indexOf(".");
		if (col.indexOf("Color") != -1 && dotInd != -1) {
			try {
				ClassLoader cl = Thread.currentThread().getContextClassLoader();
				// For "Color.black" this loads java.awt.Color and reads its public static field
				// "black"; f.get(null) works because the field is static.
				Class cls = cl
						.loadClass("java.awt." + col.substring(0, dotInd));

				Field f = cls.getField(col.substring(dotInd + 1));
				c = (Color) f.get(null);
			} catch (Exception ex) {
				// On failure the message is logged at debug level and c stays null.
				Logger.debug(ex.getMessage());
			}
		} else {
			try {
				
				// Keys may be upper or lower case; R must precede G and G precede B, R and G end
				// at the next comma and B runs to the end. For "R=195,G=170,B=228" this yields
				// 195, 170 and 228.
				int rIndex = col.indexOf("R=");
				if(rIndex == -1) rIndex	= col.indexOf("r=");
				int rEnd = col.indexOf(",",rIndex + 2);
				int gIndex = col.indexOf("G=");
				if(gIndex == -1) gIndex = col.indexOf("g=");
				int gEnd = col.indexOf(",",gIndex + 2);
				int bIndex = col.indexOf("B=");
				if(bIndex == -1) bIndex = col.indexOf("b=");
				if(rIndex != -1 && rEnd != -1 && gIndex != -1 && gEnd != -1 && bIndex != -1 && rEnd < gIndex && gEnd < bIndex){
					int r = Integer.valueOf(col.substring(rIndex+2,rEnd).trim());
					// Each component is clamped to 0..255, so "R=300,G=-5,B=10" gives
					// Color(255,0,10).
					if(r < 0) r = 0;
					if(r > 255) r = 255;
					int g = Integer.valueOf(col.substring(gIndex+2,gEnd).trim());
					if(g < 0) g = 0;
					if(g > 255) g = 255;
					int b = Integer.valueOf(col.substring(bIndex + 2).trim());
					if(b < 0) b = 0;
					if(b > 255) b = 255;
					c = new Color(r, g, b);
				}
			} catch (Exception ex) {
				Logger.debug(ex.getMessage());
			}
			
		}
		// Null when neither format matched or parsing threw.
		return c ;
	}
	
	/*
	 * 将颜色转化为R=*,G=*,B=*的形式
	 */
	public static String parseColor(Color color){
		// Produces the R=,G=,B= form that getColor parses back, e.g. Color.red gives
		// "R=255,G=0,B=0".
		return "R=" + color.getRed() + ",G=" + color.getGreen() + ",B=" +color.getBlue();
	}
	
	//得到字体的字符串表示
	public static String getFontString(Font font) {
		if (font == null)
			return "Dialog;0;12";
		// Inverse of parseFontString; a null font gives the same "Dialog;0;12" used as the default
		// elsewhere.
		return font.getName() + ";" + font.getStyle() + ";" + font.getSize();

	}
	
	/*******transition相关*************/
	public static TLineType getLineType(Transition transVo) {
		
			Object value = getValueOfExtendedAttr(transVo,
					"LineType");
			if (value == null)
				return TLineType.ORTHOGONAL;
			// Index into TLineType.VALUES; genDefaultExtAttr4Transition stores "0".
			int iLineType = Integer.parseInt(value.toString());
			return TLineType.VALUES[iLineType];
	}
	
	public static RaceModal getRaceModal(Activity act){
		Object value = getValueOfExtendedAttr(act, "RaceModal");
		if(value == null) return RaceModal.TOGETHER;
		int race = Integer.parseInt(value.toString());
		return RaceModal.VALUES[race];
	}
	
	public static String getRaceModalValue(Activity act){
		
		Object value = getValueOfExtendedAttr(act, "RaceModalValue");
		// An absent or blank value falls back to "100%"; otherwise the string is returned as is,
		// without parsing.
		String raceValue = "100%";
		if(value != null && ! StringUtil.isEmptyWithTrim(value.toString())){
		    raceValue = value.toString();
		}
		return raceValue;
		
	}
	
	/**
	 * 获取前置条件值
	 * 
	 * @param act
	 * @return
	 */
	public static String getPreConditionValue(Activity act){
			
			Object value = getValueOfExtendedAttr(act, "PreconditionValue");
			String prevalue = "100%";
			if(value != null && ! StringUtil.isEmptyWithTrim(value.toString())){
				prevalue = value.toString();
			}
			return prevalue;
	}
	
	/**
	 * 获取后置条件值
	 * 
	 * @param act
	 * @return
	 */
	public static String getPostConditionValue(Activity act){
		Object value = getValueOfExtendedAttr(act, "PostconditionValue");
		String postvalue = "100%";
		if(value != null && ! StringUtil.isEmptyWithTrim(value.toString())){
			postvalue = value.toString();
		}
		return postvalue;
	}
	
	//得到分支的优先级
	public static int getPriority(WFElement element) {
		Object value = getValueOfExtendedAttr(element, "Priority");
		if (value == null) return 0;
		// An absent key gives priority 0; a present value must be a numeric String.
		return Integer.parseInt((String)value);
	}
	
	//获得线的路由类型
	public static RoutingType getRoutingType(WFElement element) {
			Object value = getValueOfExtendedAttr(element, "RoutingType");
			if(value == null) return RoutingType.NOROUTING ;
			// The stored string is the tag written by genDefaultExtAttr4Transition via getTag, so
			// fromString reads that form.
			return RoutingType.fromString((String)value);  
			
	}
	
	//得到线的宽度
	public static float getLineWidth(Transition transVo) {
		
			Object value = getValueOfExtendedAttr(transVo,
					"LineWidth");
			if (value == null)
				return 1.0f;
			return Float.parseFloat((String)value);
	}

	public static Color getLineColor(Transition transVo) {
		
			Object value = getValueOfExtendedAttr(transVo,
					"LineColor");
			if (value == null)
				return Color.black;
			return getColor((String)value);
	}
	
	public static String getParticipantIcon(Participant userObject){
		Object value = getValueOfExtendedAttr(userObject, "Icon");
		if(value == null) return null;
		return (String)value;
	}
	
	public static float getParticipantTextPercent(Participant userObject){
		float defaultPercent = 0.3f;
		Object value = getValueOfExtendedAttr(userObject, "TextPercent");
		// Falls back to 0.3f when unset; a present value must be a String holding a float.
		if(value == null) return defaultPercent;
		return Float.parseFloat((String)value);
	}
	
	//判断节点是否是And型的split/join
	public static boolean isANDTypeSplitOrJoin(Activity act, int sOrJ){
		Collection transitionRestrictions = act.getTransitionRestrictions();
		Iterator iter = transitionRestrictions.iterator();
		// Only the first restriction in the collection is examined.
		TransitionRestriction restriction =  (TransitionRestriction)iter.next();
		Split split = restriction.getSplit();
		Join join = restriction.getJoin();
		// A non-zero sOrJ tests the join and zero tests the split; a type value of 0 counts as
		// AND.
		if(sOrJ != 0){	
			return (join.getType().getValue() == 0);
		}else{
			return (split.getType().getValue() == 0);
		}
	}
	
	
	public static Set getSplitOrJoinActivities(Collection acts, int sOrJ){
		Set sOrJactivities = new HashSet();
		if(acts == null) return sOrJactivities;
		Iterator iter;
		List ts = null;
		for(Iterator it = acts.iterator(); it.hasNext();){
			Activity act = (Activity)it.next();
			// Transitions are taken from the first activity's process and reused for the rest, so
			// all activities must belong to the same process.
			if(ts == null) ts = act.getWorkflowProcess().getTransitions();
			// sOrJ 0 counts outgoing transitions (st -1 matches getFrom), any other value counts
			// incoming ones (st 1 matches getTo).
			if(sOrJ == 0){
				iter = getTransitions(ts, act.getId(), -1).iterator();
			}else{
				iter = getTransitions(ts, act.getId(), 1).iterator();
			}
			int noOfTrans = 0;
			while(iter.hasNext()){
				Transition t = (Transition)iter.next();
				// Transitions lacking either end are skipped and not counted.
				if(t == null || t.getFrom() == null || t.getTo() == null){					
				}else{
					noOfTrans++;
				}
			}
			// More than one counted transition marks the activity as a split or join, e.g. two
			// outgoing edges with sOrJ 0 puts it in the set.
			if(noOfTrans > 1){
				sOrJactivities.add(act);
			}
		}
		return sOrJactivities;
	}
	
	//得到act对应的 st是from还是to
	public static Set getTransitions(List trans,String actId, int st){
		 Set transet = new HashSet();
		 for(Iterator it = trans.iterator(); it.hasNext();){
		 	Transition t = (Transition)it.next();
		 	// A negative st matches sources only, a positive st targets only, zero both; being a
		 	// Set, a self-loop matched twice at zero is kept once.
		 	if(st <= 0 && t.getFrom().equals(actId)){
		 		transet.add(t);
		 	}
		 	if(st >= 0 && t.getTo().equals(actId)){
		 		transet.add(t);
		 	}
		 }
		 return transet;
	}
	
	/**
	 * 生成默认的扩展属性
	 * 当有新的扩展属性,要增加到此处
	 * @param transVo 
	 * @param isRouting 是否使用SIMPLE路由类型
	 */
	public static void genDefaultExtAttr4Transition(Transition transVo, boolean isRouting){
		Map<String,Object> attrs = transVo.getExtendedAttributes();
		
		// Only RoutingType depends on isRouting; every other attribute gets the same fixed string,
		// overwriting existing values.
		if(isRouting){
			attrs.put("RoutingType",RoutingType.SIMPLE.getTag()) ;
		}else{
			attrs.put("RoutingType",RoutingType.NOROUTING.getTag()) ;
		}
		
		
		attrs.put("LineColor","Color.black");
		attrs.put("LineWidth","1");
		attrs.put("LineType","0");
		attrs.put("StartArrow","0;10;false");
		attrs.put("EndArrow","2;8;true");
		attrs.put("Dashed","false");
		attrs.put("DashPattern","5;5");
		// Parsed by parsePointString; getLabelPosition then keeps x = 500 and forces y to 0.
		attrs.put("LabelPosition", "500;0");
	}
	
	public static String getRect(Rectangle rect){
		// Format x;y;width;height, the form parseRectString reads back.
		return rect.x + ";" + rect.y + ";" + rect.width + ";" + rect.height;
	}
	
	//得到位置的字符串表示
	public static String getPointString(Point2D p){
		if(p == null) return "0;0";
		// Coordinates are doubles, so the output looks like "10.0;20.0", which parsePointString
		// reads with Double.parseDouble.
		return p.getX()+ ";" + p.getY();
	}
	
	public static Point2D getLabelPosition(Transition transVo){
		Object value = getValueOfExtendedAttr(transVo, "LabelPosition");
		if(value == null || value.equals("")) return null;
		Point2D pos = parsePointString((String)value);
		// The y coordinate is always reset to 0, so only the stored x survives.
		pos.setLocation(pos.getX(), 0);  //只保留横坐标
		return pos;
	}
	
	public static Point2D getLabelOffset(Transition transVo){
		Object value = getValueOfExtendedAttr(transVo,"LabelOffset");
		if(value == null || value.equals("")) return null;
		Point2D pos = parsePointString((String)value);
		return pos;
	}
	
	public static void springDescription(Transition transObj,StartOrEndInfo info){
	
		info.setTransTitle(transObj.getName()) ;
		
		// Arrows and dash pattern are copied as raw strings and may be null when unset, while
		// width, colour, line type, routing and dashed go through the getters and so get defaults.
		info.setStartArrow( (String)transObj.getExtendedAttributes().get( "StartArrow") ) ;
		info.setEndArrow( (String)transObj.getExtendedAttributes().get( "EndArrow") ) ;
		
		info.setLineWidth(getLineWidth(transObj)) ;
		info.setLineColor(getLineColor(transObj)) ;
		info.setLineType(getLineType(transObj).getValue()) ;
		info.setRoutingType( getRoutingType(transObj).getTag() ) ;
		info.setDashed(isTransDashed(transObj)) ;
		info.setDashPattern( (String)transObj.getExtendedAttributes().get("DashPattern") ) ;
		
		
	}

	//获得wfelement的尺寸
	public static Rectangle getDimension(WFElement element){
		// With no Dimension the result is a 76x76 rectangle at origin 0,0.
		Rectangle rect = new Rectangle(76, 76);
		
		Object value = getValueOfExtendedAttr(element, "Dimension");
		if(value == null) return rect;
		return parseRectString((String)value);
	}
	
	//从{x, y, width, height}的字符串中得到Rectangle对象
	public static Rectangle parseRectString(String strRect){
		Rectangle rect = new Rectangle();
		String[] s = tokenize(strRect, ";");
		// The string needs at least four integer tokens, otherwise indexing or parsing throws.
		rect.x = Integer.parseInt(s[0]);
		rect.y = Integer.parseInt(s[1]);
		rect.width = Integer.parseInt(s[2]);
		rect.height = Integer.parseInt(s[3]);
		return rect;
	}
	
	public static Point2D parsePointString(String pStr){
		String[] s = tokenize(pStr, ";");
		return new Point2D.Double(Double.parseDouble(s[0]),Double.parseDouble(s[1]));
	}
	
	/**
* 将实际参数String转换为strRealParam字符串
* @param realParams
* @return
*/
	public static String getStrRealParam(WfGadgetBodyVO[] realParams){
		if(realParams == null || realParams.length == 0){
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(WfGadgetBodyVO param : realParams){
			// Parameters with blank values are dropped. Each kept one becomes
			// "varcode=value,displayvalue;", so {a,1,One} and {b,2,Two} give "a=1,One;b=2,Two"
			// after the last ';' is cut.
			if(StringUtil.isEmptyWithTrim(param.getValue())){
				continue;
			}
			sb.append(param.getVarcode());
			sb.append("=");
			sb.append(param.getValue());
			sb.append(",");
			sb.append(param.getDisplayvalue());
			sb.append(";");
		}
		// When every value was blank, nothing was appended and "" is returned.
		if(sb.length() == 0){
			return "";
		}
		return sb.substring(0, sb.length()-1);
	}

	/**
	* 将strRealParam字符串转换为实际参数值对象
	* @param strRealParam
	* @return
	*/
	public static WfGadgetBodyVO[] getRealParamFromStr(String strRealParam){
		if(StringUtil.isEmptyWithTrim(strRealParam)){
			return null;
		}

		ArrayList<WfGadgetBodyVO> bodyVOs = new ArrayList<WfGadgetBodyVO>();
		String[] strs = StringUtil.split(strRealParam, ";");
		for(String str : strs){
			int index = str.indexOf("=");
			// Entries with no "=" or with "=" first (index 0, empty varcode) are skipped.
			if(index > 0){
				String varCode = str.substring(0, index);
				String displayandvalue = str.substring(index+1);
				// Each entry is "varcode=value,displayvalue", the form written by getStrRealParam.
				// It is split on the first comma only, so a display value holding commas is kept
				// whole (a comma in the value itself cannot be told apart, as the writer does not
				// escape it); an entry with no comma after "=" throws at values[1].
				String[] values = displayandvalue.split(",", 2);
				String value = values[0];
				String displayValue = values[1];
				
				WfGadgetBodyVO bodyVO = new WfGadgetBodyVO();
				bodyVO.setVarcode(varCode);
				bodyVO.setValue(value);
				bodyVO.setDisplayvalue(displayValue);
				bodyVOs.add(bodyVO);
			}
		}

		return bodyVOs.toArray(new WfGadgetBodyVO[0]);
	}
	
	public static Object canAssign(Activity act){
		Object value = getValueOfExtendedAttr(act, "Assigned");
		// Returns a Boolean boxed as Object, true only when the stored value is the String "true".
		return "true".equals(value);
	}
	
	/**
	 * 是否允许转签属性
	 * 
	 * @param act
	 * @return
	 */
	public static Object canTransfer(Activity act){
		Object value = getValueOfExtendedAttr(act, "CanTransfer");
		// Same rule as canAssign, for the "CanTransfer" key.
		return "true".equals(value);
	}
	
	/**
	 * 是否允许加签属性
	 * 
	 * @param act
	 * @return
	 */
	public static Object canAddAprover(Activity act){
		Object value = getValueOfExtendedAttr(act, "CanAddApprover");
		// Same rule as canAssign, for the "CanAddApprover" key.
		return "true".equals(value);
	}
	
	/**
	 * 查询活动的规则
	 * 
	 * @param act
	 * @return
	 */
	public static String findFiltercodeOfAct(Activity act){
		String strCode = null;
		// Any stored object is turned into its toString form; null when the key is absent.
		Object filterMode = getValueOfExtendedAttr(act, "ParticipantFilterMode");
		if(filterMode != null)
			strCode = filterMode.toString();
		
		return strCode;
	}
}

/*
 * An activity node that adds performer, subflow, script and display settings to Activity. Only a
 * few settings live in fields; most are kept in the inherited extended-attributes map under fixed
 * string keys. Numbers, booleans, colours, fonts and enum-like styles are written there as
 * strings. Several getters read them back through CoreUtilities helpers rather than from the map
 * directly. The pre- and postcondition types are not stored as attributes: they live on the Join
 * and Split of the first TransitionRestriction, which the setters create when missing and the
 * getters treat as XOR when absent.
 */
package nc.vo.wfengine.core.activity;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.wfengine.core.IBeanInfoProvider;
import nc.vo.wfengine.core.transition.Join;
import nc.vo.wfengine.core.transition.Split;
import nc.vo.wfengine.core.transition.SplitJoinType;
import nc.vo.wfengine.core.transition.TransitionRestriction;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ActivityTypeEnum;

public class ActivityEx extends Activity implements IBeanInfoProvider {

	public ActivityEx(String id, String name, WorkflowProcess workflowProcess) {
		super(id, name, workflowProcess);
	}

	/**
	 * 活动类型
	 */
	private String type = "";

	/**
	 * 显示执行人名称
	 */
	private String performerName = "";

	/**
	 * 执行人类型
	 */
	private String performerType = "";

	/**
	 * 执行人组织单元
	 */
	private String performerBelongOrg = "";

	
	/**
	 * 应用参数
	 */
	private List applicationArgs = new ArrayList();

	/**
	 * 子流程定义主键
	 */
	private String processDefPK = null;
	
	
	/**
	 * Null until setSubflowList is called; unlike the string fields above, it has no empty-string
	 * default.
	 */
	private String subflowList = null;

	/**
	 * 设置显示名称
	 * 
	 * @param performerName
	 */
	public void setPerformerName(String performerName) {
		this.performerName = performerName;
	}
	
	public String getSubflowList() {
		return subflowList;
	}

	public void setSubflowList(String subflowList) {
		this.subflowList = subflowList;
	}

	/**
	 * 取得显示名称
	 * 
	 * @return
	 */
	public String getPerformerName() {
		return this.performerName;
	}

	/**
	 * 设置执行人类型
	 * 
	 * @param type
	 */
	public void setPerformerType(String type) {
		this.performerType = type;
	}

	/**
	 * 取得执行人类型
	 * 
	 * @return
	 */
	public String getPerformerType() {
		return this.performerType;
	}
	
	public String getPerformerBelongOrg() {
		return performerBelongOrg;
	}

	public void setPerformerBelongOrg(String performerBelongOrg) {
		this.performerBelongOrg = performerBelongOrg;
	}

	public void setOrgUnitTree(ArrayList value) {

		// Stored in the shared map under "OrgUnitTree"; getOrgUnitTree returns null until this is
		// called, and fails with ClassCastException if another type sits under that key.
		Map extAttr = this.getExtendedAttributes();
		extAttr.put("OrgUnitTree", value);
	}

	public ArrayList getOrgUnitTree() {

		return (ArrayList) this.getExtendedAttributes().get("OrgUnitTree");
	}

	/**
	 * 设置前条件
	 * 
	 * @param precondition
	 */
	@SuppressWarnings("unchecked")
	public void setPrecondition(SplitJoinType precondition) {

		// Only the first restriction is used. If the list is empty, one is added with a Join
		// already set, so the null check below only matters for an existing restriction.
		List trList = this.getTransitionRestrictions();
		if (trList.size() == 0) {
			TransitionRestriction newTR = new TransitionRestriction();
			trList.add(newTR);
			newTR.setJoin(new Join());
		}

		TransitionRestriction tr = (TransitionRestriction) trList.get(0);
		Join join = tr.getJoin();
		// The type is then set through tr.getJoin() rather than the local join, which would still
		// be null here.
		if (join == null) {
			tr.setJoin(new Join());
		}

		// Value 0 maps to AND and 1 to XOR; any other value leaves the join's current type
		// untouched.
		if (precondition.getValue() == 0) {
			tr.getJoin().setType(SplitJoinType.AND);
		} else if (precondition.getValue() == 1) {
			tr.getJoin().setType(SplitJoinType.XOR);
		}

	}

	/**
	 * 取得前条件
	 * 
	 * @return
	 */
	public SplitJoinType getPrecondition() {

		List trList = this.getTransitionRestrictions();

		// With no restriction, or a restriction without a Join, the activity is reported as XOR,
		// matching what setPrecondition writes for value 1.
		if (trList.size() == 0) {
			return SplitJoinType.XOR;
		} else {
			TransitionRestriction tr = (TransitionRestriction) trList.get(0);
			Join join = tr.getJoin();
			if (join == null) {
				return SplitJoinType.XOR;
			}
			return tr.getJoin().getType();
		}
	}

	/**
	 * 设置前条件表达式
	 * 
	 * @param preconditionValue
	 */
	public void setPreconditionValue(String preconditionValue) {

		// Written under "PreconditionValue" and read back through
		// CoreUtilities.getPreConditionValue, not straight from the map.
		CoreUtilities.setValueOfExtendedAttr(this, "PreconditionValue", preconditionValue);
	}

	/**
	 * 取得前条件表达式
	 * 
	 * @return
	 */
	public String getPreconditionValue() {
		return CoreUtilities.getPreConditionValue(this);
	}

	public void setPostconditionValue(String postconditionValue) {

		CoreUtilities.setValueOfExtendedAttr(this, "PostconditionValue", postconditionValue);
	}

	public String getTogetherApprovePassingThreshold() {
		// A missing value, or one that is blank after trimming (such as "  "), yields "100%";
		// anything else is returned as its toString.
		Object value = CoreUtilities.getValueOfExtendedAttr(this, "TogetherApprovePassingThreshold");
		if(value == null || StringUtil.isEmptyWithTrim(value.toString()))
			return "100%";
		else
			return value.toString();
	}
	
	/**
	 * 取得后条件表达式
	 * 
	 * @return
	 */
	public String getPostconditionValue() {

		return CoreUtilities.getPostConditionValue(this);

	}

	/**
	 * 设置后条件
	 * 
	 * @param postcondition
	 */
	@SuppressWarnings("unchecked")
	public void setPostcondition(SplitJoinType postcondition) {

		// Mirrors setPrecondition, but works on the Split of the first restriction.
		List trList = this.getTransitionRestrictions();
		if (trList.size() == 0) {
			TransitionRestriction newTR = new TransitionRestriction();
			trList.add(newTR);
			newTR.setSplit(new Split());
		}

		TransitionRestriction tr = (TransitionRestriction) trList.get(0);

		Split st = tr.getSplit();
		if (st == null) {
			tr.setSplit(new Split());
		}

		if (postcondition.getValue() == 0) {
			tr.getSplit().setType(SplitJoinType.AND);
		} else if (postcondition.getValue() == 1) {
			tr.getSplit().setType(SplitJoinType.XOR);
		}


	}

	/**
	 * 取得后条件
	 * 
	 * @return
	 */
	public SplitJoinType getPostcondition() {

		List trList = this.getTransitionRestrictions();
		// Defaults to XOR when no restriction or no Split exists.
		if (trList.size() == 0) {
			return SplitJoinType.XOR;
		}

		TransitionRestriction tr = (TransitionRestriction) trList.get(0);

		Split st = tr.getSplit();
		if (st == null) {
			return SplitJoinType.XOR;
		}
		return tr.getSplit().getType();


	}

	/**
	 * 取得消息通知设置
	 * 
	 * @return
	 */
	public String getMsgConfig() {
		// Returns "" when the key is absent; otherwise the stored object is turned into a string
		// with String.valueOf.
		Object value = CoreUtilities.getValueOfExtendedAttr(this, "MsgConfig");
		if(value == null){
			return "";
		}else{
			return String.valueOf(value);
		}
	}

	/**
	 * 取得待办任务消息通知设置
	 * 
	 * @return
	 */
	public String getWorkitemMsgConfig() {
		Object value = CoreUtilities.getValueOfExtendedAttr(this, "WorkitemMsgConfig");
		if(value != null){
			return String.valueOf(value);
		}else{
			return "";
		}
	}
	
	/**
	 * 设置消息通知设置
	 * 
	 * @param value
	 */
	public void setMsgConfig(String value) {
		// Writes the map directly, while getMsgConfig reads through
		// CoreUtilities.getValueOfExtendedAttr.
		this.getExtendedAttributes().put("MsgConfig", value);
	}
	
	/**
	 * 设置待办任务消息通知设置
	 * 
	 * @param value
	 */
	public void setWorkitemMsgConfig(String value) {
		this.getExtendedAttributes().put("WorkitemMsgConfig", value);
	}

	/**
	 * 设置完成期限（单位为天）
	 * 
	 * @param value
	 */
	public void setTimeLimit(int value) {

		// Kept as a decimal string, so 3 is stored as "3" and getTimeLimit parses it back to 3.
		Map extAttr = this.getExtendedAttributes();
		extAttr.put("TimeLimit", String.valueOf(value));
	}

	/**
	 * 取得完成期限（单位为天，返回0时代表没设置完成期限）
	 * 
	 * @return
	 */
	public int getTimeLimit() {
		// A missing key gives 0. A stored value that is not a String throws ClassCastException,
		// and a non-numeric one throws NumberFormatException.
		Object value = this.getExtendedAttributes().get("TimeLimit");

		if (value == null) {
			return 0;
		}

		return Integer.parseInt((String) value);
	}

	/**
	 * 设置提醒时间（单位为天）
	 * 
	 * @param value
	 */
	public void setTimeRemind(int value) {

		// Stored as a string in the same way as TimeLimit, and read back by getTimeRemind with the
		// same 0 default.
		Map extAttr = this.getExtendedAttributes();
		extAttr.put("TimeRemind", String.valueOf(value));
	}

	/**
	 * 取得提醒时间（单位为天，返回0时代表没设置提醒时间）
	 * 
	 * @return
	 */
	public int getTimeRemind() {
		Object value = this.getExtendedAttributes().get("TimeRemind");

		if (value == null) {
			return 0;
		}

		return Integer.parseInt((String) value);
	}


	/**
	 * 设置可编辑的单据属性
	 * 
	 * @param value
	 */
	public void setEditableProperties(ArrayList value) {

		// The list object itself is stored, so later changes to it are visible through
		// getEditableProperties.
		Map extAttr = this.getExtendedAttributes();
		extAttr.put("EditableProperties", value);
	}

	/**
	 * 取得可编辑的单据属性
	 * 
	 * @return
	 */
	public ArrayList getEditableProperties() {

		return (ArrayList) this.getExtendedAttributes().get("EditableProperties");
	}

	/**
	 * 设置打回处理表单时指定不可编辑的属性
	 * 
	 * @param value
	 */
	public void setRejectUneditableProperties(ArrayList value) {

		Map extAttr = this.getExtendedAttributes();
		extAttr.put("RejectUneditableProperties", value);
	}

	/**
	 * 取得打回处理表单时不可编辑的属性
	 * 
	 * @return
	 */
	public ArrayList getRejectUneditableProperties() {

		return (ArrayList) this.getExtendedAttributes().get("RejectUneditableProperties");
	}
	
	/**
	 * 设置审批表单的常用按钮
	 * 
	 * @param value
	 */
	public void setEnableButton(ArrayList value) {

		Map extAttr = this.getExtendedAttributes();
		extAttr.put("EnableButton", value);
	}

	/**
	 * 取得审批表单的常用按钮
	 * 
	 * @return
	 */
	public ArrayList<String> getEnableButton() {
		// A single String under "EnableButton" is wrapped in a one-element list, so "Approve"
		// becomes ["Approve"]. Any other value replaces the fresh list by a cast, which gives null
		// when the key is unset.
		ArrayList<String> result = new ArrayList<String>();
		if (this.getExtendedAttributes().get("EnableButton") instanceof String) {
			result.add(this.getExtendedAttributes().get("EnableButton").toString());
		} else {
			result = (ArrayList<String>) this.getExtendedAttributes().get("EnableButton");
		}
		return result;
	}

	/**
	 * 设置应用参数
	 * 
	 * @param value
	 */
	public void setApplicationArgs(List value) {
		// Keeps the caller's reference rather than a copy.
		this.applicationArgs = value;
	}

	/**
	 * 取得应用参数
	 * 
	 * @return
	 */
	public List getApplicationArgs() {
		return this.applicationArgs;
	}

	/**
	 * 设置cell的图标
	 * 
	 * @param value
	 */
	public void setCellIcon(String value) {
		// The icon is held by the superclass, not in the extended attributes.
		super.setIcon(value);
	}

	/**
	 * 返回cell的图标
	 * 
	 * @return
	 */
	public String getCellIcon() {
		return super.getIcon();
	}

	/**
	 * 设置活动类型
	 * 
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 取得活动类型
	 * 
	 * @return
	 */
	public String getType() {
		return this.type;
	}

	public void setShapeStyle(ShapeStyle shapeStyle) {
		Map extAttr = this.getExtendedAttributes();
		// Only the style's int value is stored, as a string; getShapeStyle rebuilds the style
		// through CoreUtilities.
		int iShapeStyle = shapeStyle.getValue();
		extAttr.put("ShapeStyle", String.valueOf(iShapeStyle));
	}
	
	public ShapeStyle getShapeStyle() {
		return CoreUtilities.getShapeStyle(this);
	}
	
	public void setFont(Font font) {
		 Map extAttr = this.getExtendedAttributes();
		 // The font is turned into a string by CoreUtilities.getFontString, and getFont reads it
		 // back through CoreUtilities.getTextFont.
		 extAttr.put("Font", CoreUtilities.getFontString(font));
	}
	
	public Font getFont() {
		return CoreUtilities.getTextFont(this);
	}
	
	public void setTextColor(Color textColor) {
		 Map extAttr = this.getExtendedAttributes();
		 // Colours are written as the string form produced by CoreUtilities.parseColor; the same
		 // encoding is used for Background and BorderColor.
		 extAttr.put("TextColor", CoreUtilities.parseColor(textColor));
	}
	
	public Color getTextColor() {
		return CoreUtilities.getTextColor(this);
	}
	
	public void setTextPosition(TextPosition position) {
		Map extAttr = this.getExtendedAttributes();
		// Stored as the position's int value in string form.
		int iTp = position.getValue();
		extAttr.put("TextPosition", String.valueOf(iTp));
	}
	
	/**
	 * 取得文字在Activity中的显示位置
	 * 
	 * @return
	 */
	public TextPosition getTextPosition() {
		return CoreUtilities.getTextPosition(this);
	}
	
	public void setBackground(Color bkgColor) {
		Map extAttr = this.getExtendedAttributes();
		extAttr.put("Background", CoreUtilities.parseColor(bkgColor));
	}
	
	public Color getBackground() {
		return CoreUtilities.getBackground(this);
	}
	
	public void setHasBorder(boolean hasBorder) {
		Map extAttr = this.getExtendedAttributes();
		// Booleans are stored as the strings "true" or "false"; the same applies to Opaque,
		// UseIcon and Exchange, each read back through a CoreUtilities check.
		if (hasBorder) {
			extAttr.put("HasBorder", "true");
		} else {
			extAttr.put("HasBorder", "false");
		}
	}
	
	public boolean getHasBorder() {
		return CoreUtilities.hasBorder(this);
	}
	
	public void setBorderColor(Color borderColor) {
		Map extAttr = this.getExtendedAttributes();
		extAttr.put("BorderColor", CoreUtilities.parseColor(borderColor));
	}
	
	public Color getBorderColor() {
		return CoreUtilities.getBorderColor(this);
	}

	public void setBorderWidth(float value) {
		Map extAttr = this.getExtendedAttributes();
		// Stored through String.valueOf, so 1.5f becomes "1.5".
		extAttr.put("BorderWidth", String.valueOf(value));
	}
	
	public float getBorderWidth() {
		return CoreUtilities.getBorderWidth(this);
	}
	
	public void setOpaque(boolean opaque) {
		Map extAttr = this.getExtendedAttributes();
		if (opaque) {
			extAttr.put("Opaque", "true");
		} else {
			extAttr.put("Opaque", "false");
		}
	}

	public boolean getOpaque() {
		return CoreUtilities.isOpaque(this); 
	}
	
	public void setUseIcon(boolean useIcon) {
		Map extAttr = this.getExtendedAttributes();
		if (useIcon) {
			extAttr.put("UseIcon", "true");
		} else {
			extAttr.put("UseIcon", "false");
		}
	}
	
	public boolean getUseIcon() {
		return CoreUtilities.isUseIcon(this);
	}
	
	public void setExchange(boolean isExchange) {
		Map extAttr = this.getExtendedAttributes();
		if (isExchange) {
			extAttr.put("Exchange", "true");
		} else {
			extAttr.put("Exchange", "false");
		}
	}

	public boolean getExchange() {
		return CoreUtilities.isExchange(this);
	}
	
	
	/**
	 * 取活动前脚本
	 * 
	 * @return
	 */
	public String getPreScript() {

		Map extendedAttrs = this.getExtendedAttributes();
		Set keys = extendedAttrs.keySet();

		// When the key is absent the result is "". Otherwise the loop walks the key set until it
		// meets "PreScript" and returns that value's toString, which throws if the stored value is
		// null.
		if (!keys.contains("PreScript")) {
			return "";
		}

		Iterator iter = keys.iterator();
		Object key;
		Object value;
		while (iter.hasNext()) {
			key = iter.next();
			value = extendedAttrs.get(key);

			if (key.equals("PreScript")) {
				return value.toString();
			}

		}

		return "";

	}

	/**
	 * 设置活动转入前的预处理脚本
	 * 
	 * @param value
	 */
	public void setPreScript(String value) {


		// Written through CoreUtilities, whereas setPostScript puts its value into the map
		// directly.
		CoreUtilities.setValueOfExtendedAttr(this, "PreScript", value);

	}

	/**
	 * 取活动后脚本
	 * 
	 * @return
	 */
	public String getPostScript() {

		Map extendedAttrs = this.getExtendedAttributes();
		Set keys = extendedAttrs.keySet();

		// Same lookup as getPreScript, but for the "PostScript" key.
		if (!keys.contains("PostScript")) {
			return "";
		}

		Iterator iter = keys.iterator();
		Object key;
		Object value;
		while (iter.hasNext()) {
			key = iter.next();
			value = extendedAttrs.get(key);

			if (key.equals("PostScript")) {
				return value.toString();
			}

		}

		return "";
	}

	/**
	 * 设置活动完成前的后处理脚本
	 * 
	 * @param value
	 */
	public void setPostScript(String value) {

		Map extAttr = this.getExtendedAttributes();
		extAttr.put("PostScript", value);
	}

	public String provideBeanInfoClass() {

		// Returns a class name as a plain string rather than a Class, so this value class does not
		// reference the bean-info class directly.
		return "nc.ui.wfengine.designer.misc.ActivityExBeanInfo";
	}

	public String getProcessDefPK() {

		// Null until setProcessDefPK is called.
		return this.processDefPK;
	}

	public void setProcessDefPK(String value) {
		this.processDefPK = value;
	}

	public String toString() {

		// Auto activities show only their name. Others append a non-blank WorkflowGadgetName in
		// parentheses, so name "Review" with gadget "Sign" shows as "Review(Sign)".
		if (ActivityTypeEnum.Auto.toString().equals(this.getType())) {
			return this.getName();
			
		} else {

			Object obj = this.getExtendedAttributes().get("WorkflowGadgetName");
			if (obj != null && obj.toString().trim().length() > 0) {
				return this.getName() + "(" + obj.toString() + ")";
			} else {
				return this.getName();
			}
		}
	}
}

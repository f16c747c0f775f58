/*
 * Keeps a participant's on-screen look, and the organizations it belongs to, in the extended
 * attribute map it inherits. Each setter writes one string key, turning fonts, colors, numbers and
 * flags into text first. Most getters do not read the map themselves: they hand this object to a
 * CoreUtilities helper. The two exceptions are getType, which reads a plain field, and getOrgUnit,
 * which reads the map directly.
 */
package nc.vo.wfengine.core.participant;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Map;

import nc.vo.org.OrgVO;
import nc.vo.wfengine.core.IBeanInfoProvider;
import nc.vo.wfengine.core.util.CoreUtilities;

/**
 * 参与者在画面上设置的控件对应的VO，包括了调入的人员，角色
 *
 */
public class BasicParticipantEx extends BasicParticipant implements IBeanInfoProvider{


public BasicParticipantEx(String id, String name, ParticipantType participantType) {
	super(id, name, participantType);
}

	/**
	 * Held outside the attribute map; it starts as an empty string, not null.
	 */
	private String type = "";

	public void setCellIcon(String iconClsPath){
		Map extAttr = this.getExtendedAttributes();
		extAttr.put("Icon", iconClsPath);
	}

	public String getCellIcon(){
			return CoreUtilities.getParticipantIcon(this);
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return this.type;
	}

	public void setFont(Font font){
		Map extAttr = this.getExtendedAttributes();
		// The font is stored as the text CoreUtilities.getFontString produces, not as a Font
		// object.
		extAttr.put("Font", CoreUtilities.getFontString(font));
	}

	public Font getFont(){
		return CoreUtilities.getTextFont(this);
	}

	public void setTextColor(Color textColor){
		Map extAttr = this.getExtendedAttributes();
	    // Colors go through CoreUtilities.parseColor before storing; background and border colors
	    // below are stored the same way.
	    extAttr.put("TextColor", CoreUtilities.parseColor(textColor));
	}

	public Color getTextColor(){
		return CoreUtilities.getTextColor(this);
	}

	public void setBackground(Color bkgColor){
		Map extAttr = this.getExtendedAttributes();
	    extAttr.put("Background", CoreUtilities.parseColor(bkgColor));
	}

	public Color getBackground(){
		return CoreUtilities.getBackground(this);
	}

	public void setBorderColor(Color borderColor){
		Map extAttr = this.getExtendedAttributes();
	    extAttr.put("BorderColor", CoreUtilities.parseColor(borderColor));
	}

	public Color getBorderColor(){
		return CoreUtilities.getBorderColor(this);
	}

	public void setBorderWidth(float borderWidth){
		Map extAttr = this.getExtendedAttributes();
	    // Stored with String.valueOf, so 1.5f becomes "1.5"; the text percent below is stored the
	    // same way.
	    extAttr.put("BorderWidth", String.valueOf(borderWidth));
	}

	public float getBorderWidth(){
		return CoreUtilities.getBorderWidth(this);
	}

	public void setOpaque(boolean opaque){
		Map extAttr = this.getExtendedAttributes();
	    // Flags are stored as the strings "true" or "false", not as Boolean objects.
	    if(opaque == true){
	    	extAttr.put("Opaque", "true");
	    }else{
	    	extAttr.put("Opaque", "false");
	    }
	}

	public boolean getOpaque(){
		return CoreUtilities.isOpaque(this);
	}

	public void setUseIcon(boolean useIcon){
		Map extAttr = this.getExtendedAttributes();
	    if(useIcon == true){
	    	extAttr.put("UseIcon", "true");
	    }else{
	    	extAttr.put("UseIcon", "false");
	    }
	}

	public boolean getUseIcon(){
		return CoreUtilities.isUseIcon(this);
	}

	public void setTextPercent(float percent){
		Map extAttr = this.getExtendedAttributes();
	    extAttr.put("TextPercent", String.valueOf(percent));
	}

	public float getTextPercent(){
		return CoreUtilities.getParticipantTextPercent(this);
	}

	/**
	 * 指定该节点所属的组织
	 * @param vos
	 */
	public void setOrgUnit(ArrayList<OrgVO> vos){
		Map extAttr = this.getExtendedAttributes();
	    // Unlike the other keys, the list object itself is stored rather than text.
	    extAttr.put("OrgUnitTree", vos);
	}

	public ArrayList<OrgVO> getOrgUnit(){
		Map extAttr = this.getExtendedAttributes();
	    // Unchecked cast: null comes back when nothing is stored under the key, and a
	    // ClassCastException is thrown if a non-list value is stored there.
	    return (ArrayList<OrgVO>)extAttr.get("OrgUnitTree");
	}

	@Override
	public String provideBeanInfoClass() {
		// Gives the designer's bean info class as a fully qualified name string, not as a Class
		// object.
		return "nc.ui.wfengine.designer.misc.BasicParticipantExBeanInfo";
	}

}

/*
 * Group kind of dynamic organization unit, identified by the type code GROUP, with a localized
 * display name and two icons.
 */
package nc.vo.uap.pf;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * 组织单元：群组
 */
public class DynamicGroup extends DynamicOrganizeUnit {
	public String getType() {
		return "GROUP";
	}

	public String getNameOfType() {
		// The display name is looked up in the pfworkflow1 resource bundle on every call, so it
		// follows the current language.
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","DynamicGroup-000000");/*群组*/
	}

	public String getIconOfMakeBill() {
		// Classpath path of the icon for the make-bill node; getIconOfCheckBill below returns a
		// different path for the check-bill node.
		String icon = "nc/ui/wfengine/designer/resources/group_m.gif";
		return icon;
	}

	public String getIconOfCheckBill() {
		String icon = "nc/ui/wfengine/designer/resources/group.gif";
		return icon;
	}
}

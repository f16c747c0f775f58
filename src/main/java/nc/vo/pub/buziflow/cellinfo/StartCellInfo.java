/*
 * User object for the start node, with no business key or group. It stores its name in the
 * inherited name field, and getName shows the localized start label while that field is blank.
 * getDisplayName and toString always return that label, whatever name holds.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.graph.element.AbstractGraphObject;

public class StartCellInfo extends AbstractGraphObject {
	private static final long serialVersionUID = -6319426017299093734L;

	@Override
	public Object replicate() {
		// Copies nothing, so the new node's name is unset and its getName gives the start label.
		StartCellInfo startCell = new StartCellInfo();
		return startCell;
	}

	@Override
	public void setBusinessPk(String busiPk) {
	}

	@Override
	public String getBusinessPk() {
		return null;
	}

	@Override
	public void setPk_group(String pk_group) {
	}

	@Override
	public String getPk_group() {
		return null;
	}

	@Override
	public void cellValueChanged(Object cell) {
	}

	@Override
	public String provideBeanInfoClass() {
		return StartBeanInfo.class.getName();
	}

	@Override
	public String getName() {
		if (StringUtil.isEmptyWithTrim(name))
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "start");
		else
			return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDisplayName() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "start");
	}

	public String toString() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "start");
	}
}

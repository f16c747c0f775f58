/*
 * Contract for the serializable business object held by a graph cell: it carries business and
 * group pks, a display name and a mapped object, can return a copy, is told of cell value changes
 * and reports validity.
 */
package nc.vo.pub.graph.element;

import java.io.Serializable;

import nc.vo.wfengine.core.IBeanInfoProvider;

public abstract interface IUfGraphUserOjbect extends Serializable, IBeanInfoProvider {
	public abstract Object replicate();

	public abstract void setBusinessPk(String busiPk);

	public abstract String getBusinessPk();

	public abstract String getDisplayName();

	public abstract Object getMappingObject();

	public abstract void setPk_group(String pk_group);

	public abstract String getPk_group();

	public abstract void cellValueChanged(Object value);

	public abstract boolean isValidity();
}

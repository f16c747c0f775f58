/*
 * Minimal graph user object that only stores a business pk. Every other getter returns null,
 * setPk_group and cellValueChanged do nothing, and isValidity always reports true.
 */
package nc.vo.pub.graph.element;

public class DefaultGraphObject implements IUfGraphUserOjbect {
	String busiPk;

	@Override
	public String getBusinessPk() {
		return this.busiPk;
	}

	@Override
	public String getDisplayName() {
		return null;
	}

	@Override
	public Object getMappingObject() {
		return null;
	}

	@Override
	public String getPk_group() {
		return null;
	}

	@Override
	public Object replicate() {
		return null;
	}

	@Override
	public void setBusinessPk(String busiPk) {
		this.busiPk = busiPk;
	}

	@Override
	public void setPk_group(String pk_group) {
	}

	@Override
	public String provideBeanInfoClass() {
		return null;
	}

	@Override
	public void cellValueChanged(Object value) {
	}

	@Override
	public boolean isValidity() {
		return true;
	}
}

/* Stand-in for the platform's role group picker model (table sm_rolegroup). */
package nc.ui.bd.ref.busi;

import nc.ui.bd.ref.AbstractRefModel;

public class RoleGroupDefaultRefModel extends AbstractRefModel {

	public RoleGroupDefaultRefModel() {
		reset();
	}

	@Override
	public void reset() {
		setFieldCode(new String[] { "code", "name" });
		setFieldName(new String[] { "编码", "名称" });
		setHiddenFieldCode(new String[] { "pk_rolegroup" });
		setPkFieldCode("pk_rolegroup");
		setRefCodeField("code");
		setRefNameField("name");
		setTableName("sm_rolegroup");
		setOrderPart("code");
	}
}

/* Stand-in for the platform's responsibility picker model (table sm_responsibility). */
package nc.ui.bd.ref.busi;

import nc.ui.bd.ref.AbstractRefModel;

public class ResponsibilityRefModel extends AbstractRefModel {

	public ResponsibilityRefModel() {
		reset();
	}

	@Override
	public void reset() {
		setFieldCode(new String[] { "code", "name" });
		setFieldName(new String[] { "编码", "名称" });
		setHiddenFieldCode(new String[] { "pk_responsibility", "pk_org" });
		setPkFieldCode("pk_responsibility");
		setRefCodeField("code");
		setRefNameField("name");
		setTableName("sm_responsibility");
		setOrderPart("code");
	}
}

/* Stand-in for the platform's post picker model (table om_post). */
package nc.ui.org.ref;

import nc.ui.bd.ref.AbstractRefModel;

public class PostDefaultRefModel extends AbstractRefModel {

	public PostDefaultRefModel() {
		reset();
	}

	@Override
	public void reset() {
		setFieldCode(new String[] { "postcode", "postname" });
		setFieldName(new String[] { "编码", "名称" });
		setHiddenFieldCode(new String[] { "pk_post" });
		setPkFieldCode("pk_post");
		setRefCodeField("postcode");
		setRefNameField("postname");
		setTableName("om_post");
		setOrderPart("postcode");
	}
}

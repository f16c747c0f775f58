/* Stand-in for the platform's role picker model (table sm_role), narrowed by its class where part. */
package nc.ui.bd.ref.busi;

import nc.ui.bd.ref.AbstractRefModel;

public class DefaultRoleRefModel extends AbstractRefModel {

	public DefaultRoleRefModel() {
		reset();
	}

	@Override
	public void reset() {
		setFieldCode(new String[] { "role_code", "role_name" });
		setFieldName(new String[] { "编码", "名称" });
		setHiddenFieldCode(new String[] { "pk_role", "pk_org" });
		setPkFieldCode("pk_role");
		setRefCodeField("role_code");
		setRefNameField("role_name");
		setTableName("sm_role");
		setOrderPart("role_code");
	}

	/** The filter on the roles; none unless a subclass gives one. */
	public String getClassWherePart() {
		return null;
	}

	@Override
	protected String getEnvWherePart() {
		return getClassWherePart();
	}
}

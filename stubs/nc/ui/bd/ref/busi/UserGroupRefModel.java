/* Stand-in for the platform's user group picker model (table sm_usergroup). */
package nc.ui.bd.ref.busi;

import nc.ui.bd.ref.AbstractRefModel;

public class UserGroupRefModel extends AbstractRefModel {

	public UserGroupRefModel() {
		reset();
	}

	@Override
	public void reset() {
		setFieldCode(new String[] { "groupcode", "groupname" });
		setFieldName(new String[] { "编码", "名称" });
		setHiddenFieldCode(new String[] { "pk_usergroup" });
		setPkFieldCode("pk_usergroup");
		setRefCodeField("groupcode");
		setRefNameField("groupname");
		setTableName("sm_usergroup");
		setOrderPart("groupcode");
	}
}

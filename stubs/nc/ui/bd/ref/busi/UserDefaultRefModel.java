/* Stand-in for the platform's user picker model (table sm_user), by user type. */
package nc.ui.bd.ref.busi;

import nc.ui.bd.ref.AbstractRefModel;

public class UserDefaultRefModel extends AbstractRefModel {
	private Integer userType;

	public UserDefaultRefModel() {
		reset();
	}

	@Override
	public void reset() {
		setFieldCode(new String[] { "user_code", "user_name" });
		setFieldName(new String[] { "编码", "名称" });
		setHiddenFieldCode(new String[] { "cuserid", "pk_org" });
		setPkFieldCode("cuserid");
		setRefCodeField("user_code");
		setRefNameField("user_name");
		setTableName("sm_user");
		setOrderPart("user_code");
	}

	/** Lists only users of the type (sm_user.user_type). */
	public void setUserType(int userType) {
		this.userType = userType;
	}

	/** The stand-in's users are all the platform's own users, so no filter follows. */
	public void setNeedNCUser(boolean needNCUser) {
	}

	@Override
	protected String getEnvWherePart() {
		return userType == null ? null : "user_type = " + userType;
	}
}

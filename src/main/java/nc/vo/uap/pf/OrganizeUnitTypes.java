package nc.vo.uap.pf;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * Participant types: the code a reference model is chosen by, and the tag stored in a process
 * definition (toString).
 */
public enum OrganizeUnitTypes {
	/**
	 * The numbers have gaps (no 4, 8 or 12); declaration order does not give the value.
	 */
	Operator(1, "OPERATOR", "操作员"),
	Role(2, "ROLE", "角色"),
	Post(3, "POST", "岗位"),
	WfUserGroup(5, "WFUSERGROUP", "流程用户组"),
	UserGroup(6, "USERGROUP", "用户组"),
	RoleGroup(7, "ROLEGROUP", "角色组"),
	BusiReportStru(9, "BUSIREPORTSTRU", "业务汇报关系"),
	VIRTUALROLE(10, "VIRTUAL_ROLE", "动态参与者"),
	Responsibility(11, "RESPONSIBILITY", "职责"),
	GeneralRule(13, "GENERALRULE", "通用规则");

	private final int value;
	private final String tag;
	private final String name;

	OrganizeUnitTypes(int value, String tag, String name) {
		this.value = value;
		this.tag = tag;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String showName() {
		// The resource key is built from the number, e.g. Role gives "OrganizeUnitTypes-2"; the
		// built-in name is passed as the default text.
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "OrganizeUnitTypes-" + value, name);
	}

	@Override
	public String toString() {
		return tag;
	}

	/** The type of a stored tag; an unknown tag is an IllegalArgumentException. */
	public static OrganizeUnitTypes fetchTypeByTag(String tag) {
		for (OrganizeUnitTypes t : values()) {
			// A null tag matches nothing and ends in the exception.
			if (t.tag.equals(tag))
				return t;
		}
		throw new IllegalArgumentException("unknown participant type: " + tag);
	}
}

package nc.vo.uap.pf;

import java.io.Serializable;

/**
 * A participant unit whose members are found at run time; subclasses give the type code, its
 * name and the icons.
 */
public abstract class DynamicOrganizeUnit implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String code;
	private String name;
	private String pkOrg;
	/**
	 * Defaults to 0 and has only a setter here.
	 */
	private int priority;

	public abstract String getType();

	public abstract String getNameOfType();

	public abstract String getIconOfMakeBill();

	public abstract String getIconOfCheckBill();

	/** Whether the unit may only be used at the start of a process. */
	public boolean isOnlyUsedForStart() {
		return false;
	}

	/** Whether the unit must be tied to an organization. */
	public boolean isNeedCorpNode() {
		return true;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPkOrg() {
		return pkOrg;
	}

	public void setPkOrg(String pkOrg) {
		this.pkOrg = pkOrg;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
}

package nc.vo.pub.pf;

import java.io.Serializable;
import java.util.Vector;

import nc.vo.uap.pf.OrganizeUnit;

/**
 * A following activity whose participants the approver may pick: the users it offers, the ones
 * picked, and the approval result ("Y" pass, "N" no pass, or either) under which it applies.
 */
public class AssignableInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * An empty criterion means the activity applies whatever the approval result.
	 */
	public static final String CRITERION_NOTGIVEN = "";

	public static final String CRITERION_PASS = "Y";

	public static final String CRITERION_NOPASS = "N";

	private String activityDefId;

	private String desc;

	/**
	 * Starts as not given, so a criterion never set means either result.
	 */
	private String checkResultCriterion = CRITERION_NOTGIVEN;

	/**
	 * Not created lazily, so getOuUsers can return null.
	 */
	private Vector<OrganizeUnit> ouUsers;

	/**
	 * Null until getAssignedOperatorPKs first creates it.
	 */
	private Vector<String> assignedOperatorPKs;

	public String getActivityDefId() {
		return activityDefId;
	}

	public void setActivityDefId(String activityDefId) {
		this.activityDefId = activityDefId;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getCheckResultCriterion() {
		return checkResultCriterion;
	}

	public void setCheckResultCriterion(String checkResultCriterion) {
		this.checkResultCriterion = checkResultCriterion;
	}

	public Vector<OrganizeUnit> getOuUsers() {
		return ouUsers;
	}

	public void setOuUsers(Vector<OrganizeUnit> ouUsers) {
		this.ouUsers = ouUsers;
	}

	/** Created on first use, so callers can add to it directly. */
	public Vector<String> getAssignedOperatorPKs() {
		if (assignedOperatorPKs == null) {
			assignedOperatorPKs = new Vector<String>();
		}
		return assignedOperatorPKs;
	}
}

/*
 * A serializable holder that passes one workflow note, the bill it belongs to, a set of action
 * code strings, a hint text and a flag for user-defined buttons. The static strings name the
 * actions, such as pass, reject, transfer and add approver.
 */
package nc.vo.pf.msg;

import java.io.Serializable;
import java.util.Set;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.workflownote.WorkflownoteVO;

public class MessageActionVO implements Serializable {

	private static final long serialVersionUID = -2370314318928930381L;
	public static String PASS = "pass";
	public static String NO_PASS = "nopass";
	public static String REJECT = "reject";
	public static String TRANSFER = "transfer";
	public static String ADD_APPROVER = "addapprover";
	/**
	 * Unlike the other codes, this one is upper case.
	 */
	public static String UNAPPROVE = "UNAPPROVE";
	
	private WorkflownoteVO worknote = null;
	private AggregatedValueObject billvo = null;
	/**
	 * Stays null until set. It is not an empty set by default.
	 */
	private Set<String> actions = null;
	private String hint = null;
	/**
	 * Defaults to true when not set.
	 */
	private boolean userdefButton = true;
	public WorkflownoteVO getWorknote() {
		return worknote;
	}
	public void setWorknote(WorkflownoteVO worknote) {
		this.worknote = worknote;
	}
	public AggregatedValueObject getBillvo() {
		return billvo;
	}
	public void setBillvo(AggregatedValueObject billvo) {
		this.billvo = billvo;
	}
	public Set<String> getActions() {
		return actions;
	}
	public void setActions(Set<String> actions) {
		this.actions = actions;
	}
	public String getHint() {
		return hint;
	}
	public void setHint(String hint) {
		this.hint = hint;
	}
	public boolean isUserdefButton() {
		return userdefButton;
	}
	public void setUserdefButton(boolean userdefButton) {
		this.userdefButton = userdefButton;
	}
}

/* Stand-in for the approval centre's result of a client-side business step: the hint shown to the approver. */
package itf.approvecenter.util;

import java.io.Serializable;

public class CloudPFBizRetObj implements Serializable {
	private static final long serialVersionUID = 1L;

	private String hintMessage;

	public String getHintMessage() {
		return hintMessage;
	}

	public void setHintMessage(String hintMessage) {
		this.hintMessage = hintMessage;
	}
}

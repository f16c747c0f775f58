package nc.vo.pub.msg;

import java.io.Serializable;

/**
 * A receiver of a message, by user key.
 */
public class UserNameObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userPK;

	public UserNameObject(String userPK) {
		// Set once, with no setter, so a receiver's key cannot change after creation.
		this.userPK = userPK;
	}

	public String getUserPK() {
		return userPK;
	}
}

package nc.vo.pub.msg;

import java.io.Serializable;

/**
 * Mail sender settings; every field starts as an empty string rather than null.
 */
public class DefaultSMTP implements Serializable {
	/**
	 * Public like the other fields, so callers may bypass the accessors; setters accept null.
	 */
	public String user = "";

	/**
	 * Stored and serialized as plain text with the rest of the object.
	 */
	public String password = "";

	/**
	 * Sender address; senderName below is the display name kept apart from it.
	 */
	public String sender = "";
	public String senderName = "";

	/**
	 * Outgoing and incoming server settings kept as free text with no format check here.
	 */
	public String smtp = "";
	public String pop3 = "";

	public java.lang.String getSenderName() {
		return senderName;
	}

	public void setSenderName(java.lang.String newSenderName) {
		senderName = newSenderName;
	}

	/** 
	* Get Accessor for persistent field : Password
	*/
	public java.lang.String getPassword() {
		return password;
	}

	/** 
	* Get Accessor for persistent field : Pop3
	*/
	public java.lang.String getPop3() {
		return pop3;
	}

	/** 
	* Get Accessor for persistent field : Sender
	*/
	public java.lang.String getSender() {
		return sender;
	}

	/** 
	* Get Accessor for persistent field : Smtp
	*/
	public java.lang.String getSmtp() {
		return smtp;
	}

	/** 
	* Get Accessor for persistent field : User
	*/
	public java.lang.String getUser() {
		return user;
	}

	/** 
	* Set Accessor for persistent field : Password
	*/
	public void setPassword(java.lang.String newPassword) {
		password = newPassword;
	}

	/** 
	* Set Accessor for persistent field : Pop3
	*/
	public void setPop3(java.lang.String newPop3) {
		pop3 = newPop3;
	}

	/** 
	* Set Accessor for persistent field : Sender
	*/
	public void setSender(java.lang.String newSender) {
		sender = newSender;
	}

	/** 
	* Set Accessor for persistent field : Smtp
	*/
	public void setSmtp(java.lang.String newSmtp) {
		smtp = newSmtp;
	}

	/** 
	* Set Accessor for persistent field : User
	*/
	public void setUser(java.lang.String newUser) {
		user = newUser;
	}
}

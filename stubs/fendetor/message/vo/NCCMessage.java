/* Stand-in for the platform's web message centre: a message of a kind (approve, notice, todo, prealert) with its settings. */
package fendetor.message.vo;

import java.io.Serializable;

public class NCCMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String messageType;
	private NCCMessageVO message;
	private String pk_messagetemplate;
	private Object propertySetting;
	private Object attachmentSetting;
	private Object addrbooks;
	private Object msgContexts;
	private Object attachmentPreSetting;
	private String def;

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public NCCMessageVO getMessage() {
		return message;
	}

	public void setMessage(NCCMessageVO message) {
		this.message = message;
	}

	public void setPk_messagetemplate(String pk_messagetemplate) {
		this.pk_messagetemplate = pk_messagetemplate;
	}

	public void setPropertySetting(Object propertySetting) {
		this.propertySetting = propertySetting;
	}

	public void setAttachmentSetting(Object attachmentSetting) {
		this.attachmentSetting = attachmentSetting;
	}

	public void setAddrbooks(Object addrbooks) {
		this.addrbooks = addrbooks;
	}

	public void setMsgContexts(Object msgContexts) {
		this.msgContexts = msgContexts;
	}

	public void setAttachmentPreSetting(Object attachmentPreSetting) {
		this.attachmentPreSetting = attachmentPreSetting;
	}

	public void setDef(String def) {
		this.def = def;
	}
}

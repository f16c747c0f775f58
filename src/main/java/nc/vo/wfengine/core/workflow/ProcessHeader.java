package nc.vo.wfengine.core.workflow;

import java.io.Serializable;
import java.util.Date;

/**
 * Header of a process: when it was created, its description and its mail and mobile settings.
 */
public class ProcessHeader implements Serializable {

	static final long serialVersionUID = -5786154530412306651L;

	/**
	 * Set to the time the header is built. Deserialization keeps the stored date instead.
	 */
	private Date created = new Date();

	private String description;

	/**
	 * There is no setter, so callers change the returned settings in place.
	 */
	private MailMobileSetting mailMobile = new MailMobileSetting();

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public MailMobileSetting getMailMobile() {
		return mailMobile;
	}
}

package nc.vo.wfengine.core;

import java.io.Serializable;

/**
 * Header values a process may redefine from its package: author and version.
 */
public class RedefinableHeader implements Serializable {

	static final long serialVersionUID = -1297526574313218393L;

	private String author;

	/**
	 * Free text; nothing here parses or compares it.
	 */
	private String version;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}

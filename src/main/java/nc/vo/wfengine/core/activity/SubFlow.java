package nc.vo.wfengine.core.activity;

import java.io.Serializable;

/**
 * Implementation that runs another process, named by its process definition id.
 */
public class SubFlow implements Implementation, Serializable {

	static final long serialVersionUID = -5408434474446339562L;

	private String id;

	/**
	 * Stays null until setPk; the constructor fills only id.
	 */
	private String pk;

	public SubFlow(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}
}

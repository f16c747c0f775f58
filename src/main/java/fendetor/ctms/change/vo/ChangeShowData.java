package fendetor.ctms.change.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The rows a change log shows, one per change item.
 */
public class ChangeShowData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Element type left open so each kind of item can use its own row class.
	 */
	private List<?> data;

	public List<?> getData() {
		return data;
	}

	public void setData(List<?> data) {
		this.data = data;
	}
}

/* Stand-in for the web framework's list query: the page it asks for. */
package fendetor.dto.baseapp.querytree.dataformat;

import java.io.Serializable;

public class QueryTreeFormatVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private PageInfo pageInfo;

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}
}

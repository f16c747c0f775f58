/* Stand-in for the web framework's page of a list: size and index asked for, totals, keys and the page's data. */
package fendetor.dto.baseapp.querytree.dataformat;

import java.io.Serializable;

public class PageInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String pageSize;
	private String pageIndex;
	private int total;
	private int totalPage;
	private String[] allpks;
	private String[] pagepks;
	private Object[] pageData;

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public void setAllpks(String[] allpks) {
		this.allpks = allpks;
	}

	public String[] getPagepks() {
		return pagepks;
	}

	public void setPagepks(String[] pagepks) {
		this.pagepks = pagepks;
	}

	public Object[] getPageData() {
		return pageData;
	}

	public void setPageData(Object[] pageData) {
		this.pageData = pageData;
	}
}

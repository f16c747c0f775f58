/*
 * Builds the paging result for workflow queries on top of PaginationModelUtils. getPageInfo takes
 * the PageInfo from the query info and asks the query service for all keys. It then fills in the
 * total, the page count and the keys of the requested page, and finally loads the page data from
 * the service. The result is cached in a field, so later calls return the same object.
 */
package fendetor.web.riawf.workflow.pagination;

import java.util.ArrayList;
import java.util.List;

import nc.vo.pub.BusinessException;

import fendetor.dto.baseapp.querytree.dataformat.PageInfo;
import fendetor.dto.baseapp.querytree.dataformat.QueryTreeFormatVO;
import fendetor.framework.web.pagination.IPaginationQueryService;
import fendetor.framework.web.pagination.PaginationModelUtils;

public class PaginationModelUtilsForWorkflow extends PaginationModelUtils{
	private PageInfo pageinfo = null;

	public PaginationModelUtilsForWorkflow(IPaginationQueryService paginationQueryService,
            QueryTreeFormatVO queryInfo) {
		super(paginationQueryService, queryInfo);
	}
	
	public PageInfo getPageInfo() throws BusinessException {
		
		// Once a PageInfo has been built, later calls return it unchanged, even if the query info
		// has changed since.
		if(pageinfo != null)
			return pageinfo;

		if (this.getQueryInfo() == null)
			return pageinfo;

		// The PageInfo is cached here, before the key check, so an empty result is also cached,
		// without its total or page fields filled.
		pageinfo = this.getQueryInfo().getPageInfo();
		List<String> allpks = this.getPaginationQueryService().getAllPks(
				this.getQueryInfo());
		if (allpks == null || allpks.size() < 1)
			return pageinfo;

		pageinfo.setTotal(allpks.size());
		pageinfo.setAllpks(allpks.toArray(new String[0]));
		int pageSize = Integer.parseInt(pageinfo.getPageSize());
		// This is a ceiling division. For example, 25 keys with a page size of 10 leave a
		// remainder of 5, so the page count is 25/10+1 = 3.
		int moreRecord = allpks.size() % pageSize;
		int totalPage = 1;
		if (moreRecord > 0) {
			totalPage = allpks.size() / pageSize + 1;
		} else {
			totalPage = allpks.size() / pageSize;
		}
		pageinfo.setTotalPage(totalPage);

		List<String> pagePks = new ArrayList<String>();

		// When all keys fit on one page, the page index is ignored. Otherwise the index counts
		// from zero: index 2 with size 10 takes keys 20 through 29, or fewer on the last page.
		if (allpks.size() <= pageSize) {
			pagePks = allpks;
		} else {
			int k = Integer.parseInt(pageinfo.getPageIndex());
			for (int count = 0; count < pageSize
					&& count + k * pageSize < allpks.size(); count++) {
				pagePks.add(allpks.get(count + k * pageSize));
			}

		}
		pageinfo.setPagepks(pagePks.toArray(new String[pagePks.size()]));
		// Page data is fetched with the query info itself, not with the page keys computed above.
		Object[] pageData = this.getPaginationQueryService().queryObjectByPks(
				this.getQueryInfo());
		pageinfo.setPageData(pageData);
		return pageinfo;
	}
	
	
}

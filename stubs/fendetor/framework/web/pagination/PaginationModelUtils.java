/* Stand-in for the web framework's paging helper: a paged query service and the query it pages. */
package fendetor.framework.web.pagination;

import fendetor.dto.baseapp.querytree.dataformat.QueryTreeFormatVO;

public class PaginationModelUtils {
	private final IPaginationQueryService paginationQueryService;
	private final QueryTreeFormatVO queryInfo;

	public PaginationModelUtils(IPaginationQueryService paginationQueryService, QueryTreeFormatVO queryInfo) {
		this.paginationQueryService = paginationQueryService;
		this.queryInfo = queryInfo;
	}

	public IPaginationQueryService getPaginationQueryService() {
		return paginationQueryService;
	}

	public QueryTreeFormatVO getQueryInfo() {
		return queryInfo;
	}
}

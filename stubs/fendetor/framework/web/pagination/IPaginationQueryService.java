/* Stand-in for the web framework's paged query: all keys of a query, and the data of its page. */
package fendetor.framework.web.pagination;

import java.util.List;

import fendetor.dto.baseapp.querytree.dataformat.QueryTreeFormatVO;
import nc.vo.pub.BusinessException;

public interface IPaginationQueryService {
	List<String> getAllPks(QueryTreeFormatVO queryInfo) throws BusinessException;

	Object[] queryObjectByPks(QueryTreeFormatVO queryInfo) throws BusinessException;
}

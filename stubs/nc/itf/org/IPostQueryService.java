/* Stand-in for the platform's post query service. */
package nc.itf.org;

import nc.vo.org.PostVO;
import nc.vo.pub.BusinessException;

public interface IPostQueryService {
	/** the superior post, null when the post has none */
	PostVO queryFatherPostVOByPostID(String pk_post) throws BusinessException;

	PostVO[] queryPostVOsByPKs(String[] pk_posts) throws BusinessException;
}

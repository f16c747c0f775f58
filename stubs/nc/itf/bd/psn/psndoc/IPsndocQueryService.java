/* Stand-in for the platform's person document services (query and public). */
package nc.itf.bd.psn.psndoc;

import java.util.List;
import java.util.Map;

import nc.vo.bd.psn.PsndocVO;
import nc.vo.bd.psn.PsnjobVO;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;

public interface IPsndocQueryService {
	PsndocVO queryPsndocByPk(String pk_psndoc) throws BusinessException;

	PsndocVO[] queryPsndocByPks(String[] pk_psndocs) throws BusinessException;

	/** the person's main job, null when there is none */
	PsnjobVO queryPsnJobVOByPsnDocPK(String pk_psndoc) throws BusinessException;

	/** the persons, each with its main job as psnjobs[0] (psnjobs null without one) */
	List<PsndocVO> queryPsndocAndMainJobByPks(String[] pk_psndocs) throws BusinessException;

	/** the users of each person whose main job is on the post, by person */
	Map<String, UserVO[]> queryUsersByPost(String pk_post) throws BusinessException;
}

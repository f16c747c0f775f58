/* Stand-in for the platform's person document services, over bd_psndoc, bd_psnjob and sm_user. */
package nc.impl.participant;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nc.itf.bd.psn.psndoc.IPsndocQueryService;
import nc.vo.bd.psn.PsndocVO;
import nc.vo.bd.psn.PsnjobVO;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.sm.enumfactory.UserIdentityTypeEnumFactory;

public class PsndocQueryImpl implements IPsndocQueryService {

	@Override
	public PsndocVO queryPsndocByPk(String pk_psndoc) throws BusinessException {
		return Rows.one(PsndocVO.class, "pk_psndoc", pk_psndoc);
	}

	@Override
	public PsndocVO[] queryPsndocByPks(String[] pk_psndocs) throws BusinessException {
		return Rows.in(PsndocVO.class, "pk_psndoc", pk_psndocs, null).toArray(new PsndocVO[0]);
	}

	@Override
	public PsnjobVO queryPsnJobVOByPsnDocPK(String pk_psndoc) throws BusinessException {
		List<PsnjobVO> jobs = Rows.in(PsnjobVO.class, "pk_psndoc", new String[] { pk_psndoc }, "ismainjob = 'Y'");
		return jobs.isEmpty() ? null : jobs.get(0);
	}

	@Override
	public List<PsndocVO> queryPsndocAndMainJobByPks(String[] pk_psndocs) throws BusinessException {
		List<PsndocVO> docs = Rows.in(PsndocVO.class, "pk_psndoc", pk_psndocs, null);
		for (PsndocVO doc : docs) {
			PsnjobVO job = queryPsnJobVOByPsnDocPK(doc.getPk_psndoc());
			doc.setPsnjobs(job == null ? null : new PsnjobVO[] { job });
		}
		return docs;
	}

	@Override
	public Map<String, UserVO[]> queryUsersByPost(String pk_post) throws BusinessException {
		Map<String, UserVO[]> res = new LinkedHashMap<String, UserVO[]>();
		for (PsnjobVO job : Rows.in(PsnjobVO.class, "pk_post", new String[] { pk_post }, null)) {
			List<UserVO> users = Rows.in(UserVO.class, "pk_base_doc", new String[] { job.getPk_psndoc() },
					"base_doc_type = " + UserIdentityTypeEnumFactory.TYPE_PERSON);
			res.put(job.getPk_psndoc(), users.toArray(new UserVO[0]));
		}
		return res;
	}
}

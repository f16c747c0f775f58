/* Stand-in for the platform's organization, department, group and post query services, over org_orgs, org_dept, org_group and om_post. */
package nc.impl.participant;

import java.util.List;

import nc.itf.org.IBasicOrgUnitQryService;
import nc.itf.org.IDeptQryService;
import nc.itf.org.IGroupQryService;
import nc.itf.org.IPostQueryService;
import nc.vo.org.DeptVO;
import nc.vo.org.GroupVO;
import nc.vo.org.OrgVO;
import nc.vo.org.PostVO;
import nc.vo.pub.BusinessException;

public class OrgQueryImpl implements IBasicOrgUnitQryService, IDeptQryService, IGroupQryService, IPostQueryService {

	@Override
	public OrgVO getOrg(String pk_org) throws BusinessException {
		return Rows.one(OrgVO.class, "pk_org", pk_org);
	}

	@Override
	public OrgVO[] getOrgs(String[] pk_orgs) throws BusinessException {
		List<OrgVO> l = Rows.in(OrgVO.class, "pk_org", pk_orgs, null);
		return l.isEmpty() ? null : l.toArray(new OrgVO[0]);
	}

	@Override
	public OrgVO getParentOrg(String pk_org) throws BusinessException {
		OrgVO org = getOrg(pk_org);
		return org == null ? null : getOrg(org.getPk_fatherorg());
	}

	@Override
	public DeptVO[] queryDeptVOsByPks(String[] pk_depts) throws BusinessException {
		List<DeptVO> l = Rows.in(DeptVO.class, "pk_dept", pk_depts, null);
		return l.isEmpty() ? null : l.toArray(new DeptVO[0]);
	}

	@Override
	public DeptVO queryFatherDeptVOByDeptID(String pk_dept) throws BusinessException {
		DeptVO dept = Rows.one(DeptVO.class, "pk_dept", pk_dept);
		return dept == null ? null : Rows.one(DeptVO.class, "pk_dept", dept.getPk_fatherorg());
	}

	@Override
	public GroupVO[] queryGroupVOsByPKS(String[] pk_groups) throws BusinessException {
		return Rows.in(GroupVO.class, "pk_group", pk_groups, null).toArray(new GroupVO[0]);
	}

	@Override
	public PostVO queryFatherPostVOByPostID(String pk_post) throws BusinessException {
		PostVO post = Rows.one(PostVO.class, "pk_post", pk_post);
		return post == null ? null : Rows.one(PostVO.class, "pk_post", post.getSuporior());
	}

	@Override
	public PostVO[] queryPostVOsByPKs(String[] pk_posts) throws BusinessException {
		return Rows.in(PostVO.class, "pk_post", pk_posts, null).toArray(new PostVO[0]);
	}
}

/*
 * User group reference that appends a hidden pk_org column at reset and filters by the current
 * group in a public where part. It reads each group's organization from its loaded rows.
 */
package nc.vo.uap.pf.refmodel;

import nc.ui.bd.ref.busi.UserGroupRefModel;

/**
 * userGroupReferenceModel
 */
public class UserGroupParticipantRefModel extends UserGroupRefModel implements IOrgAcquirable{

	@Override
	public void reset(){
		super.reset();
		OrgAcquireUtil.addOrgField(this);
	}

	/*
	 * 按当前集团过滤
	 */
	public String getEnvWherePart(){
		return OrgAcquireUtil.getPkGroupCond();
	}

	@Override
	public String getPk_org(String pk) {
		return OrgAcquireUtil.getPk_org(this, getData(), pk);
	}
}

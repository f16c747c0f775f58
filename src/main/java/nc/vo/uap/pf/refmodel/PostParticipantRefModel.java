/*
 * Post reference model that appends a hidden pk_org column on reset. It limits rows to the current
 * group and reads a post's organization from its loaded rows.
 */
package nc.vo.uap.pf.refmodel;

import nc.ui.org.ref.PostDefaultRefModel;

/**
 * postReferenceModel
 */
public class PostParticipantRefModel extends PostDefaultRefModel implements IOrgAcquirable{

	@Override
	public void reset(){
		super.reset();
		OrgAcquireUtil.addOrgField(this);
	}

	/*
	 * 按当前集团过滤
	 */
	protected String getEnvWherePart(){

		return OrgAcquireUtil.getPkGroupCond();
	}

	@Override
	public String getPk_org(String pk) {
		return OrgAcquireUtil.getPk_org(this, getData(), pk);
	}
}

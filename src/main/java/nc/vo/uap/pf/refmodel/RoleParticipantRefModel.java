/*
 * Role reference filtered to the current group through the class where part. It reads
 * organizations from the rows returned by getRefData.
 */
package nc.vo.uap.pf.refmodel;

import nc.ui.bd.ref.busi.DefaultRoleRefModel;

/**
 * 角色参照
 */
public class RoleParticipantRefModel extends DefaultRoleRefModel implements IOrgAcquirable{
	@Override
	public String getPk_org(String pk) {
		return OrgAcquireUtil.getPk_org(this, getRefData(), pk);
	}

	public String getClassWherePart(){
		return OrgAcquireUtil.getPkGroupCond();
	}

}

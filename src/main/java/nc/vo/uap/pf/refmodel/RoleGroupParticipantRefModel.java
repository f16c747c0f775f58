/*
 * Role group reference that adds a hidden pk_org column at reset, so getPk_org can read each row's
 * organization. Rows are filtered to the current group.
 */
package nc.vo.uap.pf.refmodel;

import nc.ui.bd.ref.busi.RoleGroupDefaultRefModel;

/**
 * 角色组参照
 * 
 *
 */
public class RoleGroupParticipantRefModel extends RoleGroupDefaultRefModel implements IOrgAcquirable{

	@Override
	public void reset(){
		super.reset();
		OrgAcquireUtil.addOrgField(this);
	}

	@Override
	public String getPk_org(String pk) {
		return OrgAcquireUtil.getPk_org(this, getData(), pk);
	}

	protected String getEnvWherePart(){
		return OrgAcquireUtil.getPkGroupCond();
	}

}

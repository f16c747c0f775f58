/*
 * Responsibility reference limited to the current group. It keeps the parent's columns, so
 * getPk_org yields null unless those include pk_org.
 */
package nc.vo.uap.pf.refmodel;

import nc.ui.bd.ref.busi.ResponsibilityRefModel;

/**
 * 职责参照
 * 
 *
 */
public class ResponsibilityParticipantRefModel extends ResponsibilityRefModel implements IOrgAcquirable{

	protected String getEnvWherePart(){
		return OrgAcquireUtil.getPkGroupCond();
	}

	@Override
	public String getPk_org(String pk) {
		return OrgAcquireUtil.getPk_org(this, getData(), pk);
	}
}

/*
 * Reference model for business report structure participants. On reset it adds a hidden pk_org
 * column. It limits rows to the current group and reads each row's organization.
 */
package nc.vo.uap.pf.refmodel;

import nc.ui.corg.ref.BusiReportStruDefaultRefModel;

/**
 * 业务报表参与者参照
 *   
 *
 */
public class BusiReportStruParticipantRefModel extends BusiReportStruDefaultRefModel implements IOrgAcquirable{

	@Override
	public void reset(){
		super.reset();
		OrgAcquireUtil.addOrgField(this);
	}

	protected String getEnvWherePart(){
		return OrgAcquireUtil.getPkGroupCond();
	}

	@Override
	public String getPk_org(String pk) {
		return OrgAcquireUtil.getPk_org(this, getData(), pk);
	}
}

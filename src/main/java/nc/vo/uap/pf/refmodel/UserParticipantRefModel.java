/*
 * User reference set up at construction with setNeedNCUser(true) and user type 1. It reads a
 * user's organization from the rows returned by getRefData.
 */
package nc.vo.uap.pf.refmodel;

import java.util.Vector;

import nc.ui.bd.ref.busi.UserDefaultRefModel;

public class UserParticipantRefModel extends UserDefaultRefModel implements IOrgAcquirable{

	public UserParticipantRefModel(){
		super();
		this.setNeedNCUser(true);
		this.setUserType(1);
	}

	@Override
	public String getPk_org(String pk) {
		Vector superData = getRefData();
		return OrgAcquireUtil.getPk_org(this, superData, pk);
	}
}

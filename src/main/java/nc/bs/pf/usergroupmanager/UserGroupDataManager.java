/*
 * Keeps a workflow user group and its member rows in step. Add inserts the header, then the
 * members under its new key. Update rewrites the header, then replaces all members. Delete removes
 * the members before the header. Add and update both reject a code already used in the signed-in
 * group, and every database call uses a fresh BaseDAO.
 */
package nc.bs.pf.usergroupmanager;

import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowusergroup.WFUserGroupDetailVO;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;

/**
 * Writes workflow user groups (pub_wfgroup) with their member rows (pub_wfgroup_b); a code is
 * unique within the group of the signed-in user.
 */
public class UserGroupDataManager {
	private static final UserGroupDataManager INSTANCE = new UserGroupDataManager();

	public static UserGroupDataManager getInstance() {
		return INSTANCE;
	}

	public String addUserGroup(WFUserGroupVO vo, WFUserGroupDetailVO[] vos) throws BusinessException {
		checkCode(vo);
		String pk = new BaseDAO().insertVO(vo);
		// The members need the key the insert just produced, so the header goes first.
		insertDetails(pk, vos);
		return pk;
	}

	public String updateUserGroup(WFUserGroupVO vo, WFUserGroupDetailVO[] vos) throws BusinessException {
		checkCode(vo);
		new BaseDAO().updateVO(vo);
		// All old members are dropped and the given ones inserted; a null array leaves the group
		// with none.
		deleteDetails(vo.getPrimaryKey());
		insertDetails(vo.getPrimaryKey(), vos);
		return vo.getPrimaryKey();
	}

	public boolean delUserGroup(WFUserGroupVO vo) throws BusinessException {
		// Member rows go first so none is left pointing at a removed header.
		deleteDetails(vo.getPrimaryKey());
		new BaseDAO().deleteVO(vo);
		return true;
	}

	/** whether another group of the signed-in group already has the code (the state is not needed) */
	public boolean checkUserGroupCode(String code, String pk_wf_dynamicmember, int m_state) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(code);
		// The code is only checked within the signed-in user's group.
		param.addParam(InvocationInfoProxy.getInstance().getGroupId());
		List<?> pks = (List<?>) new BaseDAO().executeQuery(
				"select pk_wfgroup from pub_wfgroup where code = ? and pk_group = ?", param, new ColumnListProcessor());
		// Removing the group's own key means that saving a group again with its unchanged code
		// does not count as a clash.
		pks.remove(pk_wf_dynamicmember);
		return !pks.isEmpty();
	}

	private void checkCode(WFUserGroupVO vo) throws BusinessException {
		if (checkUserGroupCode(vo.getCode(), vo.getPrimaryKey(), vo.getStatus()))
			throw new BusinessException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1",
					"UserGroupDataManager-000000", "编码 {0} 已被使用", new String[] { vo.getCode() }));
	}

	private void insertDetails(String pk_wfgroup, WFUserGroupDetailVO[] vos) throws BusinessException {
		// A null array inserts nothing.
		for (int i = 0; vos != null && i < vos.length; i++) {
			// Overwrites any group key the member carries, so each member attaches to this group.
			vos[i].setPk_wfgroup(pk_wfgroup);
			new BaseDAO().insertVO(vos[i]);
		}
	}

	private void deleteDetails(String pk_wfgroup) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(pk_wfgroup);
		new BaseDAO().executeUpdate("delete from pub_wfgroup_b where pk_wfgroup = ?", param);
	}
}

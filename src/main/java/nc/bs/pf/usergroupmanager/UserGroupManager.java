/*
 * Static entry points for workflow user groups. Add, update, delete and the code check go through
 * the UserGroupDataManager singleton, and lookup by PK uses IWfUserGroupQueryService found through
 * NCLocator. Add and update turn any failure into a VersionConflictException with a localized
 * message. Delete rethrows a failure as a BusinessException with the original message. Lookup and
 * the code check only log a failure and return null or false.
 */
package nc.bs.pf.usergroupmanager;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.uif2.VersionConflictException;
import nc.itf.uap.pf.IWfUserGroupQueryService;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowusergroup.WFUserGroupDetailVO;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;

public class UserGroupManager {

	/**
	 * The private constructor means the class is used only through its static methods.
	 */
	private UserGroupManager() {
	}

	public static String addUserGroup(WFUserGroupVO vo,
			WFUserGroupDetailVO[] vos) throws BusinessException {
		String pk = null;
		try {
			pk = UserGroupDataManager.getInstance().addUserGroup(vo, vos);

		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			// Every exception, not only a version conflict, is reported with the same localized
			// text, and the original cause is kept only in the log.
			throw new VersionConflictException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "UserGroupManager-000000"));
		}
		return pk;
	}
	public static String updateUserGroup(WFUserGroupVO vo,
			WFUserGroupDetailVO[] vos) throws BusinessException {
		String pk = null;
		try {
			pk = UserGroupDataManager.getInstance().updateUserGroup(vo, vos);
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new VersionConflictException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "UserGroupManager-000000"));
		}
		return pk;
	}
	
	public static boolean delUserGroup(WFUserGroupVO vo) throws BusinessException {
		boolean isDelFinish = false;
		try {
			isDelFinish = UserGroupDataManager.getInstance().delUserGroup(vo);

		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessException(e.getMessage());
		}
		return isDelFinish;
	}

	public static WFUserGroupVO getUserGroupVOByPK(String pk) throws BusinessException {
		IWfUserGroupQueryService qry = NCLocator.getInstance().lookup(IWfUserGroupQueryService.class);
		WFUserGroupVO vo = null;
		try {
			vo = qry.getUserGroupVOByPK(pk);
		} catch (Exception e) {
			// After a failure this returns null once the error is logged.
			Logger.error(e.getMessage(), e);
		}
		return vo;
	}
	
	public static boolean checkUserGroupCode(String code,String pk_wf_dynamicmember,int m_state) throws BusinessException {
		boolean isRepeat = false;
		try {
			isRepeat = UserGroupDataManager.getInstance().checkUserGroupCode(code, pk_wf_dynamicmember,m_state);
		} catch (Exception e) {
			// After a failure this returns false once the error is logged, so callers see the same
			// result as a check that returned false.
			Logger.error(e.getMessage(), e);
		}
		return isRepeat;
	}
}

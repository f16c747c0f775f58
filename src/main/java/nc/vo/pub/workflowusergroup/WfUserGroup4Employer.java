/*
 * Resolves a workflow participant group to the users who supervise the people named by the group
 * parameter. queryUsers first calls getParameterValue to turn the parameter values into person
 * documents. It then takes the first job of each person as the main job, loads that job's
 * department and finds the department principal with findDeptPrincipalRecursive. That search
 * climbs to parent departments, and finally to organizations through findOrgPrincipalRecursive,
 * whenever the person is their own principal. The principals' person documents are mapped to user
 * ids, and disabled users are filtered out. Checked BusinessExceptions are rethrown as
 * BusinessExceptionAdapter, and the elapsed time is logged in every case.
 */
package nc.vo.pub.workflowusergroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.bs.logging.Logger;
import nc.bs.pub.pf.ParticipantFilterContext;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.pubitf.bd.accessor.GeneralAccessorFactory;
import nc.pubitf.bd.accessor.IGeneralAccessor;
import nc.vo.bd.accessor.IBDData;
import nc.vo.bd.psn.PsndocVO;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.MultiLangUtil;
import nc.vo.org.DeptVO;
import nc.vo.org.OrgVO;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.sm.enumfactory.UserIdentityTypeEnumFactory;
import nc.vo.uap.pf.IWfUserGroupResolver;

import fendetor.commons.lang.StringUtils;

public class WfUserGroup4Employer implements IWfUserGroupResolver {
	/**
	 * Localized group name, passed to the parameter lookup and the performance log and placed into
	 * error messages.
	 */
	private String NAME = nc.vo.ml.NCLangRes4VoTransl
            .getNCLangRes().getStrByID("wfusergroup",
                    "WfUserGroup4Employer-000000");

	/**
	 * Returns a non-empty array of person documents, or throws WfUserGroupResolvingException.
	 * Parameter values are read first as user pks and, only if none of them match a user, as
	 * person document pks.
	 */
	private PsndocVO[] getParameterValue(String billtype,
			ParticipantFilterContext context, String parameter, String pk_org,
			String prevParticipant) throws BusinessException {
		String[] userPks = WFUserGroupUtil.getParameterValueWithException(
				NAME, context.getBillEntity(), billtype, parameter,
				prevParticipant);

		UserVO[] uvos = WFUserGroupUtil.getUserPubService().getUsersByPKs(
				userPks);
		// Fallback: for example, if the parameter yields a psndoc pk rather than a user pk, no
		// user is found, and the same pk is queried as a person document.
		if (ArrayUtil.isNull(uvos)) {
			Logger.warn(
					"流程用户组（人员.直接上级）根据用户id没有找到人员档案，用户id：" + Arrays.toString(userPks)
							+ "；将此id直接当做人员", new Throwable());
			String[] pk_psndocs = userPks;
			PsndocVO[] psndocvos = queryPsndocVO(pk_psndocs);
			if (psndocvos == null) {
				throw new nc.vo.pub.workflowusergroup.WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
			            .getStrByID("wfusergroup", "WfUserGroup4Employer-000001", null,
			                    new String[] { NAME }));
			}
			return psndocvos;
		}
		List<String> psndocs = new ArrayList<String>();
		// Only users whose base document type is person and who have a non-empty base document pk
		// contribute. Others are dropped silently, unless all are dropped, which fails below.
		for (UserVO user : uvos) {
			if (UserIdentityTypeEnumFactory
					.TYPE_PERSON.equals(user.getBase_doc_type())&&StringUtils.isNotEmpty(user.getPk_base_doc())) {
				psndocs.add(user.getPk_base_doc());
			}
		}
		// These names serve only the error message, joined with "],[" so that several users read
		// as one list.
		List<String> psnNames = new ArrayList<>();
		IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("f6f9a473-56c0-432f-8bc7-fbf8fde54fee");
		IBDData[] usersDatas = acessor.getDocbyPks(userPks);
		for (IBDData ibddate : usersDatas) {
			psnNames.add(ibddate.getName().toString());
		}
		if (psndocs.size() == 0) {
			throw new nc.vo.pub.workflowusergroup.WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
		            .getStrByID("wfusergroup", "WfUserGroup4Employer-000002", null,
		                    new String[] { StringUtil.toString(psnNames.toArray(new String[0]),"],[") }));

		}

		PsndocVO[] psndocVOs = queryPsndocVO(psndocs.toArray(new String[0]));
		// queryPsndocVO returns null for an empty result, so this branch means none of the linked
		// person documents exist. The error text then lists the user names followed by the person
		// names.
		if (psndocVOs == null) {
			acessor = GeneralAccessorFactory.getAccessor("40d39c26-a2b6-4f16-a018-45664cac1a1f");
			usersDatas = acessor.getDocbyPks(psndocs.toArray(new String[0]));
			for (IBDData ibddate : usersDatas) {
				psnNames.add(ibddate.getName().toString());
			}
			throw new nc.vo.pub.workflowusergroup.WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
		            .getStrByID("wfusergroup", "WfUserGroup4Employer-000003", null,
		                    new String[] { StringUtil.toString(psnNames.toArray(new String[0]),"],[") }));
		}
		return psndocVOs;
	}
	/**
	 * Normalizes both a null and an empty query result to null, so callers check only one case.
	 */
	private PsndocVO[] queryPsndocVO(String[] pk_psndocs)
			throws BusinessException {
		PsndocVO[] psndocvos = WFUserGroupUtil.getPsndocQueryService()
				.queryPsndocByPks(pk_psndocs);
		if (ArrayUtil.isNull(psndocvos)) {
			return null;
		}

		return psndocvos;
	}

	/**
	 * Returns the pk of the principal person of deptVO. If pk_psndoc is itself that principal, it
	 * returns the principal of the nearest ancestor department, or organization, headed by someone
	 * else. It throws when a department along the way has no principal.
	 */
	private String findDeptPrincipalRecursive(DeptVO deptVO,
			String pk_psndoc) throws BusinessException {
		String deptPrincipal = deptVO.getPrincipal();
		// The principal field on the department may be blank, so it is looked up again by
		// department pk before the search gives up.
		if (StringUtil.isEmptyWithTrim(deptPrincipal)) {
			deptPrincipal = WFUserGroupUtil.getDeptPrincipal(deptVO
					.getPk_dept());
			if (StringUtil.isEmptyWithTrim(deptPrincipal)) {
				throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
        	            .getStrByID("wfusergroup", "WfUserGroup4Employer-000004", null,
        	                    new String[] { MultiLangUtil.getSuperVONameOfCurrentLang(deptVO, "name", null)}));
			}
		}
		// Example: person P heads department D. If D's parent E is headed by Q, Q is returned. If
		// E is also headed by P, the search continues to E's parent.
		if (deptPrincipal.equals(pk_psndoc)) {
			Logger.debug("参数人员自己就是部门负责人, 需要取上级部门");
			DeptVO fatherDeptVO = WFUserGroupUtil.getDeptQryService()
					.queryFatherDeptVOByDeptID(deptVO.getPk_dept());
			// A department with no parent department hands over to its owning organization's
			// principal chain.
			if (fatherDeptVO == null) {
				// No parent department: fall back to the principal of the owning organization
				Logger.debug("无法找到部门pk=" + deptVO.getPk_dept()
						+ ", name=" + deptVO.getName() + "的上级部门");
				Logger.debug("获取所属组织instead");
				String pk_org = deptVO.getPk_org();
				if (StringUtil.isEmptyWithTrim(pk_org)) {
					throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
		        	            .getStrByID("wfusergroup", "WfUserGroup4Employer-000005", null,
		        	                    new String[] { MultiLangUtil.getSuperVONameOfCurrentLang(deptVO, "name", null)}));
				}
				return findOrgPrincipalRecursive(deptVO.getPk_org(),
						pk_psndoc);
			}
			return findDeptPrincipalRecursive(fatherDeptVO, pk_psndoc);
		}

		return deptPrincipal;
	}

	@Override
	public HashSet<String> queryUsers(String billtype,
			ParticipantFilterContext context, String parameter, String pk_org,
			String prevParticipant) {
		long beginMills = System.currentTimeMillis();
		try {

			HashSet<String> hsUser = new HashSet<String>();
			// Throws if the parameter resolves to no person, so the loop below always has input.
			PsndocVO[] psndocVOs = getParameterValue(billtype, context,
					parameter, pk_org, prevParticipant);

			List<String> psnDocPks = new ArrayList<String>();

			for (PsndocVO doc : psndocVOs) {
				psnDocPks.add(doc.getPk_psndoc());
			}

			List<PsndocVO> docList = WFUserGroupUtil.getPsndocPubService()
					.queryPsndocAndMainJobByPks(psnDocPks.toArray(new String[0]));
			
			List<String> mainJob_dept_pks = new ArrayList<String>();
			
			// Only the first entry of getPsnjobs is used as the main job. A person whose job array
			// is null gets no department and so contributes no principal.
			for(PsndocVO doc: docList){
				if(doc.getPsnjobs()!=null)
				    mainJob_dept_pks.add(doc.getPsnjobs()[0].getPk_dept());
			}
			DeptVO[] depts = WFUserGroupUtil.getDeptQryService().queryDeptVOsByPks(mainJob_dept_pks.toArray(new String[0]));
			if(depts==null){
				throw new WfUserGroupResolvingException( nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
						.getStrByID("pfworkflow65", "WfUserGroup4Employer-0000"));
			}
			
			// Departments are indexed by pk so that each person can be matched to the department
			// object of their main job.
			Map<String,DeptVO> tempMap = new HashMap<String,DeptVO>();
			for(DeptVO dept : depts){
				tempMap.put(dept.getPk_dept(), dept);
			}
			// Keyed by psndoc pk, so a person listed twice is resolved only once.
			Map<String,DeptVO> psnDoc_dept = new HashMap<String,DeptVO>();
			for(PsndocVO vo : docList){
				if(vo.getPsnjobs()!=null)
				    psnDoc_dept.put(vo.getPk_psndoc(), tempMap.get(vo.getPsnjobs()[0].getPk_dept()));
			}
			
			List<String> principals = new ArrayList<String>();
			
			// Each person resolves independently, so several people who share a principal add the
			// same pk more than once. The set built below removes the duplicates.
			for(Map.Entry<String, DeptVO> entry : psnDoc_dept.entrySet()){
				principals.add(findDeptPrincipalRecursive(entry.getValue(),entry.getKey()));
			}
			List<String> principalsdatas = new ArrayList<>();
			// Principal names are loaded only so that the error below can list them.
			IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("40d39c26-a2b6-4f16-a018-45664cac1a1f");
			IBDData[] principalDatas = acessor.getDocbyPks(principals.toArray(new String[0]));
			for (IBDData ibddate : principalDatas) {
				principalsdatas.add(ibddate.getName().toString());
			}
			Set<String> userOfPsn = WFUserGroupUtil.findUserOfPsndoc(principals
					.toArray(new String[0]));
			if (ArrayUtil.isNull(userOfPsn)) {
				throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
			            .getStrByID("wfusergroup", "WfUserGroup4Employer-000007", null,
			                    new String[] { StringUtil.toString(principalsdatas.toArray(new String[0]),"],[") }));
			}
			hsUser.addAll(userOfPsn);
			// Disabled users are removed before the set is returned.
			return WFUserGroupUtil.filterDisabledUsersWithException(hsUser);
		} catch (BusinessException e) {
			// queryUsers declares no checked exception, so BusinessException is wrapped in the
			// unchecked adapter.
			throw new BusinessExceptionAdapter(e);
		} finally {
			// Runs on success and failure alike, logging time elapsed since beginMills.
			Logger.debug(WFUserGroupUtil.getPerformanceLogString(NAME,
					beginMills));
		}
	}

	/**
	 * Loads the organization by pk. A missing organization is reported by the name that the
	 * general accessor finds for that pk.
	 */
	private String findOrgPrincipalRecursive(String pk_org, String pk_psndoc)
			throws BusinessException {
		OrgVO org = WFUserGroupUtil.getOrgUnitQryService().getOrg(pk_org);
		if (org == null) {
			IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("985be8a4-3a36-4778-8afe-2d8ed3902659");
			throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
	        	            .getStrByID("wfusergroup", "WfUserGroup4Employer-000008", null,
	        	                    new String[] {acessor.getDocByPk(pk_org).getName().toString()}));
		}
		return findOrgPrincipalRecursive(org, pk_psndoc);
	}

	/**
	 * Returns the organization's principal. If pk_psndoc is that principal, it climbs parent
	 * organizations until a different principal appears. It throws on a blank principal or when no
	 * parent remains.
	 */
	private String findOrgPrincipalRecursive(OrgVO org, String pk_psndoc)
			throws BusinessException {
		String principal = org.getPrincipal();
		if (StringUtil.isEmptyWithTrim(principal)) {
			throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
        	            .getStrByID("wfusergroup", "WfUserGroup4Employer-000009", null,
        	                    new String[] {MultiLangUtil.getSuperVONameOfCurrentLang(org, "name", null)}));
		}
		if (principal.equals(pk_psndoc)) {
			Logger.warn("业务单元name=" + org.getName() + ", pk="
					+ org.getPk_org() + "的负责人pk=" + principal
					+ "与流程用户组的参数相同");
			Logger.warn("寻找该业务单元的上级业务单元的负责人instead", new Throwable());
			OrgVO parentOrg = WFUserGroupUtil.getOrgUnitQryService()
					.getParentOrg(org.getPk_org());
			if (parentOrg == null) {
				throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
	        	            .getStrByID("wfusergroup", "WfUserGroup4Employer-000010", null,
	        	                    new String[] {MultiLangUtil.getSuperVONameOfCurrentLang(org, "name", null)}));
				
			}
			return findOrgPrincipalRecursive(parentOrg, pk_psndoc);
		}
		return principal;
	}

}

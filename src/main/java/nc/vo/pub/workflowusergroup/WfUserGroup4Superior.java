/*
 * Resolves a workflow participant group to the user ids of the managers one level above a set of
 * organizations. queryUsers reads org pks from the group parameter and splits them into business
 * units and departments. Business units get the managers of their parent orgs. Departments get the
 * managers of their parent department, or, for a department with no parent department, the
 * managers of its own org. Both results merge into one set, and disabled users are filtered out.
 * The helpers and the public method raise WfUserGroupResolvingException when a stage yields
 * nothing; queryUsers rethrows it unchecked.
 */
package nc.vo.pub.workflowusergroup;

import java.util.ArrayList;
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
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.MultiLangUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.org.DeptVO;
import nc.vo.org.OrgVO;
import nc.vo.org.util.OrgTypeManager;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.IWfUserGroupResolver;

/**
 * 
 * 解析上级组织或上级部门的负责人
 * 
 */
public class WfUserGroup4Superior implements IWfUserGroupResolver {
	// 解析器名称
	private String NAME = NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup", "WfUserGroup4Superior-000000");
 
	@Override
	public HashSet<String> queryUsers(String billtype, ParticipantFilterContext context ,String parameter,String pk_org,String prevParticipant) {

		// The start time is taken before any work, so the performance log in the finally block
		// also covers calls that fail.
		long beginMills = System.currentTimeMillis();
		try {
			String[] orgPks = getParameterValue(billtype,context,parameter, pk_org ,prevParticipant );
			Set<String> managers = new HashSet<String>();

			List<String> busiUnitPks = new ArrayList<String>();
			List<String> deptPks = new ArrayList<String>();
			// Each pk is tested as a business unit first, then as a department. A pk of neither
			// type is dropped and matters only if both lists end up empty.
			for (String pk : orgPks) {
				if (OrgTypeManager.getInstance().isTypeOfByPk(pk, "BUSINESSUNIT00000000")) {
					busiUnitPks.add(pk);
				} else if (OrgTypeManager.getInstance().isTypeOfByPk(pk,"DEPTORGTYPE000000000")) {
					deptPks.add(pk);
				}
			}

			if (busiUnitPks.size() == 0 && deptPks.size() == 0) {
				throw new WfUserGroupResolvingException(
						NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup",
								"WfUserGroup4AllEmployee-000001", null,
								new String[] { NAME }));
			}

			// Business units never contribute their own managers, only those of their parent orgs,
			// and that helper throws rather than return an empty set.
			if (busiUnitPks.size() > 0) {
				managers.addAll(findManagersOfParentOrgWithException(busiUnitPks
						.toArray(new String[0])));
			}

			if (deptPks.size() > 0) {
				List<String> deptParentPks = new ArrayList<String>();

				// The departments are loaded to read each one's father pk and its owning org pk.
				DeptVO[] depts = WFUserGroupUtil.getDeptQryService().queryDeptVOsByPks(
						deptPks.toArray(new String[0]));

				// The subquery selects the departments that are the father of any given
				// department. A father that is not a department matches no pk_dept row, so its
				// child falls through to rootOrgs below.
				StringBuffer whereBuf = new StringBuffer();
				whereBuf.append("pk_dept in (select pk_fatherorg from org_dept where ");
				whereBuf.append(WFUserGroupUtil.buildSqlForIn("pk_dept", deptPks
						.toArray(new String[0])));
				whereBuf.append(")");

				@SuppressWarnings("unchecked")
				List<DeptVO> parentDepts = (List<DeptVO>) WFUserGroupUtil.getUAPQueryBS()
						.retrieveByClause(DeptVO.class, whereBuf.toString());

				// Parents are indexed by pk so each child's father lookup is a single map check.
				Map<String, DeptVO> tempMap = new HashMap<String, DeptVO>();
				for (DeptVO dept : parentDepts) {
					tempMap.put(dept.getPk_dept(), dept);
				}
				List<String> rootOrgs = new ArrayList<String>();
				// Example: D1 whose father is department P adds P to deptParentPks; D2 whose
				// father matched no department adds D2's pk_org to rootOrgs.
				for (DeptVO vo : depts) {
					if (tempMap.containsKey(vo.getPk_fatherorg())) {
						deptParentPks.add(tempMap.get(vo.getPk_fatherorg()).getPk_dept());
					} else {
						rootOrgs.add(vo.getPk_org());
					}
				}

				// 最顶级
				if (null != rootOrgs && rootOrgs.size() > 0) {
					// For top-level departments the org's own managers are used, and an org with
					// no managers fails the whole call.
					Set<String> tempS = findManagersOfOrgWithException(rootOrgs
							.toArray(new String[0]));
					managers.addAll(tempS);
				}

				// 退一级父节点
				if (null != deptParentPks && deptParentPks.size() > 0) {
					// Parent departments go through the non-throwing helper, so an empty result
					// here adds nothing instead of failing.
					managers.addAll(WFUserGroupUtil.findManagersOfOrg(deptParentPks
							.toArray(new String[0])));
				}
			}

			// The Set has already removed duplicates across both branches before disabled users
			// are filtered out.
			return WFUserGroupUtil.filterDisabledUsersWithException(managers);

		} catch (BusinessException e) {
			// Wrapping lets the checked exception leave a method that declares none.
			throw new BusinessExceptionAdapter(e);
		} finally {
			Logger.debug(WFUserGroupUtil.getPerformanceLogString(NAME, beginMills));
		}
	}

	/**
	 * 
	 * 根据组织返回主管
	 * 
	 * @param pk_orgs
	 * @throws BusinessException
	 */
	private Set<String> findManagersOfOrgWithException(String[] pk_orgs)
			throws BusinessException {
		OrgVO[] orgs = WFUserGroupUtil.getOrgUnitQryService().getOrgs(pk_orgs);
		// A null result means the orgs could not be loaded. Their names are fetched by pk only to
		// build the message, and then the call fails.
		if (orgs == null) {
			List<String>  orgsdatas=new ArrayList<String>();
			// 组织定义访问器
			IGeneralAccessor acessor=GeneralAccessorFactory.getAccessor("985be8a4-3a36-4778-8afe-2d8ed3902659");
			IBDData[]  orgDatas=acessor.getDocbyPks(pk_orgs);
			// 收集所有组织名称
			for(IBDData ibddate: orgDatas){
				orgsdatas.add(ibddate.getName().toString());
			}
			
			throw new WfUserGroupResolvingException(
					NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup",
							"WfUserGroup4Employer-000008", null,
							 new String[] { StringUtil.toString(orgsdatas.toArray(new String[0]), "],[") }));
		}
		// Keys are read from the loaded OrgVOs rather than taken from the input array.
		List<String> pks = new ArrayList<String>();
		for (OrgVO org : orgs) {
			pks.add(org.getPrimaryKey());
		}
		Set<String> managers = WFUserGroupUtil.findManagersOfOrg(pks
				.toArray(new String[0]));
		// The message names only the first org, even when several were queried.
		if (ArrayUtil.isNull(managers)) {// 组织负责人为空
			throw new WfUserGroupResolvingException(
					NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup",
							"WfUserGroup4Superior-000002", null,
							new String[] { MultiLangUtil.getSuperVONameOfCurrentLang(orgs[0], "name", null) }));
		}
		return managers;
	}

	/**
	 * 
	 * 根据组织查询上层组织，找出上层负责人
	 * 
	 * @param pk_orgs
	 * @throws BusinessException
	 */
	private Set<String> findManagersOfParentOrgWithException(String[] pk_orgs)
			throws BusinessException {
		StringBuffer whereBuf = new StringBuffer();
		// The clause selects orgs that are the father of any given org, with buildSqlForIn
		// supplying the in-list condition on pk_org.
		whereBuf.append("pk_org in (select pk_fatherorg from org_orgs where ");
		whereBuf.append(WFUserGroupUtil.buildSqlForIn("pk_org", pk_orgs));
		whereBuf.append(")");

		@SuppressWarnings("unchecked")
		List<OrgVO> parentOrgVOs = (List<OrgVO>) WFUserGroupUtil.getUAPQueryBS()
				.retrieveByClause(OrgVO.class, whereBuf.toString());

		if (parentOrgVOs != null && parentOrgVOs.size() != 0) {
			String[] parentOrgPKs = (String[]) ArrayUtil.getFieldValues(String.class,
					parentOrgVOs.toArray(new OrgVO[0]), "pk_org");

			Set<String> managers = WFUserGroupUtil.findManagersOfOrg(parentOrgPKs);

			// An empty set fails even when several parents were found; their names are joined with
			// "],[", so parents A and B give A],[B.
			if (ArrayUtil.isNull(managers)) {
				// 返回的上级组织主管为空
				 List<String>  orgnames=new ArrayList<String>() ;
				 for (OrgVO orgVO : parentOrgVOs) {
					 orgnames.add(MultiLangUtil.getSuperVONameOfCurrentLang(orgVO, "name", null));
				}
				throw new WfUserGroupResolvingException(
						NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup",
								"WfUserGroup4Superior-000002", null,
								new String[] {
										StringUtil.toString(orgnames.toArray(new String[0]), "],[")
										 
										 })
						);
			}
			return managers;
		} else {

			// No parent org exists for any input, so the names of the given orgs themselves fill
			// the message and the call fails.
			List<String> orgsdatas = new ArrayList<String>();
			// 组织定义访问器
			IGeneralAccessor acessor = GeneralAccessorFactory
					.getAccessor("985be8a4-3a36-4778-8afe-2d8ed3902659");
			IBDData[] orgDatas = acessor.getDocbyPks(pk_orgs);
			// 收集所有组织名称
			for (IBDData ibddate : orgDatas) {
				orgsdatas.add(ibddate.getName().toString());
			}
			throw new WfUserGroupResolvingException(
					NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup",
							"WfUserGroup4HigherUp-000002", null,
							new String[] {   StringUtil.toString(orgsdatas.toArray(new String[0]), "],[") }));
		}
	}

	private String[] getParameterValue(String billtype,ParticipantFilterContext context ,String parameter,String pk_org,String prevParticipant)
	{
		// Passes the resolver name and the bill entity from the context; prevParticipant is not
		// forwarded.
		return WFUserGroupUtil.getParameterValueWithException(NAME, context.getBillEntity(), billtype, parameter,
				pk_org);
	}
}

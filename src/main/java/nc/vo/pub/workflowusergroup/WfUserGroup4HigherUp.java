/*
 * Resolves a workflow participant group to the principals one level above each organization or
 * department passed as the parameter. Each parameter pk is sorted by organization type into
 * business units and departments; pks of other types are ignored. For business units, the parent
 * organizations' principals are fetched with one subquery. Each department takes its parent
 * department's principal, or its owning organization's principal when no parent department is
 * found. The collected principal person documents are mapped to users, and disabled users are
 * filtered out. Checked exceptions are wrapped in BusinessExceptionAdapter, and the timing is
 * logged in finally.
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
import nc.vo.org.DeptVO;
import nc.vo.org.OrgVO;
import nc.vo.org.util.OrgTypeManager;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.IWfUserGroupResolver;

import fendetor.commons.lang.StringUtils;

public class WfUserGroup4HigherUp implements IWfUserGroupResolver {
    private String NAME = nc.vo.ml.NCLangRes4VoTransl
            .getNCLangRes().getStrByID("wfusergroup",
                    "WfUserGroup4HigherUp-000000");
    
    @Override
    public HashSet<String> queryUsers(String billtype,
            ParticipantFilterContext context, String parameter, String pk_org,
            String prevParticipant) {
        long beginMills = System.currentTimeMillis();
        try {
            String[] orgPks = getParameterValue(billtype,
                    context, parameter, pk_org, prevParticipant);
            
            List<String> busiUnitPks = new ArrayList<String>();
            List<String> deptPks = new ArrayList<String>();
            for(String pk : orgPks){
                if(OrgTypeManager.getInstance().isTypeOfByPk(pk, "BUSINESSUNIT00000000"))
                    busiUnitPks.add(pk);
                else if(OrgTypeManager.getInstance().isTypeOfByPk(pk, "DEPTORGTYPE000000000"))
                    deptPks.add(pk);
            }
            
            //获取父级组织的负责人
            List<String> busiUnitPrincipals = new ArrayList<String>();
            // The list stays empty when there are no business units, so the later addAll adds
            // nothing.
            if(busiUnitPks.size()>0)
                busiUnitPrincipals = findPrincipalOfParentOrg(busiUnitPks.toArray(new String[0]));
            
            List<String> deptPrincipals = new ArrayList<String>();
            //获取父级部门的负责人
            if(deptPks.size()>0){
                DeptVO[] depts = WFUserGroupUtil.getDeptQryService().queryDeptVOsByPks(deptPks.toArray(new String[0]));
                // The subquery selects the departments whose pk is the pk_fatherorg of any
                // parameter department, so all parent departments load in one query.
                StringBuffer whereBuf = new StringBuffer();
                whereBuf.append("pk_dept in (select pk_fatherorg from org_dept where ");
                whereBuf.append(WFUserGroupUtil.buildSqlForIn("pk_dept", deptPks.toArray(new String[0])));
                whereBuf.append(")");
                List<DeptVO> parentDepts = (List<DeptVO>) WFUserGroupUtil.getUAPQueryBS().retrieveByClause(DeptVO.class, whereBuf.toString());
                Map<String,DeptVO> tempMap = new HashMap<String,DeptVO>();
                for(DeptVO dept : parentDepts){
                    tempMap.put(dept.getPk_dept(), dept);
                }
                List<String> rootOrgs = new ArrayList<String>();
                // Example: for department D with pk_fatherorg E, if E came back as a department,
                // E's principal is used. Otherwise D's pk_org is queued, and the principal of D's
                // owning organization is used instead.
                for(DeptVO vo : depts){
                    if(tempMap.containsKey(vo.getPk_fatherorg()))
                        deptPrincipals.add(tempMap.get(vo.getPk_fatherorg()).getPrincipal());
                    else
                        rootOrgs.add(vo.getPk_org());
                }
                
                if(rootOrgs!=null && rootOrgs.size()>0){
                    // Principals of the owning organizations come back as a set, so departments in
                    // the same organization add their shared principal only once.
                    Set<String>rootPrincipals = findPrincipalOfOrg(rootOrgs.toArray(new String[0]));
                    deptPrincipals.addAll(rootPrincipals);
                }
            }
            
            List<String> principals = new ArrayList<String>();
            principals.addAll(busiUnitPrincipals);
            principals.addAll(deptPrincipals);
            Set<String> userOfPrincipal = WFUserGroupUtil
                    .findUserOfPsndoc(principals.toArray(new String[0]));
            // The exception is raised only when at least one principal name can be read. Otherwise
            // the empty result goes on to filterDisabledUsersWithException unchanged.
            if(ArrayUtil.isNull(userOfPrincipal)) {
                List<String> principalsdatas = new ArrayList<>();
                IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("40d39c26-a2b6-4f16-a018-45664cac1a1f");
                IBDData[] principalDatas = acessor.getDocbyPks(principals.toArray(new String[0]));
                for (IBDData ibddate : principalDatas) {
                    if (ibddate!=null && null != ibddate.getName())
                    principalsdatas.add(ibddate.getName().toString());
                }
                if (principalsdatas.size() > 0) {
                    throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
                                    .getStrByID("wfusergroup", "WfUserGroup4Employer-000007", null,
                                            new String[] { StringUtil.toString(principalsdatas.toArray(new String[0]),"],[") }));
                }
            }
            return WFUserGroupUtil.filterDisabledUsersWithException(userOfPrincipal);
        } catch (BusinessException e) {
            throw new BusinessExceptionAdapter(e);
        }finally {
            Logger.debug(WFUserGroupUtil.getPerformanceLogString(NAME, beginMills));
        }
    }
    
	/**
	 * Loads the given organizations and returns their distinct principals. If the load yields
	 * null, it throws an error that lists the organization names found through the general
	 * accessor.
	 */
	private Set<String> findPrincipalOfOrg(String[] pk_orgs)
	        throws BusinessException {
	    OrgVO[] orgs = WFUserGroupUtil.getOrgUnitQryService().getOrgs(pk_orgs);
	    if (orgs == null) {
	        List<String> orgsdatas = new ArrayList<>();
	        IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("985be8a4-3a36-4778-8afe-2d8ed3902659");
            IBDData[] orgDatas = acessor.getDocbyPks(pk_orgs);
            for (IBDData ibddate : orgDatas) {
                orgsdatas.add(ibddate.getName().toString());
            }
	        throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
	    	            .getStrByID("wfusergroup", "WfUserGroup4Employer-000008", null,
	    	                    new String[] {StringUtil.toString(orgsdatas.toArray(new String[0]),"],[")}));
	    }
	    Set<String> principals = new HashSet<String>();
	    for(OrgVO org : orgs){
	        if(!principals.contains(org.getPrincipal()))
	            principals.add(org.getPrincipal());
	    }
	    // This can happen only when the load returns an empty array, because each organization
	    // adds its principal, even a null one.
	    if (principals.size() == 0) {
	        throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
	                .getStrByID("wfusergroup", "WfUserGroup4HigherUp-0000"));
	    }
	    return principals;
	}
    
    /**
     * Returns the principals of the parent organizations of pk_orgs, found with one subquery on
     * pk_fatherorg. Parents with an empty principal are skipped. It throws if there is no parent
     * at all, or if no parent has a principal, naming the parents in the second case.
     */
    private List<String> findPrincipalOfParentOrg(String[] pk_orgs) throws BusinessException {
        StringBuffer whereBuf = new StringBuffer();
        whereBuf.append("pk_org in (select pk_fatherorg from org_orgs where ");
        whereBuf.append(WFUserGroupUtil.buildSqlForIn("pk_org", pk_orgs));
        whereBuf.append(")");
        List<OrgVO> orgList = (List<OrgVO>) WFUserGroupUtil.getUAPQueryBS().retrieveByClause(OrgVO.class, whereBuf.toString());
        if (orgList==null || orgList.size() == 0)
            throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
                    .getStrByID("wfusergroup", "WfUserGroup4HigherUp-0001"));
        List<String> principals = new ArrayList<String>();
        List<String> orgNames = new ArrayList<String>();
        for(OrgVO org : orgList){
            if (StringUtils.isNotEmpty(org.getPrincipal()))
                principals.add(org.getPrincipal());
            orgNames.add(MultiLangUtil.getSuperVONameOfCurrentLang(org,"name",null));
        }
        if(principals.size()==0){
            throw new WfUserGroupResolvingException(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
                    .getStrByID("wfusergroup", "WfUserGroup4HigherUp-000001", null
                            ,new String[] {StringUtil.toString(orgNames,"],[")}));
        }
        return principals;
    }
    /**
     * Delegates to WFUserGroupUtil with the bill entity taken from context. Its result feeds the
     * type sorting in queryUsers.
     */
    private String[] getParameterValue(String billtype,ParticipantFilterContext context,
            String parameter, String pk_org, String prevParticipant) {
        return WFUserGroupUtil.getParameterValueWithException(
                NAME, context.getBillEntity(), billtype, parameter, pk_org);
    }
    
}

/*
 * Looks up workflow display data and caches it. Refactor instances are created by reflection and
 * kept in a static weak map. Users, organizations and instance organizations are loaded through a
 * request data cache proxy, with callbacks that run the query. Bill type helpers read group-scoped
 * records from a shared data cache and choose a name by whether the record is a transaction type.
 * The name helpers build on the object lookups and turn a missing record into an empty string.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.BillTypeCacheKey;
import nc.bs.pf.pub.PFRequestDataCacheProxy;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.pf.pub.cache.CondStringKey;
import nc.bs.pf.pub.cache.ICacheDataQueryCallback;
import nc.bs.pf.pub.cache.IRequestDataCacheKey;
import nc.itf.org.IBasicOrgUnitQryService;
import nc.itf.pub.workflowqry.IWorkflowRefactor;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.org.OrgVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.PFBusinessException;

/**
 * 工作流数据缓存
 * */
public class WorkflowRefactorCache {
	
	/**
	 * Keyed by fully qualified class name. Because the keys are weak, an entry can drop once its
	 * key string is no longer referenced elsewhere, and the instance is then created again.
	 */
	private static Map<String, IWorkflowRefactor> refactorCache = new WeakHashMap<String, IWorkflowRefactor>();
	
	/**
	 * Looked up once, when the class loads, and shared by the user and instance-organization
	 * callbacks.
	 */
	private static IUAPQueryBS qryService = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);

	/**
	 * 按类名取得IWorkflowRefactor实例，首次使用时创建并缓存
	 * */
	public static synchronized IWorkflowRefactor getRefactorInstance(String className) throws BusinessException{
		// The method holds the class lock, so every access to the map is serialized and only one
		// instance is created for the same name. The instance is read once into a local, so a weak
		// entry cleared by the collector gives a new instance, never null.
		IWorkflowRefactor qry = refactorCache.get(className);
		if (qry == null) {
			try{
				// Needs a public no-argument constructor and a class that implements
				// IWorkflowRefactor. Any failure, including the cast, is logged and rethrown as a
				// PFBusinessException.
				qry = (IWorkflowRefactor) Class.forName(className).newInstance();
				refactorCache.put(className, qry);
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
				throw new PFBusinessException("Error instantiating refactor object: " + className, e); 
			}
		}
		return qry;
	}
	
	/**
	 * 操作者参照取值
	 * */
	public static UserVO getUserById(final String cuserid) throws BusinessException{
		// The key joins this class's name, a method tag and the id, so a user id and an org id
		// with the same value get separate cache entries.
		IRequestDataCacheKey key = new CondStringKey(WorkflowRefactorCache.class.getName() + "getUserById", cuserid);
		ICacheDataQueryCallback<UserVO> callback = new ICacheDataQueryCallback<UserVO>() {
			@Override
			public UserVO queryData() throws BusinessException {
				return (UserVO) qryService.retrieveByPK(UserVO.class,cuserid);
			}
		};
		return (UserVO)PFRequestDataCacheProxy.get(key, callback);
	}
	
	public static String getUserNameById(String cuserid) throws BusinessException{
		UserVO uvo = getUserById(cuserid);
		// A missing user gives an empty string instead of null, so callers can display the result
		// directly.
		return uvo == null ? "" : PfMultiLangUtil.getSuperVONameOfCurrentLang(uvo, "user_name");
	}
	
	/**
	 * 根据单据类型编码取单据类型名称
	 */
	public static String getBilltypeNameByCode(String billtype) {
		String billtypeName = null;
		// The lookup uses the group of the current invocation, so the same code can resolve to
		// different records in different groups.
		String pk_group = InvocationInfoProxy.getInstance().getGroupId();
		
		BilltypeVO billtypeVO = PfDataCache.getBillTypeInfo(new BillTypeCacheKey().buildBilltype(billtype).buildPkGroup(pk_group));
		if (billtypeVO != null) {
			billtypeName = billtypeVO.getBilltypenameOfCurrLang();
			if (billtypeVO.getIstransaction() != null && billtypeVO.getIstransaction().booleanValue()) {
				billtypeName = billtypeVO.getBilltypenameOfCurrLang();
			} 
		}
		
		return billtypeName;
	}

	/**
	 * 取交易类型名称
	 */
	public static String getBilltypeTranNameByCode(String billtype) {
		String billtypeName = null;
		String pk_group = InvocationInfoProxy.getInstance().getGroupId();
		
		BilltypeVO billtypeVO = PfDataCache.getBillTypeInfo(new BillTypeCacheKey().buildBilltype(billtype).buildPkGroup(pk_group));
		if (billtypeVO != null){
			// Only transaction types produce a name here; a plain bill type record yields null,
			// which lets callers tell the two apart.
			if (billtypeVO.getIstransaction() != null && billtypeVO.getIstransaction().booleanValue()) {
				billtypeName = billtypeVO.getBilltypenameOfCurrLang();
			} 
		}
		
		return billtypeName;
	}
	
	/**
	 * 根据交易类型取单据类型交易类型和交易类型
	 */
	public static Map<String,Object> getParentBilltypeByBilltype(String billtype){
		Map<String,Object> map = new HashMap<String,Object>();
		// Preset to the input, so a code that is not a transaction type maps to itself and no
		// billtype entry is added. For a transaction type, parentbilltype is replaced by its
		// parent code and billtype holds its name.
		map.put("parentbilltype", billtype);
		String pk_group = InvocationInfoProxy.getInstance().getGroupId();
		
		BilltypeVO billtypeVO = PfDataCache.getBillTypeInfo(new BillTypeCacheKey().buildBilltype(billtype).buildPkGroup(pk_group));
		if (billtypeVO != null && billtypeVO.getIstransaction() != null && billtypeVO.getIstransaction().booleanValue()){
			map.put("parentbilltype", billtypeVO.getParentbilltype());
			map.put("billtype", billtypeVO.getBilltypenameOfCurrLang());
		}

		return map;
	}

	/**
	 * 根据主键取得业务组织objectOrgVO
	 * */
	public static OrgVO getOrgByPk(final String pk_org) throws BusinessException{
		IRequestDataCacheKey key = new CondStringKey(WorkflowRefactorCache.class.getName() + "getOrgByPk", pk_org);
		ICacheDataQueryCallback<OrgVO> callback = new ICacheDataQueryCallback<OrgVO>() {
			@Override
			public OrgVO queryData() throws BusinessException {
				// The service is looked up inside the callback, so the lookup happens only when
				// the proxy asks the callback for data.
				IBasicOrgUnitQryService orgUnitQryService = (IBasicOrgUnitQryService) NCLocator.getInstance().lookup(IBasicOrgUnitQryService.class);
				OrgVO org = orgUnitQryService.getOrg(pk_org);
				return org;
			}
		};
		return (OrgVO)PFRequestDataCacheProxy.get(key, callback);
	}

	/**
	 * 根据主键取得业务组织名称
	 * */
	public static String getOrgNameByPk(String pk_org) throws BusinessException{
		OrgVO orgvo = getOrgByPk(pk_org);
		return orgvo == null ? "" : PfMultiLangUtil.getSuperVONameOfCurrentLang(orgvo, "name");
	}
	
	//取得流程实例对应的组织
	public static String getPk_orgOfInstance(final String pk_wf_instance) throws BusinessException{
		IRequestDataCacheKey key = new CondStringKey(WorkflowRefactorCache.class.getName() + "getPk_orgOfInstance", pk_wf_instance);
		ICacheDataQueryCallback<String> callback = new ICacheDataQueryCallback<String>() {
			@Override
			public String queryData() throws BusinessException {
				// The organization comes from the workflow notes of the instance's tasks. Several
				// notes can match one instance, and only a single pk_org column value is read
				// back.
				String sql = "select pk_org from pub_workflownote n join pub_wf_task t on n.pk_wf_task=t.pk_wf_task where t.pk_wf_instance=?";
				SQLParameter param = new SQLParameter();
				param.addParam(pk_wf_instance);
				return (String) qryService.executeQuery(sql, param, new ColumnProcessor());
			}
		};
		return (String) PFRequestDataCacheProxy.get(key, callback);
	}

	
}

/*
 * Resolves the root path under which a bill's attachments are referenced. A bill type is first
 * replaced by its parent bill type when it has one. Outside merged deployment, the call is
 * forwarded to the workflow component of the server that owns that bill type's system code;
 * otherwise it is answered locally. Locally, the plugins registered in pub_attr_plugin are loaded
 * into plugin_map on first use and looked up by bill type, then by system code. With no plugin,
 * the bill ID itself is the path.
 */
package nc.bs.wf.attrment;

import com.yonyou.cloud.common.AbstractCommonConfigKey;
import com.yonyou.cloud.iuap.iris.IrisNCLocator;
import com.yonyou.cloud.middleware.MiddlewareRuntimeEnvironment;
import com.yonyou.cloud.ncc.NCCEnv;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.core.util.ObjectCreator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.BusinessRuntimeException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.lang.UFBoolean;

import fendetor.commons.lang.StringUtils;
import fendetor.pubitf.riart.pf.INccPFCrossServiceQuery;
import fendetor.pubitf.riart.pf.INccWorkflowComponentExe;

/**
 * 获取单据附件的通用类
 */
public class BillAttrmentUtil {

	/**
	 * Null until the first local lookup. It is keyed by the billtype column and holds only plugins
	 * whose module is not served cross-service.
	 */
	private Map<String, IBillAttrment> plugin_map = null;

	

	/**
	 * 获取单据附件引用时的根路径
	 * 
	 * @param billtype
	 *            单据类型
	 * @param billID
	 *            单据id
	 * @return
	 * @throws BusinessException
	 */
	public String getBillAttrRootPath(String billtype, String billID) throws BusinessException {

		if (!NCCEnv.isMerged()) {
			BilltypeVO billtypeVO = PfDataCache.getBillType(billtype);
			// A child bill type is replaced by its parent, so both the routing and the remote call
			// use the parent type.
			billtype = StringUtils.isNotBlank(billtypeVO.getParentbilltype()) ? billtypeVO.getParentbilltype() : billtype;
			BilltypeVO billtypeFaVO = PfDataCache.getBillType(billtype);

			String systemcode = billtypeFaVO.getSystemcode();
			String currentServerName = (String) MiddlewareRuntimeEnvironment.get(AbstractCommonConfigKey.APP_CODE);
			String serverName = IrisNCLocator.getInstance().getServiceByModule(systemcode);
			// Forwards only when a server is registered for the module and it is not the running
			// application, compared case-insensitively; otherwise the path is built here.
			if (!StringUtils.isEmpty(serverName) && !currentServerName.equalsIgnoreCase(serverName)) {

				INccWorkflowComponentExe nccWorkflowComponentExe =  (INccWorkflowComponentExe) IrisNCLocator.getInstance()
						.lookup(INccWorkflowComponentExe.class, serverName);
				return nccWorkflowComponentExe.getBillAttrRootPath(billtype, billID);
			} else {
				return getLocalBillAttrRootPath(billtype, billID);
			}
		} else {
			return getLocalBillAttrRootPath(billtype, billID);
		}

	}

	
	private String getLocalBillAttrRootPath(String billtype, String billID) throws BusinessException {
		IBillAttrment plugin = getBillAttrPlugin(billtype);
		if (plugin == null)
			return billID;
		return plugin.getBillAttrRootPath(billtype, billID);
	}

	private IBillAttrment getBillAttrPlugin(String billtype) throws BusinessException {
		IBillAttrment plugin = null;
		try {
			if (plugin_map == null) {
				initPlugin();
			}
			BilltypeVO billtypeVO = PfDataCache.getBillType(billtype);
			if(billtypeVO==null)
				return null;
			// The parent type takes precedence for the first lookup, but the system-code fallback
			// below still reads from the VO of the type that was passed in.
			billtype = StringUtils.isNotBlank(billtypeVO.getParentbilltype()) ? billtypeVO.getParentbilltype() : billtype;
			
			plugin = plugin_map.get(billtype);

			if (plugin == null) {
				plugin = plugin_map.get(billtypeVO.getSystemcode());
			}
		} catch (DAOException e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessException(e.getMessage(), e);
		}
		return plugin;
	}

	private void initPlugin() throws DAOException {
		BaseDAO dao = new BaseDAO();
		try {
			INccPFCrossServiceQuery service = (INccPFCrossServiceQuery) NCLocator.getInstance().lookup(INccPFCrossServiceQuery.class.getName());

			@SuppressWarnings("unchecked")
			List<Object[]> list = (List<Object[]>) dao
					.executeQuery("select billtype,module,pluginclassname from pub_attr_plugin", new ArrayListProcessor());
			plugin_map = new HashMap<String, IBillAttrment>();
			for (Object[] objs : list) {
				String billtype = (String) objs[0];
				String module = (String) objs[1];
				String pluginclassname = (String) objs[2];
				// Rows whose module is served cross-service get no local plugin, so their bill
				// types fall through to the system-code entry or to the bill ID.
				UFBoolean uf = service.isCrossServiceByDevmodule(module);
				if (!uf.booleanValue()) {
					IBillAttrment plugin = createInstance(pluginclassname, module);
					// A later row with the same billtype replaces the earlier one.
					plugin_map.put(billtype, plugin);
				}

			}
		} catch (Exception e) {
			throw new DAOException(e.getMessage(), e);
		}
	}

	private static IBillAttrment createInstance(String className, String devModuleCode) {
		IBillAttrment instance = null;
		className = className.trim();

		try {
			// Module-scoped creation is tried first. If it throws, the class is created without a
			// module, and only a failure there raises BusinessRuntimeException.
			if (StringUtil.isEmptyWithTrim(devModuleCode))
				instance = (IBillAttrment) ObjectCreator.newInstance(className);
			else {
				try {
					instance = (IBillAttrment) ObjectCreator.newInstance(devModuleCode, className);
				} catch (Exception e) {
					Logger.error("cann't create instance. ClassName: " + className + ", devModuleCode:" + devModuleCode
							+ ". Please check register info in table pub_attr_plugin\n");
					Logger.error("try to create instance without devModuleCode.");
					instance = (IBillAttrment) ObjectCreator.newInstance(className);
				}
			}
			return instance;

		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException("cann't create instance in all devModuleCode. ClassName: " + className
					+ ". Please check register info in table pub_attr_plugin");
		}
	}
}

/*
 * Maps business exception class names to alert handler plugins registered in table
 * pub_wf_alertctrl, keeping one cached instance per current data source. getInstance returns or
 * builds that instance, and building it loads every registered row and creates each plugin class.
 * getAlertMessageByException walks an exception's cause chain to the first BusinessException whose
 * class has a handler, asks that handler for a message and wraps it with the class name in a
 * WFAlertResult. setAlertForcePass looks up a handler by class name and passes the check result to
 * it. Handlers that implement IWFAlertExceptionHandler2 also receive the bill object or the
 * parameter map.
 */
package uap.iweb.wf.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.core.util.ObjectCreator;
import nc.bs.logging.Logger;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.bd.pub.BDCacheMiscUtil;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.BusinessRuntimeException;

public class WFAlertExceptionUtil {

	/**
	 * 每个数据源一个实例
	 */
	private static Map<String, WFAlertExceptionUtil> dsName_instance_map = new ConcurrentHashMap<String, WFAlertExceptionUtil>();

	/**
	 * 异常类型->处理者 Map
	 */
	private Map<String, IWFAlertExceptionHandler> handler_map = null;

	/**
	 * The handler table is loaded eagerly, so a failing query surfaces from getInstance as
	 * BusinessException, and a plugin that cannot be created surfaces as BusinessRuntimeException.
	 */
	private WFAlertExceptionUtil() throws BusinessException {
		initCache();
	}

	/**
	 * Instances are keyed by the current data source name, so each data source reads its own
	 * handler map.
	 */
	public static WFAlertExceptionUtil getInstance() throws BusinessException {
		String dsName = BDCacheMiscUtil.getCurrentDatasourceName();
		WFAlertExceptionUtil instance = dsName_instance_map.get(dsName);
		// The lookup and the creation both run under the map's lock, so two threads on the same
		// data source create only one instance.
		synchronized (dsName_instance_map) {
			instance = dsName_instance_map.get(dsName);
			if (null == instance) {
				// 如果不是server端, 清空, 不缓存
				if (!RuntimeEnv.getInstance().isRunningInServer())
					dsName_instance_map.clear();
				// Outside the server runtime the map was just cleared, so at most one instance is
				// cached there at a time.
				instance = new WFAlertExceptionUtil();
				dsName_instance_map.put(dsName, instance);
			}
		}
		return instance;
	}

	/**
	 * 获取异常对应处理时的信息
	 * 
	 * @param ex
	 * @param billVO
	 * @return
	 * @throws BusinessException
	 */
	public WFAlertResult getAlertMessageByException(Exception ex, Object billVO)
			throws BusinessException {
		IWFAlertExceptionHandler handler = null;

		// Null here or from the handler check below tells the caller the exception is not a
		// registered alert, and no result is built.
		BusinessException bizEx = findBusinessExceptionName(ex);
		if (bizEx == null)
			return null;
		// The class name found is both the handler key and the name stored in the result, which is
		// the key setAlertForcePass expects.
		String exceptionClass = bizEx.getClass().getName();

		handler = getHandler(exceptionClass);
		if (handler == null)
			return null;

		// 获取异常信息
		String alertHiniMsg = null;
		// Handlers of the extended interface also get the bill object; plain handlers get only the
		// exception.
		if (handler instanceof IWFAlertExceptionHandler2) {
			alertHiniMsg = ((IWFAlertExceptionHandler2) handler)
					.getAlertMessageByException(bizEx, billVO);
		} else {
			alertHiniMsg = handler.getAlertMessageByException(bizEx);
		}
		WFAlertResult result = createWFAlertResult(exceptionClass, alertHiniMsg);
		return result;
	}

	/**
	 * The result holds exactly one exception class name and the handler's message; hintMessage
	 * stays null.
	 */
	private WFAlertResult createWFAlertResult(String exceptionClass,
			String alertHiniMsg) {
		WFAlertResult result = new WFAlertResult();
		result.setMessage(alertHiniMsg);
		result.addExceptionClass(exceptionClass);
		return result;
	}

	/**
	 * Unlike getAlertMessageByException, a missing handler is an error here, because the caller
	 * names the exception class directly.
	 */
	public void setAlertForcePass(String exceptionClass, String checkResult,
			AggregatedValueObject billvo, Map<String, Object> param)
			throws BusinessException {
		IWFAlertExceptionHandler handler = null;
		handler = getHandler(exceptionClass);
		if (handler == null)
			throw new BusinessException(
					"Can't find WFAlertExceptionHandler,please check exception class:"
							+ exceptionClass);
		// Only IWFAlertExceptionHandler2 handlers see the parameter map; plain handlers get only
		// the check result and bill.
		if (handler instanceof IWFAlertExceptionHandler2) {
			((IWFAlertExceptionHandler2) handler).setAlertForcePass(
					checkResult, billvo, param);
		} else {
			handler.setAlertForcePass(checkResult, billvo);
		}

	}

	/**
	 * The whole table is reloaded when the map is missing or empty, so with no registered rows
	 * every lookup runs the query again.
	 */
	private IWFAlertExceptionHandler getHandler(String exceptionClass)
			throws BusinessException {
		if (handler_map == null || handler_map.isEmpty())
			initCache();
		return handler_map.get(exceptionClass);
	}

	/**
	 * Same reload rule as getHandler, but returns the whole map for the key check in the
	 * cause-chain search.
	 */
	private Map<String, IWFAlertExceptionHandler> getHandler_map()
			throws BusinessException {
		if (handler_map == null || handler_map.isEmpty())
			initCache();
		return handler_map;
	}

	/**
	 * A registered BusinessException is returned itself; otherwise the search follows getCause,
	 * and through originalException for a BusinessExceptionAdapter. Example: a RuntimeException
	 * whose cause is a registered BusinessException returns that cause; a checked exception that
	 * is not a BusinessException ends the search with null.
	 */
	private BusinessException findBusinessExceptionName(Exception e)
			throws BusinessException {
		if (e instanceof BusinessException) {
			if (getHandler_map().containsKey(e.getClass().getName()))
				return (BusinessException) e;
			// 递归查
			if (e.getCause() != null && e.getCause() instanceof Exception)
				return findBusinessExceptionName((Exception) e.getCause());
		} else if (e instanceof RuntimeException) {
			if (e instanceof BusinessExceptionAdapter)
				return findBusinessExceptionName(((BusinessExceptionAdapter) e).originalException);
			else {
				if (e.getCause() != null && e.getCause() instanceof Exception)
					return findBusinessExceptionName((Exception) e.getCause());
			}
		}
		return null;
	}

	/**
	 * Each row gives exception class name, module code and plugin class name; a later row with the
	 * same exception class replaces the earlier handler in the map.
	 */
	private void initCache() throws BusinessException {
		List<Object[]> list = (List) new BaseDAO()
				.executeQuery(
						"select exceptionclass,module,pluginclass from pub_wf_alertctrl",
						new ArrayListProcessor());

		handler_map = new HashMap<String, IWFAlertExceptionHandler>();
		for (Object[] objs : list) {
			String exceptionclass = (String) objs[0];
			String module = (String) objs[1];
			String pluginclassname = (String) objs[2];
			IWFAlertExceptionHandler plugin = createInstance(pluginclassname,
					module);
			handler_map.put(exceptionclass, plugin);
		}
	}

	/**
	 * 尝试创建报警处理插件实例，先按模块创建，失败后不带模块再创建
	 * @param className
	 * @param devModuleCode
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "deprecation" })
	private static IWFAlertExceptionHandler createInstance(String className,
			String devModuleCode) {
		IWFAlertExceptionHandler instance = null;
		// The name is trimmed so trailing spaces in the table column do not break class loading.
		className = className.trim();
		try {
			// A blank module code means loading by class name alone; otherwise the module-scoped
			// loader is tried first.
			if (StringUtil.isEmptyWithTrim(devModuleCode))
				instance = (IWFAlertExceptionHandler) ObjectCreator
						.newInstance(className);
			else {
				try {
					instance = (IWFAlertExceptionHandler) ObjectCreator
							.newInstance(devModuleCode, className);
				} catch (Exception e) {
					// The module-scoped failure is only logged; the retry without module code
					// decides the outcome.
					Logger.error("cann't create instance. ClassName: "
							+ className + ", devModuleCode:" + devModuleCode
							+ ". Please check register info in table "
							+ "pub_wf_alertctrl\n");
					Logger.error("try to create instance without devModuleCode.");

					instance = (IWFAlertExceptionHandler) ObjectCreator
							.newInstance(className);
				}
			}
			return instance;
		} catch (Exception e) {
			// Any failure of the final attempt becomes an unchecked BusinessRuntimeException, so
			// it passes through initCache and getInstance despite their declared
			// BusinessException.
			Logger.error(e.getMessage(), e);
			throw new BusinessRuntimeException(
					"cann't create instance in all devModuleCode. ClassName: "
							+ className
							+ ". Please check register info in table pub_wf_alertctrl");
		}
	}

}

/*
 * Shared helpers for the workflow log utilities: one creates a context with hasjudged already set,
 * and the other writes a fully built context inside the current transaction.
 */
package nc.vo.pub.busilog;

import nc.bs.busilog.util.BusinessLogServiceUtil;
import nc.bs.busilog.vo.BusinessLogContext;
import nc.bs.logging.Logger;
import nc.vo.pub.BusinessException;

/**
 * 目前已经支持的日志业务类型主要有 <li>工作流管理
 */
public class PFBusiLogUtil {
	/**
	 * 构造PF日志信息对象
	 * 
	 * @return
	 */
	public static BusinessLogContext createPFBusinessLogContext() {
		BusinessLogContext busiinfo = new BusinessLogContext();
		// Because the flag is preset here, callers only add object, operation and message data.
		busiinfo.setHasjudged(true);
		return busiinfo;
	}

	/**
	 * 在事务中插入业务日志
	 * 
	 * @param context
	 * @throws BusinessException
	 */
	public static void writeBusiLog(BusinessLogContext context)
			throws BusinessException {
		Logger.debug("调用日志接口写日志："+context.getLogmsg());
		BusinessLogServiceUtil.insertBusilogInTransaction(context);
	}
}

/* Stand-in for the platform's business log service: an entry becomes a row of sm_busilog with user, group and time. */
package nc.bs.busilog.util;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;
import nc.vo.pub.guid.GuidUtils;
import nc.vo.pub.lang.UFDateTime;

public class BusinessLogServiceUtil {

	public static void insertBusilogInTransaction(BusinessLogContext context) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(GuidUtils.generate());
		param.addParam(context.getPk_busiobj());
		param.addParam(context.getBusiobjcode());
		param.addParam(context.getBusiobjname());
		param.addParam(context.getTypepk_busiobj());
		param.addParam(context.getPk_operation());
		param.addParam(context.getLogmsg());
		param.addParam(InvocationInfoProxy.getInstance().getUserId());
		param.addParam(InvocationInfoProxy.getInstance().getGroupId());
		param.addParam(new UFDateTime().toString());
		new BaseDAO().executeUpdate("insert into sm_busilog (pk_busilog, pk_busiobj, busiobjcode, busiobjname, typepk_busiobj,"
				+ " pk_operation, logmsg, pk_user, pk_group, logtime) values (?,?,?,?,?,?,?,?,?,?)", param);
	}
}

/* Stand-in for the platform's query service: IUAPQueryBS over BaseDAO. */
package nc.impl.uap;

import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.BusinessException;

@SuppressWarnings("rawtypes")
public class UAPQueryBSImpl implements IUAPQueryBS {
	public Object executeQuery(String sql, ResultSetProcessor processor) throws BusinessException {
		return new BaseDAO().executeQuery(sql, processor);
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws BusinessException {
		return new BaseDAO().executeQuery(sql, param, processor);
	}

	public Collection retrieveByClause(Class className, String condition) throws BusinessException {
		return new BaseDAO().retrieveByClause(className, condition);
	}

	public Collection retrieveByClause(Class className, String condition, String[] fields) throws BusinessException {
		return new BaseDAO().retrieveByClause(className, condition, fields);
	}

	public Object retrieveByPK(Class className, String pk) throws BusinessException {
		return new BaseDAO().retrieveByPK(className, pk);
	}

	public Collection retrieveAll(Class className) throws BusinessException {
		return new BaseDAO().retrieveAll(className);
	}
}

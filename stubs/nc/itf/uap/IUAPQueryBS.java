/* Stand-in for the platform's query service interface: SQL queries and SuperVO reads. */
package nc.itf.uap;

import java.util.Collection;

import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.BusinessException;

@SuppressWarnings("rawtypes")
public interface IUAPQueryBS {
	Object executeQuery(String sql, ResultSetProcessor processor) throws BusinessException;

	Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws BusinessException;

	Collection retrieveByClause(Class className, String condition) throws BusinessException;

	Collection retrieveByClause(Class className, String condition, String[] fields) throws BusinessException;

	Object retrieveByPK(Class className, String pk) throws BusinessException;

	Collection retrieveAll(Class className) throws BusinessException;
}

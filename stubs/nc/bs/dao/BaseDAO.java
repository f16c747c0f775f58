/* Stand-in for the platform's data access object: SQL and SuperVO rows on the in-memory H2 database. */
package nc.bs.dao;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.generator.SequenceGenerator;
import nc.jdbc.framework.mapping.IMappingMeta;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.jdbc.framework.util.SQLHelper;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * A SuperVO maps to getTableName(), key getPKFieldName(), and those of its attributes that are columns of the table; new
 * keys come from SequenceGenerator; a ts column gets the current time on insert and update, a dr column 0 on insert
 * when unset.
 */
public class BaseDAO {
	private static final Map<String, Set<String>> COLUMNS = new ConcurrentHashMap<String, Set<String>>();

	public Object executeQuery(String sql, ResultSetProcessor processor) throws DAOException {
		return executeQuery(sql, null, processor);
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws DAOException {
		PersistenceManager pm = null;
		try {
			pm = PersistenceManager.getInstance();
			return pm.getJdbcSession().executeQuery(sql, param, processor);
		} catch (DbException e) {
			throw new DAOException(e.getMessage(), e);
		} finally {
			if (pm != null)
				pm.release();
		}
	}

	public int executeUpdate(String sql) throws DAOException {
		return executeUpdate(sql, null);
	}

	public int executeUpdate(String sql, SQLParameter param) throws DAOException {
		PersistenceManager pm = null;
		try {
			pm = PersistenceManager.getInstance();
			return pm.getJdbcSession().executeUpdate(sql, param);
		} catch (DbException e) {
			throw new DAOException(e.getMessage(), e);
		} finally {
			if (pm != null)
				pm.release();
		}
	}

	/** Inserts the row; a VO without a key gets a new one. Returns the key. */
	public String insertVO(SuperVO vo) throws DAOException {
		String pk = vo.getPrimaryKey();
		if (pk == null || pk.trim().isEmpty()) {
			pk = new SequenceGenerator().generate(SQLHelper.getCorpPk());
			vo.setPrimaryKey(pk);
		}
		Map<String, Object> row = row(vo);
		if (row.containsKey("dr") && row.get("dr") == null)
			row.put("dr", 0);
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		SQLParameter param = new SQLParameter();
		for (Map.Entry<String, Object> e : row.entrySet()) {
			cols.append(cols.length() == 0 ? "" : ",").append(e.getKey());
			marks.append(marks.length() == 0 ? "?" : ",?");
			param.addParam(e.getValue());
		}
		executeUpdate("insert into " + vo.getTableName() + " (" + cols + ") values (" + marks + ")", param);
		return pk;
	}

	public String[] insertVOArray(SuperVO[] vos) throws DAOException {
		String[] pks = new String[vos.length];
		for (int i = 0; i < vos.length; i++)
			pks[i] = insertVO(vos[i]);
		return pks;
	}

	/** Keeps the keys the VOs carry (insertVO does too; it generates one only for a VO without a key). */
	public String[] insertVOArrayWithPK(SuperVO[] vos) throws DAOException {
		return insertVOArray(vos);
	}

	@SuppressWarnings("rawtypes")
	public String[] insertVOList(List vos) throws DAOException {
		return insertVOArray((SuperVO[]) vos.toArray(new SuperVO[vos.size()]));
	}

	public int updateVO(SuperVO vo) throws DAOException {
		Map<String, Object> row = row(vo);
		String pkField = vo.getPKFieldName().toLowerCase();
		Object pk = row.remove(pkField);
		StringBuilder set = new StringBuilder();
		SQLParameter param = new SQLParameter();
		for (Map.Entry<String, Object> e : row.entrySet()) {
			set.append(set.length() == 0 ? "" : ",").append(e.getKey()).append("=?");
			param.addParam(e.getValue());
		}
		param.addParam(pk);
		return executeUpdate("update " + vo.getTableName() + " set " + set + " where " + pkField + "=?", param);
	}

	public void deleteVO(SuperVO vo) throws DAOException {
		SQLParameter param = new SQLParameter();
		param.addParam(vo.getPrimaryKey());
		executeUpdate("delete from " + vo.getTableName() + " where " + vo.getPKFieldName() + "=?", param);
	}

	@SuppressWarnings("rawtypes")
	public void deleteByClause(Class className, String condition) throws DAOException {
		executeUpdate("delete from " + proto(className).getTableName() + where(condition));
	}

	@SuppressWarnings("rawtypes")
	public Object retrieveByPK(Class className, String pk) throws DAOException {
		SuperVO vo = proto(className);
		SQLParameter param = new SQLParameter();
		param.addParam(pk);
		Collection c = retrieveByClause(className, vo.getPKFieldName() + "=?", param);
		return c.isEmpty() ? null : c.iterator().next();
	}

	@SuppressWarnings("rawtypes")
	public Collection retrieveAll(Class className) throws DAOException {
		return retrieveByClause(className, null, null, null);
	}

	@SuppressWarnings("rawtypes")
	public Collection retrieveByClause(Class className, String condition) throws DAOException {
		return retrieveByClause(className, condition, null, null);
	}

	@SuppressWarnings("rawtypes")
	public Collection retrieveByClause(Class className, String condition, SQLParameter param) throws DAOException {
		return retrieveByClause(className, condition, null, param);
	}

	@SuppressWarnings("rawtypes")
	public Collection retrieveByClause(Class className, String condition, String[] fields) throws DAOException {
		return retrieveByClause(className, condition, fields, null);
	}

	/** Reads the rows meeting the condition (null: all), only the given fields when not null. */
	@SuppressWarnings("rawtypes")
	public Collection retrieveByClause(Class className, String condition, String[] fields, SQLParameter param)
			throws DAOException {
		String select = fields == null ? "*" : String.join(",", fields);
		String sql = "select " + select + " from " + proto(className).getTableName() + where(condition);
		return (Collection) executeQuery(sql, param, new BeanListProcessor(className));
	}

	/** Reads plain beans through the mapping's columns and attributes. */
	@SuppressWarnings("rawtypes")
	public Collection retrieveByClause(Class className, IMappingMeta meta, String condition) throws DAOException {
		String sql = "select " + String.join(",", meta.getColumns()) + " from " + meta.getTableName() + where(condition);
		return (Collection) executeQuery(sql, null, new BeanListProcessor(className, meta));
	}

	/** Reads the rows whose columns equal the VO's non-null attributes, joined by and (isAnd) or by or. */
	@SuppressWarnings("rawtypes")
	public Collection retrieve(SuperVO condVO, boolean isAnd) throws DAOException {
		StringBuilder cond = new StringBuilder();
		SQLParameter param = new SQLParameter();
		for (Map.Entry<String, Object> e : row(condVO).entrySet()) {
			if (e.getValue() == null || "ts".equals(e.getKey()))
				continue;
			cond.append(cond.length() == 0 ? "" : isAnd ? " and " : " or ").append(e.getKey()).append("=?");
			param.addParam(e.getValue());
		}
		return retrieveByClause(condVO.getClass(), cond.toString(), param);
	}

	private static String where(String condition) {
		return condition == null || condition.trim().isEmpty() ? "" : " where " + condition;
	}

	private static SuperVO proto(Class<?> className) throws DAOException {
		try {
			return (SuperVO) className.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new DAOException("cannot create " + className.getName(), e);
		}
	}

	/** Column to value for the VO's attributes that are columns of its table (key included, ts set to now). */
	private Map<String, Object> row(SuperVO vo) throws DAOException {
		Set<String> columns = columns(vo.getTableName());
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (String attr : vo.getAttributeNames())
			if (columns.contains(attr.toLowerCase()))
				row.put(attr.toLowerCase(), vo.getAttributeValue(attr));
		row.put(vo.getPKFieldName().toLowerCase(), vo.getPrimaryKey());
		if (columns.contains("ts"))
			row.put("ts", new UFDateTime().toString());
		return row;
	}

	private Set<String> columns(String table) throws DAOException {
		Set<String> cols = COLUMNS.get(table.toLowerCase());
		if (cols != null)
			return cols;
		PersistenceManager pm = null;
		try {
			pm = PersistenceManager.getInstance();
			JdbcSession session = pm.getJdbcSession();
			DatabaseMetaData md = session.getConnection().getMetaData();
			cols = new LinkedHashSet<String>();
			try (ResultSet rs = md.getColumns(null, null, table.toLowerCase(), null)) {
				while (rs.next())
					cols.add(rs.getString("COLUMN_NAME").toLowerCase());
			}
		} catch (SQLException e) {
			throw new DAOException(e.getMessage(), e);
		} finally {
			if (pm != null)
				pm.release();
		}
		if (cols.isEmpty())
			throw new DAOException("no table " + table);
		COLUMNS.put(table.toLowerCase(), cols);
		return cols;
	}
}

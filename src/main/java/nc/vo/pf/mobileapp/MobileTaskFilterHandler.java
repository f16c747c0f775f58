/*
 * Turns the cached XML exclusion config into SQL fragments that drop bill types from workflow task
 * queries. getInSqlWithWfWork builds separate "and pk_billtype not in" clauses through InSqlUtil,
 * and it expands configured bill types to their child types through bd_billtype. getInSqlWithWfIns
 * builds one "billtype not in" list from the codes alone. Both expand modules to their bill types
 * with a query. The getFinalSql methods splice those fragments into a caller's SQL and put a fixed
 * sort at the end.
 */
package nc.vo.pf.mobileapp;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.AnyTypePermission;

import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pf.sql.InSqlUtil;
import nc.vo.pub.BusinessException;

public class MobileTaskFilterHandler {
	static final String CONFIG_FILE = RuntimeEnv.getInstance().getNCHome()
			+ "/modules/riart/config/mobiletask/task_filter_config.xml";

	private static MobileTaskFilterConfig mobileTaskFilterConfig;

	/**
	 * Plain substring searched for in the caller's SQL; everything from its first occurrence
	 * onward is replaced.
	 */
	private static final String HAS_ORDER_BY = "order";

	
	/**
	 * Returns null when no config is loaded or no section gives a clause. Otherwise it joins up to
	 * three clauses in the order module, bill type, transaction type. Query failures propagate as
	 * BusinessException.
	 */
	public static String getInSqlWithWfWork() throws BusinessException {

		MobileTaskFilterConfig config = getMobileTaskFilterConfig();
		if (config != null) {
			String returnSql = null;
			String moduleSql = null;
			String billtypeSql = null;
			String transtypeSql = null;
			// Stays null until the module query returns rows, then holds those bill types, so the
			// bill-type section quotes only codes that modules do not already cover.
			List<String> moduleHasBill = null;
			
			if (!ArrayUtil.isNull(config.getModules())) {
				// With modules SO and PO, the query reads systemcode in ('SO','PO'); moduleHasBill
				// is still null here, so no code is skipped.
				String sql = "select pk_billtypecode from bd_billtype where systemcode in ("
						+ createConditionSql(config.getModules(),moduleHasBill) 
						+ ")";
				IUAPQueryBS qry = (IUAPQueryBS) NCLocator.getInstance()
						.lookup(IUAPQueryBS.class);
				List<String> billtypeList = (List<String>) qry.executeQuery(
						sql, new ColumnListProcessor());
				// An empty result leaves both moduleSql and moduleHasBill null, so the module
				// section adds nothing.
				if (billtypeList != null && billtypeList.size()>0) {
					moduleHasBill = billtypeList; 
					String tempsql = InSqlUtil
							.buildInSql("pk_billtype", "and", "not in",
									billtypeList
											.toArray(new String[billtypeList
													.size()]));
					moduleSql = " and  " + tempsql;
				}
			}
			if (!StringUtil.isEmptyWithTrim(moduleSql)) {
				returnSql = moduleSql;
			}

			// If every configured bill type is already among the module's bill types, the
			// condition list is empty and this section is skipped, which avoids an empty in ().
			if (!ArrayUtil.isNull(config.getBilltypes())
					&& !StringUtil.isEmptyWithTrim(createConditionSql(config.getBilltypes(), moduleHasBill))) {
				// Matches the configured types and also any type whose parentbilltype is one of
				// them, so those children are excluded as well.
				String sql = "select pk_billtypecode from bd_billtype where parentbilltype in ("
						+ createConditionSql(config.getBilltypes(),moduleHasBill)
						+ ") or pk_billtypecode in ("
						+ createConditionSql(config.getBilltypes(),moduleHasBill) + ")";
				IUAPQueryBS qry = (IUAPQueryBS) NCLocator.getInstance()
						.lookup(IUAPQueryBS.class);
				List<String> billtypeList = (List<String>) qry.executeQuery(
						sql, new ColumnListProcessor());
				String tempsql = InSqlUtil
						.buildInSql("pk_billtype", "and", "not in",
								billtypeList.toArray(new String[billtypeList
										.size()]));
				if (!StringUtil.isEmptyWithTrim(tempsql)) {
					billtypeSql = " and " + tempsql;
				}
			}
			// Appends to the module clause when there is one, or else starts the result; a blank
			// bill-type clause leaves returnSql as it was.
			if (!StringUtil.isEmptyWithTrim(billtypeSql)
					&& !StringUtil.isEmptyWithTrim(returnSql)) {
				returnSql = returnSql + billtypeSql;
			} else if (!StringUtil.isEmptyWithTrim(billtypeSql)
					&& StringUtil.isEmptyWithTrim(returnSql)) {
				returnSql = billtypeSql;
			}

			// Transaction types are neither checked against moduleHasBill nor expanded; each
			// configured code enters the list as written.
			if (!ArrayUtil.isNull(config.getTranstypes())) {
				String tempsql;
				tempsql = InSqlUtil.buildInSql("pk_billtype", "and",
						"not in", config.getTranstypes());
				if (!StringUtil.isEmptyWithTrim(tempsql)) {
					transtypeSql = " and " + tempsql;
				}
			}
			if (!StringUtil.isEmptyWithTrim(transtypeSql)
					&& !StringUtil.isEmptyWithTrim(returnSql)) {
				returnSql = returnSql + transtypeSql;
			} else if (!StringUtil.isEmptyWithTrim(transtypeSql)
					&& StringUtil.isEmptyWithTrim(returnSql)) {
				returnSql = transtypeSql;
			}
			return returnSql;
		}
		return null;
	}

	/**
	 * Quotes each code and skips those already in list, giving for example "'A','B'". If every
	 * code is skipped, or codes is empty, an empty string is returned.
	 */
	public static String createConditionSql(String[] codes,List<String> list) {
		StringBuilder sb = new StringBuilder(); 
		for (Object code : codes) {
			if(list == null){
				sb.append("'" + code + "',");
			}else{
				// contains uses equals, so matching is exact and case-sensitive.
				if(!list.contains(code)){
					sb.append("'" + code + "',");
				}
			}
		}
		if (sb.length() > 0) {
			// Drops the trailing comma after the last quoted code; when nothing was appended there
			// is no comma to drop.
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	/**
	 * Without the order marker, the clauses are appended to the end of sql. With it, the text from
	 * the first "order" onward is replaced by the clauses plus "order by senddate desc", so the
	 * caller's own sort is lost. For example, "... where x=1 order by ts" becomes "... where x=1 "
	 * + clauses + " order by senddate desc". sql must be non-null whenever clauses exist.
	 */
	public static String getFinalSqlWithWfWork(String sql) throws BusinessException {
		try {
			String insql = getInSqlWithWfWork();
			// A null clause set returns sql unchanged.
			if (insql != null) {
				if (sql.contains(HAS_ORDER_BY)) {
					sql = sql.substring(0, sql.indexOf(HAS_ORDER_BY)) + insql
							+ " order by senddate desc";
				} else {
					sql = sql + insql;
				}
			}
		} catch (BusinessException e) {
			// Rewraps with the same message and keeps the original exception as the cause.
			throw new BusinessException(e.getMessage(), e);
		}
		return sql;
	}

	/**
	 * Splices the same way as getFinalSqlWithWfWork, but uses the instance list and a fixed "order
	 * by startts desc".
	 */
	public static String getFinalSqlWithWfIns(String sql) throws BusinessException {
		try {
			String insql = getInSqlWithWfIns();
			if (insql != null) {
				if (sql.contains(HAS_ORDER_BY)) {
					sql = sql.substring(0, sql.indexOf(HAS_ORDER_BY)) + insql
							+ " order by startts desc";
				} else {
					sql = sql + insql;
				}
			}
		} catch (BusinessException e) {
			throw new BusinessException(e.getMessage(),e);
		}
		return sql;
	}

	private static XStream getAliasXstream() {
		XStream xs = new XStream();
		xs.addPermission(AnyTypePermission.ANY);
		// The root element must be mobiletaskfilter; its child elements map onto the array fields
		// by name.
		xs.alias("mobiletaskfilter", MobileTaskFilterConfig.class);
		return xs;
	}

	/**
	 * Caches the config only after a successful read. A missing or unreadable file is logged and
	 * null is returned, so both SQL builders return null and the next call retries.
	 */
	public static synchronized MobileTaskFilterConfig getMobileTaskFilterConfig() {
		if (mobileTaskFilterConfig != null)
			return mobileTaskFilterConfig;
		XStream xs = getAliasXstream();
		FileReader fr = null;
		try {
			fr = new FileReader(CONFIG_FILE);
			mobileTaskFilterConfig = (MobileTaskFilterConfig) xs.fromXML(fr);
		} catch (IOException e) {
			Logger.error(e.getMessage(), e);
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
					Logger.error(e.getMessage(), e);
				}
			}
		}
		return mobileTaskFilterConfig;
	}

	/**
	 * Builds a single "and billtype not in (" list by appending each present section, so the
	 * closing parenthesis is added once after the last section.
	 */
	public static String getInSqlWithWfIns() throws BusinessException {
		MobileTaskFilterConfig config = getMobileTaskFilterConfig();
		if (config != null) {
			String moduleSql = null;
			String billtypeSql = null;
			String transtypeSql = null;
			List<String> moduleHasBill = null;
			if (!ArrayUtil.isNull(config.getModules())) {
				String sql = "select pk_billtypecode from bd_billtype where systemcode in ("
						+ createConditionSql(config.getModules(),moduleHasBill)
						+ ")";
				IUAPQueryBS qry = (IUAPQueryBS) NCLocator.getInstance()
						.lookup(IUAPQueryBS.class);
				List<String> billtypeList = (List<String>) qry.executeQuery(
						sql, new ColumnListProcessor());
				if (billtypeList != null && billtypeList.size() > 0) {
					moduleHasBill = billtypeList;
					// Passing null quotes every returned code, and the list is left open so later
					// sections can extend it.
					String tempsql = createConditionSql(
								billtypeList.toArray(new String[billtypeList
										.size()]),null);
					moduleSql = " and billtype not in ( " + tempsql;
				}
			}
			// Example: modules give A and B, and bill types B and C leave only 'C' after skipping.
			// The list becomes " and billtype not in ( 'A','B','C'". With no new codes the module
			// list stays as it is, and without a module list a new list is opened.
			if (!ArrayUtil.isNull(config.getBilltypes())) {
				String tempsql = createConditionSql(config.getBilltypes(), moduleHasBill);
				if (StringUtil.isEmptyWithTrim(tempsql)) {
					billtypeSql = moduleSql;
				} else if (!StringUtil.isEmptyWithTrim(moduleSql)) {
					billtypeSql = moduleSql + "," + tempsql;
				} else {
					billtypeSql = " and billtype not in (" + tempsql;
				}
			} else {
				// With no bill types configured, the module list passes through unchanged, which
				// may be null.
				billtypeSql = moduleSql;
			}
			if (!ArrayUtil.isNull(config.getTranstypes())) {
				// Unlike getInSqlWithWfWork, transaction types already among the module's bill
				// types are skipped here, and no parentbilltype expansion happens anywhere in this
				// method.
				String tempsql = createConditionSql(config.getTranstypes(),moduleHasBill);
				if (StringUtil.isEmptyWithTrim(tempsql)) {
					transtypeSql = billtypeSql;
				} else if (!StringUtil.isEmptyWithTrim(billtypeSql)) {
					transtypeSql = billtypeSql + "," + tempsql;
				} else {
					transtypeSql = " and billtype not in (" + tempsql;
				}
			} else {
				transtypeSql = billtypeSql;
			}
			// The list holds every present section; null when nothing applies.
			return StringUtil.isEmptyWithTrim(transtypeSql) ? null : transtypeSql + ")";
		}
		return null;
	}

}

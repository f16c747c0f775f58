/*
 * Builds SQL condition fragments for finding conversion formula rows in pub_vochange, picks the
 * best-fitting formula among candidates, and copies or upgrades formulas for a group. For copying,
 * copyGroupExchangeVO first asks queryNotNeedCopiedVOChange which keys to skip, inserts the header
 * VOs with fresh keys, then uses the old-to-new key map to re-point and insert ExchangeRuleVO and
 * ExchangeSplitVO children. Upgrading child rows takes two calls in order:
 * fillUpgradeVOChangeChildSets fills two maps keyed by the preset formula's pk_vochange, and
 * processUpgradeVOChangeChild later reads those maps to delete and insert rows under the group
 * formula. For matching, getMostMatchExchangeVO filters candidates by bill and transaction types,
 * then getMostExactExchangeVO folds the survivors through isLastSuitable. No state is kept between
 * calls; data moves only through arguments and the database.
 */
package nc.vo.pf.change;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.core.util.ObjectCreator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.impl.pubapp.pattern.database.IDExQueryBuilder;
import nc.itf.uap.IUAPQueryBS;
import nc.itf.uap.pf.IPFExchangeUpgradeEx;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.generator.SequenceGenerator;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.jdbc.framework.util.SQLHelper;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pf.pub.util.SQLUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.VOStatus;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.uap.pf.PFBusinessException;

import uap.apppf.util.SQLTransferMeaningUtil;

public class PFExchangeUtil {

	/**
	 * 获取单据类型的精确匹配转换公式的sql, 包含别名
	 * 
	 * @param srcTableName
	 * @param destTableName
	 * @return
	 */
	public static String getStrictMatchByTypeSQL(String srcTableName,
			String destTableName) {
		// Yields an equality join on all four type columns between the two aliases, e.g.
		// "a.src_billtype = b.src_billtype and ... a.dest_transtype = b.dest_transtype"; under SQL
		// equality, a row whose column is NULL on both sides does not match.
		return " " + srcTableName + ".src_billtype = " + destTableName
				+ ".src_billtype" + " and " + srcTableName + ".src_transtype = "
				+ destTableName + ".src_transtype" + " and " + srcTableName
				+ ".dest_billtype = "
				+ destTableName + ".dest_billtype" + " and " + srcTableName
				+ ".dest_transtype = " + destTableName + ".dest_transtype ";
	}

	/**
	 * 查询所有集团定义在产品下但是不需要复制的公式
	 * 
	 * @param destPk_group
	 * @param productCode
	 * @return
	 * @throws DbException
	 */
	public static ArrayList<String> queryNotNeedCopiedVOChange(
			String destPk_group, String productCode) throws DbException {

		// Self-join: picks global-scope rows a (pk_group in the global set or '~', no business
		// type) for which the target group b already has a formula with the same four types;
		// distinct is needed because several b rows can match one a.
		String sql = "select distinct a.pk_vochange from pub_vochange a, pub_vochange b "
				+ " where a.DEST_BILLTYPE=b.DEST_BILLTYPE "
				+ " and a.DEST_TRANSTYPE=b.DEST_TRANSTYPE "
				+ " and a.SRC_BILLTYPE=b.SRC_BILLTYPE "
				+ " and a.SRC_TRANSTYPE=b.SRC_TRANSTYPE "
				+ " and a.PK_BUSITYPE='~' "
				+ " and (a.PK_GROUP "
				+ SQLUtil.getGlobalInSQL()
				+ " or a.PK_GROUP ='~') and b.PK_GROUP='"
				+ SQLTransferMeaningUtil.tmsql(destPk_group)
				+ "' ";
		// The product filter is added only for a non-blank code and restricts a by the system code
		// of its destination bill type.
		if (StringUtil.isEmptyWithTrim(productCode) == false) {
			sql += " and " + PFExchangeUtil.getProductExchangeSQL(productCode,
					"a");
		}

		PersistenceManager persist = null;
		ArrayList<String> lResult = null;
		try {
			// The session is released in finally, so a failing query still frees the persistence
			// manager before the DbException propagates.
			persist = PersistenceManager.getInstance();
			JdbcSession jdbc = persist.getJdbcSession();
			lResult = (ArrayList<String>) jdbc.executeQuery(sql,
					new ColumnListProcessor());
		} finally {
			if (persist != null)
				persist.release();
		}
		return lResult;
	}

	/**
	 * 复制集团公式
	 * 
	 * @param destPk_group
	 * @param productCode
	 * @param preExchangeVOs
	 * @param htCopiedBusitype
	 * @throws PFBusinessException
	 */
	public static void copyGroupExchangeVO(String destPk_group,
			String productCode, Collection<ExchangeVO> preExchangeVOs,
			Hashtable<String, String> htCopiedBusitype)
			throws PFBusinessException {

		// 查询出所有集团定义在产品下但是不需要复制的公式
		ArrayList<String> notNeedCopied = null;
		try {
			notNeedCopied = queryNotNeedCopiedVOChange(destPk_group,
					productCode);
		} catch (DbException e) {
			Logger.error(e);
			throw new PFBusinessException(e.getMessage(), e);
		}

		boolean needFilter = false;
		if (notNeedCopied != null && notNeedCopied.size() > 0) {
			needFilter = true;
		}
		// 对查询到的公式进行去空格处理
		Set<String> notNeedCopiedTrimed = new HashSet<String>();
		if (needFilter) {
			for (String pk : notNeedCopied) {
				// Null keys become "" so that trim cannot throw; an empty key can then only match
				// another blank key.
				pk = pk == null ? "" : pk;
				notNeedCopiedTrimed.add(pk.trim());
			}
		}

		ArrayList alNeedCopied = new ArrayList();
		ArrayList<String> alOldPKs = new ArrayList();

		Hashtable<String, String> htCopiedVOChange = new Hashtable();

		// 复制公式
		Iterator<ExchangeVO> iter = preExchangeVOs.iterator();
		while (iter.hasNext()) {
			ExchangeVO exchangeVO = iter.next();
			// Formulas with a business type are copied only if that business type was copied too,
			// and they take its new key; otherwise they are skipped. Blank business types, or a
			// null map, fall through to the skip-set filter.
			if (!StringUtil.isEmptyWithTrim(exchangeVO.getPk_busitype())
					&& htCopiedBusitype != null) {
				String newBusitype = htCopiedBusitype.get(exchangeVO
						.getPk_busitype());
				if (newBusitype == null) {
					continue;
				} else {
					exchangeVO.setPk_busitype(newBusitype);
				}
			} else if (needFilter) {
				// While filtering, a formula with a null pk_vochange is skipped as well, since it
				// cannot be checked against the set.
				if (exchangeVO.getPk_vochange() == null
						|| notNeedCopiedTrimed.contains(exchangeVO
								.getPk_vochange().trim()) == true) {
					// 过滤掉全局公式和产品下但是不需要复制的公式
					continue;
				}
			}
			// Mutates the caller's VOs: the group is reassigned and the key cleared so that
			// insertVOList assigns a new one. The old key is stored at the same index as the VO in
			// alNeedCopied.
			exchangeVO.setPk_group(destPk_group);
			alOldPKs.add(exchangeVO.getPrimaryKey());
			exchangeVO.setPrimaryKey(null);
			alNeedCopied.add(exchangeVO);
		}
		if (alNeedCopied.size() > 0) {
			BaseDAO dao = new BaseDAO();
			try {
				String[] newPKs = dao.insertVOList(alNeedCopied);
				// Relies on newPKs being in input order: old keys K1,K2 and new keys N1,N2 give
				// K1→N1 and K2→N2, which is the map later used to re-parent child rows.
				for (int i = 0; i < (newPKs == null ? 0 : newPKs.length); i++) {
					htCopiedVOChange.put(alOldPKs.get(i), newPKs[i]);
				}
				// One IN condition over the old header keys serves both the rule and the split
				// queries below.
				IDExQueryBuilder builder = new IDExQueryBuilder(
						"temp_vochangeb_"); //$NON-NLS-1$
				String inSql;
				inSql = builder.buildSQL("pk_vochange", alOldPKs
						.toArray(new String[alOldPKs.size()]));

				// The list is reused for each child batch, so it must be cleared before it is
				// refilled.
				alNeedCopied.clear();
				Collection<ExchangeRuleVO> coChangeRule = dao
						.retrieveByClause(ExchangeRuleVO.class, inSql);
				Iterator<ExchangeRuleVO> iter1 = coChangeRule.iterator();
				while (iter1.hasNext()) {
					ExchangeRuleVO exchangeRuleVO = iter1.next();
					String oldPkChange = exchangeRuleVO.getPk_vochange();
					String newPkChange = htCopiedVOChange.get(oldPkChange);
					// Child rows whose parent was not copied get no new parent key and are left
					// out.
					if (newPkChange == null) {
						continue;
					} else {
						exchangeRuleVO.setPk_vochange(newPkChange);
					}

					exchangeRuleVO.setPrimaryKey(null);
					alNeedCopied.add(exchangeRuleVO);
				}

				dao.insertVOList(alNeedCopied);

				alNeedCopied.clear();
				Collection<ExchangeSplitVO> coChangeSplit = dao
						.retrieveByClause(ExchangeSplitVO.class, inSql);
				Iterator<ExchangeSplitVO> iter2 = coChangeSplit.iterator();
				while (iter2.hasNext()) {
					ExchangeSplitVO exchangeSplitVO = iter2.next();
					String oldPkChange = exchangeSplitVO.getPk_vochange();
					String newPkChange = htCopiedVOChange.get(oldPkChange);
					if (newPkChange == null) {
						continue;
					} else {
						exchangeSplitVO.setPk_vochange(newPkChange);
					}

					exchangeSplitVO.setPrimaryKey(null);
					alNeedCopied.add(exchangeSplitVO);
				}

				dao.insertVOList(alNeedCopied);
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
				throw new PFBusinessException(e.getMessage(), e);
			}
		}
	}

	/**
	 * 获取历史公式升级类
	 * 
	 * @param exchangeVO
	 * @return
	 * @throws PFBusinessException
	 */
	public static IPFExchangeUpgradeEx getExchangeUpgradeEx(
			ExchangeVO exchangeVO) throws PFBusinessException {
		IPFExchangeUpgradeEx upgradeEx = null;
		String upgradeClazz = exchangeVO.getUpgradeexclass();
		Logger.error("upgradeClazz===================" + upgradeClazz);
		Throwable thr = null;
		// A blank class name, or the literal text "null", skips every attempt, and the method
		// returns null without error.
		if (null != upgradeClazz && !"".equals(upgradeClazz.trim())
				&& !"null".equals(upgradeClazz)) {
			// Tries each system code of the formula's bill types as a module for ObjectCreator;
			// the first non-null instance wins, and every failure is logged and kept in thr.
			String[] modules = getModules(exchangeVO);
			for (String module : modules) {
				Logger.error("module===================" + module);
				try {
					upgradeEx = (IPFExchangeUpgradeEx) ObjectCreator
							.newInstance(module, upgradeClazz);
					if (upgradeEx != null) {
						break;
					}
				} catch (Exception e) {
					Logger.error(e.getMessage(), e);
					thr = e;
				}
			}
			// Fallback when no module produced an instance: load the class by name and call its
			// no-argument constructor.
			if (upgradeEx == null) {
				try {
					Class<? extends IPFExchangeUpgradeEx> upgradeExClass = (Class<? extends IPFExchangeUpgradeEx>) Class
							.forName(exchangeVO.getUpgradeexclass());
					Logger.error("upgradeExClass===================" + upgradeExClass);
					upgradeEx = upgradeExClass.newInstance();
					Logger.error("upgradeEx===================" + upgradeEx);
				} catch (Exception e) {
					Logger.error(e.getMessage(), e);
					thr = e;
				}
			}
		}
		if (upgradeEx != null) {
			return upgradeEx;
		} else {
			// Throws with the last recorded failure only when nothing was created; with no failure
			// and no instance the caller gets null.
			if (thr != null) {
				String message = "instantiate upgradeExClass="
						+ upgradeClazz
						+ " encountered (several) problem(s): "
						+ thr.getMessage()
						+ ", please refer to the logfile for detail";
				throw new PFBusinessException(message, thr);
			} else {
				return null;
			}
		}
	}

	/**
	 * The set drops a duplicate when source and destination share a system code. A bill type
	 * missing from the cache adds nothing, so the array can be empty. HashSet order means the
	 * module tried first is not fixed.
	 */
	private static String[] getModules(ExchangeVO exchangevo) {
		Set<String> moduleSet = new HashSet<String>();
		BilltypeVO src = PfDataCache.getBillType(exchangevo.getSrc_billtype());
		if (src != null) {
			moduleSet.add(src.getSystemcode());
		}
		BilltypeVO dest = PfDataCache
				.getBillType(exchangevo.getDest_billtype());
		if (dest != null) {
			moduleSet.add(dest.getSystemcode());
		}
		return moduleSet.toArray(new String[0]);
	}
	
	/**
	 * 处理转换公式表体
	 * 
	 * @param <T>
	 * @param matchPreExchangeVO
	 * @param oldGroupExchangeVO
	 * @param childTableName
	 * @param mapAddChildren
	 * @param mapDeleteChildrenInSQL
	 * @throws DAOException
	 */
	public static <T extends SuperVO> void processUpgradeVOChangeChild(
			ExchangeVO matchPreExchangeVO, ExchangeVO oldGroupExchangeVO,
			String childTableName, Map<String, Collection<T>> mapAddChildren,
			Map<String, String> mapDeleteChildrenInSQL,
			SequenceGenerator pkGenerator) throws DAOException {
		// Both maps are keyed by the preset formula's pk_vochange, while the rows deleted and
		// inserted belong to oldGroupExchangeVO's pk_vochange.
		BaseDAO baseDAO = new BaseDAO();
		// 删除子表
		String inSql = mapDeleteChildrenInSQL.get(matchPreExchangeVO
				.getPk_vochange());
		// Deleting first matters because the IN list also holds the compare values of the rows
		// about to be added, so old group rows with those values are replaced rather than
		// duplicated. With no map entry, nothing is deleted.
		if (StringUtil.isEmptyWithTrim(inSql) == false) {
			String deleteSQL = " delete from " + childTableName
					+ " where pk_vochange = '"
					+ oldGroupExchangeVO.getPk_vochange() + "' and " + inSql;
			baseDAO.executeUpdate(deleteSQL);
		}
		// 新增子表
		Collection<T> addChildrenVOs = mapAddChildren.get(matchPreExchangeVO
				.getPk_vochange());
		if (addChildrenVOs != null && addChildrenVOs.size() > 0) {
			List<T> groupAddChildrenVOs = new ArrayList<T>();
			for (Object objAddChildVO : addChildrenVOs) {
				@SuppressWarnings("unchecked")
				T addChildVO = (T) objAddChildVO;
				@SuppressWarnings("unchecked")
				T groupAddChildVO = (T) addChildVO.clone();
				// Each added row is a clone with a freshly generated key, re-parented to the group
				// formula. Split rows are forced to selected, and status NEW plus
				// insertVOArrayWithPK keep these generated keys.
				groupAddChildVO.setPrimaryKey(pkGenerator
						.generate(SQLHelper.getCorpPk()));
				groupAddChildVO.setAttributeValue("pk_vochange",
						oldGroupExchangeVO.getPk_vochange());
				if (addChildVO instanceof ExchangeSplitVO)
					((ExchangeSplitVO) groupAddChildVO)
							.setSelected(UFBoolean.TRUE);
				// 修改为新增状态
				groupAddChildVO.setStatus(VOStatus.NEW);
				groupAddChildrenVOs.add(groupAddChildVO);
			}
			String[] pks = baseDAO.insertVOArrayWithPK(groupAddChildrenVOs
					.toArray(new SuperVO[groupAddChildrenVOs.size()]));
			Logger.error("=============pks===================" + pks.toString());
		}
	}

	/**
	 * 填充集团转换公式表子表删除和新增的VO以及删除DML，对具体的表体字段不进行比较
	 * 
	 * @param <T>
	 * @param newPreExchangeVO
	 * @param oldExchangeVO
	 * @param childClass
	 * @param compareChildField
	 * @param ignoreCompareValues
	 * @param oldVOChangeChildTableName
	 * @param addWhereSQL
	 * @param mapAddChildren
	 * @param deleteWhereSQL
	 * @param mapDeleteChildrenInSQL
	 * @throws BusinessException
	 */
	public static <T extends SuperVO> void fillUpgradeVOChangeChildSets(
			ExchangeVO newPreExchangeVO, ExchangeVO oldExchangeVO,
			Class<T> childClass, String compareChildField,
			String[] ignoreCompareValues, String oldVOChangeChildTableName,
			String addWhereSQL, Map<String, Collection<T>> mapAddChildren,
			String deleteWhereSQL, Map<String, String> mapDeleteChildrenInSQL)
			throws BusinessException {
		BaseDAO baseDAO = new BaseDAO();

		Set<String> ignoreCompareValueSet = ArrayUtil
				.convertToSet(ignoreCompareValues);

		String addChildrenSQL = " pk_vochange = '"
				+ newPreExchangeVO.getPk_vochange() + "'";
		if (!StringUtil.isEmptyWithTrim(addWhereSQL)) {
			addChildrenSQL += " and " + addWhereSQL;
		}
		// Add candidates are the new preset formula's child rows, optionally narrowed by
		// addWhereSQL and read through the remote query service.
		Collection<T> addChildren = getUAPQueryBS().retrieveByClause(
				childClass, addChildrenSQL);
		Logger.error("=============addChildren.size===================" + addChildren.size());
		if (addChildren != null && addChildren.size() > 0) {
			// Rows whose compare field value is in the ignore set are dropped from the add set.
			// The map entry is still written when filtering leaves the collection empty.
			if (ignoreCompareValueSet != null
					&& ignoreCompareValueSet.size() > 0) {
				Collection<T> addChildrenAfterIgnore = new ArrayList<T>();
				for (Object objAddChild : addChildren) {
					@SuppressWarnings("unchecked")
					T addChild = (T) objAddChild;
					String compareAttr = (String) addChild
							.getAttributeValue(compareChildField);
					if (!ignoreCompareValueSet.contains(compareAttr)) {
						addChildrenAfterIgnore.add(addChild);
					}
				}
				addChildren = addChildrenAfterIgnore;
			}
			mapAddChildren.put(newPreExchangeVO.getPk_vochange(), addChildren);
		}

		// 注意过滤上删掉的也应该来源于历史表
		String deleteChildSQL = " select * from " + oldVOChangeChildTableName
				+ " where pk_vochange = '"
				+ oldExchangeVO.getPk_vochange() + "'";
		if (!StringUtil.isEmptyWithTrim(deleteWhereSQL)) {
			deleteChildSQL += " and " + deleteWhereSQL;
		}
		// 收集历史子表及新增子表的比较属性，用于生成删除条件
		@SuppressWarnings("unchecked")
		List<T> deleteChildren = (List<T>) baseDAO.executeQuery(deleteChildSQL,
				new BeanListProcessor(childClass));
		// Old rows come from the history child table under the old formula, narrowed by
		// deleteWhereSQL; their compare values, minus ignored ones, start the delete list.
		List<String> deleteChildAttrs = new ArrayList<String>(
				deleteChildren.size());
		if (deleteChildren != null && deleteChildren.size() > 0) {
			for (Object objExchangeChildVO : deleteChildren) {
				@SuppressWarnings("unchecked")
				T exchangeChildVO = (T) objExchangeChildVO;
				String deleteCompareAttr = (String) exchangeChildVO
						.getAttributeValue(compareChildField);
				if (ignoreCompareValueSet != null
						&& ignoreCompareValueSet.contains(deleteCompareAttr)) {
					continue;
				}
				deleteChildAttrs.add(deleteCompareAttr);
			}
		}
		// The add rows' values join the delete list. Example: old values A, B, X with X ignored,
		// and new values B, C, give IN(A,B,B,C), so X survives while B and C are deleted and then
		// re-inserted.
		if (addChildren != null && addChildren.size() > 0) {
			for (Object objAddChild : addChildren) {
				@SuppressWarnings("unchecked")
				T addChild = (T) objAddChild;
				String addCompareAttr = (String) addChild
						.getAttributeValue(compareChildField);
				deleteChildAttrs.add(addCompareAttr);
			}
		}

		// No map entry is written when both lists are empty, which makes
		// processUpgradeVOChangeChild skip its delete.
		if (deleteChildAttrs.size() > 0) {
			String inSQL = SQLUtil.buildSqlForIn(compareChildField,
					deleteChildAttrs.toArray(new String[deleteChildren.size()]));
			mapDeleteChildrenInSQL.put(newPreExchangeVO.getPk_vochange(),
					inSQL);
		}

	}

	/**
	 * Looks the service up anew on each call rather than caching it.
	 */
	public static IUAPQueryBS getUAPQueryBS() {
		return (IUAPQueryBS) NCLocator.getInstance().lookup(
				IUAPQueryBS.class);
	}

	/**
	 * 生成产品对应的公式的 SQL，按 DEST_BILLTYPE 所属产品过滤
	 * 
	 * @param productCode
	 * @param voChangeAlias
	 * @return
	 */
	public static String getProductExchangeSQL(String productCode,
			String voChangeAlias) {
		// A blank alias falls back to the bare table name. Example: alias "a" and product P give
		// "exists (select 1 from bd_billtype b where a.dest_billtype = b.pk_billtypecode and
		// b.systemcode = 'P')".
		return " exists (select 1 from bd_billtype b where "
				+ (StringUtil.isEmptyWithTrim(voChangeAlias) ? "pub_vochange"
						: voChangeAlias)
				+ ".dest_billtype = b.pk_billtypecode "
				+ " and b.systemcode = '" + SQLTransferMeaningUtil.tmsql(productCode) + "')";
	}

	/**
	 * 生成查询预置转换公式的 SQL ，先按产品过滤，然后判断全局、集团的范围
	 * 
	 * @param productCode
	 * @param withBusiType
	 * @return
	 */
	public static String getProductPreExchangeCondSQL(String productCode,
			boolean withBusiType) {
		// Passes a null alias, so the enclosing query must expose pub_vochange under its own table
		// name.
		return " pk_group " + SQLUtil.getGlobalInSQL()
				+ (withBusiType ? " and pk_busitype = '~' " : "") + " and "
				+ getProductExchangeSQL(productCode, null);
	}

	/**
	 * 生成查询预置转换公式的 SQL ，按全局、集团过滤
	 * 
	 * @param withBusiType
	 * @return
	 */
	public static String getPreExchangeCondSQL(boolean withBusiType) {
		return " pk_group " + SQLUtil.getGlobalInSQL()
				+ (withBusiType ? " and pk_busitype = '~' " : "");
	}

	/**
	 * 生成查询预置转换公式的 SQL. 可以模糊匹配单据类型、交易类型
	 * 
	 * @param srcType
	 *            单据类型/交易类型
	 * @param destType
	 *            单据类型/交易类型
	 * @return
	 */
	public static String getBlurMatchExchangeByBillTypeSQL(String srcType,
			String destType) {
		// Each code is resolved to its real bill type and passed as a transaction type only when
		// it is one; otherwise the transaction slot is null.
		String srcBilltype = PfUtilBaseTools.getRealBilltype(srcType);
		String destBilltype = PfUtilBaseTools.getRealBilltype(destType);
		return getBlurMatchExchangeByBillTypeSQL(srcBilltype,
				PfUtilBaseTools.isTranstype(srcType) ? srcType : null,
				destBilltype, PfUtilBaseTools.isTranstype(destType) ? destType
						: null);
	}

	public static String getBlurMatchExchangeByBillTypeSQL(String srcType,
			String destType, String pk_group) {
		// Same as the two-argument form, but the real bill type is resolved within the given
		// group.
		String srcBilltype = PfUtilBaseTools.getRealBilltypeByGroup(pk_group,
				srcType);
		String destBilltype = PfUtilBaseTools.getRealBilltypeByGroup(pk_group,
				destType);
		return getBlurMatchExchangeByBillTypeSQL(srcBilltype,
				PfUtilBaseTools.isTranstype(srcType) ? srcType : null,
				destBilltype, PfUtilBaseTools.isTranstype(destType) ? destType
						: null);
	}

	/**
	 * 生成查询预置转换公式的 SQL. 可以模糊匹配单据类型、交易类型
	 * 
	 * @param srcBillType
	 *            单据类型
	 * @param srcTransType
	 *            交易类型
	 * @param destBillType
	 *            单据类型
	 * @param destTransType
	 *            交易类型
	 * @return
	 */
	public static String getBlurMatchExchangeByBillTypeSQL(String srcBillType,
			String srcTransType, String destBillType, String destTransType) {
		// srcType and destType take the transaction type when it is present, else the bill type.
		// The result starts with " and ", so it is appended to an existing condition, and isnull
		// makes NULL transaction columns count as '~'.
		String srcType = !StringUtil.isEmptyWithTrim(srcTransType) ? srcTransType
				: srcBillType;
		String destType = !StringUtil.isEmptyWithTrim(destTransType) ? destTransType
				: destBillType;
		// 按照单据匹配一对一的预置公式
		String bill2billSql = "(src_billtype='"
				+ SQLTransferMeaningUtil.tmsql(srcBillType)
				+ "' and isnull(src_transtype,'~')='~' and dest_billtype='"
				+ SQLTransferMeaningUtil.tmsql(destBillType)
				+ "' and isnull(dest_transtype,'~')='~')";
		String typeSql = "";
		if (!StringUtil.isEmptyWithTrim(srcTransType)) {
			// With both transaction types, four alternatives are accepted: trans→trans,
			// trans→bill, bill→trans and the plain bill→bill row.
			if (!StringUtil.isEmptyWithTrim(destTransType)) {// 交易匹配
				String trans2billSql = "(src_transtype='"
						+ SQLTransferMeaningUtil.tmsql(srcType)
						+ "' and dest_billtype='"
						+ SQLTransferMeaningUtil.tmsql(destBillType)
						+ "' and isnull(dest_transtype, '~')='~')";
				String bill2transSql = "(src_billtype='"
						+ SQLTransferMeaningUtil.tmsql(srcBillType)
						+ "' and dest_transtype='"
						+ SQLTransferMeaningUtil.tmsql(destType)
						+ "' and isnull(src_transtype, '~')='~')";

				typeSql += " and ((src_transtype='"
						+ SQLTransferMeaningUtil.tmsql(srcType)
						+ "' and dest_transtype='"
						+ SQLTransferMeaningUtil.tmsql(destType) + "') or "
						+ trans2billSql + "or " + bill2transSql + "or "
						+ bill2billSql + ")";
			} else {// src交易 dest单据
				// Example: source transaction T1 of bill B1 and plain destination bill B2 match
				// rows with src_transtype T1, dest bill B2 and no destination transaction, or the
				// plain B1→B2 row.
				typeSql += " and ((src_transtype='"
						+ SQLTransferMeaningUtil.tmsql(srcType)
						+ "' and dest_billtype='"
						+ SQLTransferMeaningUtil.tmsql(destType)
						+ "' and isnull(dest_transtype,'~')='~') or "
						+ bill2billSql + ")";
			}
		} else if (!StringUtil.isEmptyWithTrim(destTransType)) {// src单据 dest交易
			typeSql += " and ((src_billtype='"
					+ SQLTransferMeaningUtil.tmsql(srcType)
					+ "' and isnull(src_transtype,'~')='~' and dest_transtype='"
					+ SQLTransferMeaningUtil.tmsql(destType) + "') or "
					+ bill2billSql + ")";
		} else {// 单据匹配
			typeSql += " and " + bill2billSql;
		}
		return typeSql;
	}

	/**
	 * 从多个公式中获取一个最优公式，excludeVO 不参与比较。
	 * 先按交易类型的精确程度比较，然后取 pk_group,pk_busitype 最精确的那个。
	 * 
	 * @param exchangeVOs
	 * @param excludeVO
	 * @return
	 */
	public static ExchangeVO getMostExactExchangeVO(
			Collection<ExchangeVO> exchangeVOs, ExchangeVO excludeVO) {

		ExchangeVO resultVO = null;
		// Returns null for an empty collection. The first candidate that is not excluded seeds the
		// result, and later ones replace it only when isLastSuitable says so, so ties keep the
		// earlier one.
		for (Iterator<ExchangeVO> iterator = exchangeVOs.iterator(); iterator
				.hasNext();) {
			ExchangeVO exchangeVO = iterator.next();
			// 排除自身
			if (excludeVO != null
					&& exchangeVO.getPrimaryKey().equals(
							excludeVO.getPrimaryKey())) {
				continue;
			}

			if (resultVO == null) {
				resultVO = exchangeVO;
			}
			if (isLastSuitable(resultVO, exchangeVO) == true) {
				resultVO = exchangeVO;
			}
		}

		return resultVO;
	}

	/**
	 * 判断 exchangeVO 是否比当前的 resultVO 更合适
	 * 
	 * @param resultVO
	 * @param exchangeVO
	 */
	public static boolean isLastSuitable(ExchangeVO resultVO,
			ExchangeVO exchangeVO) {
		// A differing source transaction type decides the outcome: a current result that has one
		// is kept, and a current result without one is replaced. Two different non-blank values
		// also keep the current result.
		if (!isEqual(resultVO.getSrc_transtype(), exchangeVO.getSrc_transtype())) {
			if (!StringUtil.isEmptyWithTrim(resultVO.getSrc_transtype())) {
				return false;
			} else {
				return true;
			}
		}
		if (!isEqual(resultVO.getDest_transtype(), exchangeVO.getDest_transtype())) {
			if (!StringUtil.isEmptyWithTrim(resultVO.getDest_transtype())) {
				return false;
			} else {
				return true;
			}
		}

		// With equal transaction types, a current result that has a business type is never
		// replaced. Without one, it is kept only when it has a group and the candidate's group is
		// blank or that fixed literal. Example: current G1 vs candidate blank gives false; current
		// blank vs G1 gives true.
		if (StringUtil.isEmptyWithTrim(resultVO.getPk_busitype())) {
			if (!StringUtil.isEmptyWithTrim(resultVO.getPk_group())
					&& (StringUtil.isEmptyWithTrim(exchangeVO.getPk_group()) || "global00000000000000"
							.equals(exchangeVO.getPk_group()))) {
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Blank values, whether null or whitespace, equal each other; non-blank values are compared
	 * after trimming, so " T1" equals "T1 ".
	 */
	private static boolean isEqual(String str1, String str2) {
		if (!StringUtil.isEmptyWithTrim(str1)) {
			if (StringUtil.isEmptyWithTrim(str2)) {
				return false;
			}
			return str1.trim().equals(str2.trim());
		} else {
			if (StringUtil.isEmptyWithTrim(str2)) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * 获得与源公式匹配的最好的公式对象
	 * 
	 * @param srcVO
	 * @param destExchangeVOs
	 * @return
	 */
	public static ExchangeVO getMostMatchExchangeVO(ExchangeVO srcVO,
			Collection<ExchangeVO> destExchangeVOs) {
		List<ExchangeVO> blurMatchExchangeVOs = new ArrayList<ExchangeVO>();
		for (Iterator<ExchangeVO> iterator = destExchangeVOs.iterator(); iterator
				.hasNext();) {
			ExchangeVO exchangeVO = iterator.next();

			Logger.error("=============exchangeVO vs srcVO 【1】===================" + exchangeVO.getPk_vochange()+ ":::"  + srcVO.getPk_vochange());

			// Bill types must match exactly, and srcVO's bill types are dereferenced, so they must
			// be non-null.
			if (!srcVO.getSrc_billtype().equals(exchangeVO.getSrc_billtype())
					|| !srcVO.getDest_billtype().equals(
							exchangeVO.getDest_billtype())) {
				continue;
			}
			boolean match = true;
			// 源单据交易类型
			if (!StringUtil.isEmptyWithTrim(srcVO.getSrc_transtype())) {
				match = StringUtil.isEmptyWithTrim(exchangeVO
						.getSrc_transtype())
						|| srcVO.getSrc_transtype().equals(
								exchangeVO.getSrc_transtype());
			} else {
				match = StringUtil.isEmptyWithTrim(exchangeVO.getSrc_transtype());
			}
			// 目标单据交易类型
			if (!StringUtil.isEmptyWithTrim(srcVO.getDest_transtype())) {
				match &= StringUtil.isEmptyWithTrim(exchangeVO
						.getDest_transtype())
						|| srcVO.getDest_transtype().equals(
								exchangeVO.getDest_transtype());
			} else {
				match &= StringUtil.isEmptyWithTrim(exchangeVO.getDest_transtype());
			}
			if (match) {
				blurMatchExchangeVOs.add(exchangeVO);
				Logger.error("=============exchangeVO vs srcVO 【2】===================" + exchangeVO.getPk_vochange()+ ":::"  + srcVO.getPk_vochange());
			}
		}

		// 从多个公式中获取最优公式
		ExchangeVO result = getMostExactExchangeVO(
				blurMatchExchangeVOs, null);

		return result;
	}

	
}

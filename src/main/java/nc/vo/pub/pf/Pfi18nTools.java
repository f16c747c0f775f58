package nc.vo.pub.pf;

import java.util.HashMap;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.pf.pub.PfDataCache;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;

/**
 * Users' languages, and names of bill types, business types, action groups and the like in the
 * current language.
 */
public class Pfi18nTools {

	/**
	 * The language code of the user's content language; the invocation's language when the user
	 * has none.
	 */
	public static String getLangcodeOfUser(String cuserid) throws BusinessException {
		// The key is always in the map, because every given user is pre-filled with the
		// invocation's language.
		return getLangcodesOfUserFromDb(new String[] { cuserid }).get(cuserid);
	}

	/**
	 * User key to language code, for every user given: the user's content language
	 * (sm_user.contentlang, a key of pub_multilang), else the invocation's language.
	 */
	public static HashMap<String, String> getLangcodesOfUserFromDb(String[] cuserids) throws DAOException {
		HashMap<String, String> map = new HashMap<String, String>();
		// No users means no query and an empty map.
		if (cuserids == null || cuserids.length == 0) {
			return map;
		}
		StringBuilder marks = new StringBuilder();
		SQLParameter param = new SQLParameter();
		for (String id : cuserids) {
			// One bound placeholder per user: three users give "?,?,?". A repeated user adds a
			// placeholder but still only one map entry.
			marks.append(marks.length() == 0 ? "?" : ",?");
			param.addParam(id);
			// Pre-filled so that a user with no row, or no content language, keeps the
			// invocation's language.
			map.put(id, InvocationInfoProxy.getInstance().getLangCode());
		}
		String sql = "select u.cuserid, l.langcode from sm_user u join pub_multilang l on u.contentlang = l.pk_multilang"
				+ " where u.cuserid in (" + marks + ")";
		@SuppressWarnings("unchecked")
		List<Object[]> rows = (List<Object[]>) new BaseDAO().executeQuery(sql, param, new ArrayListProcessor());
		for (Object[] row : rows) {
			// A null language code leaves the pre-filled default in place.
			if (row[1] != null) {
				map.put((String) row[0], (String) row[1]);
			}
		}
		return map;
	}

	/** The bill type's name in the current language; the code when the bill type is not known. */
	public static String i18nBilltypeName(String billtype) {
		return i18nBilltypeName(billtype, billtype);
	}

	/** The bill type's name in the current language; the given name when the bill type is not known. */
	public static String i18nBilltypeName(String billtype, String billtypeName) {
		BilltypeVO vo = PfDataCache.getBillType(billtype);
		return vo == null ? billtypeName : vo.getBilltypenameOfCurrLang();
	}

	public static String i18nBilltypeNameByVO(String billtype, BilltypeVO vo) {
		return vo == null ? i18nBilltypeName(billtype) : vo.getBilltypenameOfCurrLang();
	}

	public static String nccloudi18nBilltypeNameByVO(String billtype, BilltypeVO vo) {
		// Like i18nBilltypeNameByVO, but reads getFendeTorBilltypenameOfCurrLang. A null VO still
		// falls back to the cache.
		return vo == null ? i18nBilltypeName(billtype) : vo.getFendeTorBilltypenameOfCurrLang();
	}

	public static String i18nSystemtypeName(String resid, String systypename) {
		// Resolved in the funcode module.
		return NCLangRes4VoTransl.getNCLangRes().getString("funcode", systypename, resid);
	}

	public static String i18nActionGroupName(String billtype, String actionstyle, String actionstyleremark) {
		// The resource id is the bill type and action style joined by '-', so "30" and "2" give
		// "30-2". The remark is the fallback text.
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", billtype + "-" + actionstyle,
				actionstyleremark);
	}

	public static String i18nBusiTypeName(BusitypeVO vo) {
		return PfMultiLangUtil.getSuperVONameOfCurrentLang(vo, "businame");
	}

	/** The group's name in the current language (name, name2 ... name6). */
	public static String i18nWfUserGroupName(WFUserGroupVO vo) {
		return PfMultiLangUtil.getSuperVONameOfCurrentLang(vo, "name");
	}

	/** A custom participant filter's name: its resource text, else its code. */
	public static String i18nParticipantFilter(String filterCode, String billtype) {
		// Looked up in the pfworkflow module by the filter code alone.
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", filterCode);
	}
}

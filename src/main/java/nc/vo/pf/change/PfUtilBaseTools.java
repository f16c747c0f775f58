package nc.vo.pf.change;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Objects;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.pf.pub.PfDataCache;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;

/**
 * Bill type helpers: transaction type to bill type, and the parameters of a flow call.
 */
public class PfUtilBaseTools {

	/** True when the code is a transaction type in the current group. */
	public static boolean isTranstype(String billOrTranstype) {
		// An unknown code has no bill type record and so is never a transaction type.
		return isTranstype(PfDataCache.getBillType(billOrTranstype));
	}

	private static boolean isTranstype(BilltypeVO vo) {
		// Comparing against UFBoolean.TRUE means a null flag counts as false.
		return vo != null && UFBoolean.TRUE.equals(vo.getIstransaction());
	}

	/** The bill type of a transaction type (its parent); any other code as it is. */
	public static String getRealBilltype(String billOrTranstype) {
		return realBilltype(PfDataCache.getBillType(billOrTranstype), billOrTranstype);
	}

	/** As getRealBilltype, with the transaction type read in the given group. */
	public static String getRealBilltypeByGroup(String pk_group, String billOrTranstype) {
		return realBilltype(PfDataCache.getBillTypeInfo(pk_group, billOrTranstype), billOrTranstype);
	}

	private static String realBilltype(BilltypeVO vo, String code) {
		// The code is returned unchanged when the parent is null or blank. A parent that is found
		// is trimmed, for example " X " becomes "X".
		if (isTranstype(vo) && vo.getParentbilltype() != null && vo.getParentbilltype().trim().length() > 0)
			return vo.getParentbilltype().trim();
		return code;
	}

	public static boolean isValueChanged(Object oldValue, Object newValue) {
		// Null-safe: two nulls count as unchanged, and null against a value counts as changed.
		return !Objects.equals(oldValue, newValue);
	}

	/**
	 * The parameters of a flow call on a bill, also kept in hashBilltypeToParavo under the bill type.
	 */
	public static PfParameterVO getVariableValue(String billType, String actionName, AggregatedValueObject billVo,
			AggregatedValueObject[] billVos, Object userObj, Object[] userObjs, String businessType,
			HashMap<?, ?> eParam, Hashtable<String, PfParameterVO> hashBilltypeToParavo) {
		PfParameterVO paraVo = new PfParameterVO();
		paraVo.m_billType = billType;
		paraVo.m_actionName = actionName;
		paraVo.m_preValueVo = billVo;
		// Given no array, a single bill is wrapped as a one-element array. When both are null, the
		// field stays null.
		paraVo.m_preValueVos = billVos != null ? billVos
				: billVo == null ? null : new AggregatedValueObject[] { billVo };
		paraVo.m_userObj = userObj;
		paraVo.m_userObjs = userObjs;
		paraVo.m_businessType = businessType;
		paraVo.m_standHeadVo = billVo == null ? null : billVo.getParentVO();
		// Operator, group and date come from the current invocation, not from the arguments.
		paraVo.m_operator = InvocationInfoProxy.getInstance().getUserId();
		paraVo.m_pkGroup = InvocationInfoProxy.getInstance().getGroupId();
		paraVo.m_currentDate = new UFDate().toString();
		paraVo.m_eParam = eParam;
		// A later call for the same bill type replaces the earlier entry. A null billType or map
		// stores nothing.
		if (hashBilltypeToParavo != null && billType != null)
			hashBilltypeToParavo.put(billType, paraVo);
		return paraVo;
	}
}

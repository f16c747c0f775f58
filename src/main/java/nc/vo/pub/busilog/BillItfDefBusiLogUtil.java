/*
 * Writes one business log entry for an add, edit or delete of a BillItfDefVO. writeBaseLog first
 * calls buildLogContext, which fills in the object key, a "source->target" code and name, a fixed
 * category key, the VO and the operation key. It then calls buildBaseOperaMsg to build the message
 * text and hands the finished context to PFBusiLogUtil.writeBusiLog. On each side, source and
 * target, a non-blank transaction type takes precedence over the bill type when the code and name
 * are chosen.
 */
package nc.vo.pub.busilog;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.bs.pf.pub.PfDataCache;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.change.BillItfDefVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.busilog.operation.PFOperaEnum;
import nc.vo.pub.pf.Pfi18nTools;

/**
 * 单据模板集成定义 业务日志
 */
public class BillItfDefBusiLogUtil {
	/**
	 * 写基础性操作日志
	 * 
	 * @param itfDefVO
	 * @param operation
	 * @throws BusinessException
	 */
	public static void writeBaseLog(BillItfDefVO itfDefVO, PFOperaEnum operation)
			throws BusinessException {
		// The context is built before the message, and the message is attached afterwards, so
		// writeBusiLog receives a fully populated context.
		BusinessLogContext context = buildLogContext(itfDefVO, operation);
		String logMsg = buildBaseOperaMsg(itfDefVO, operation);
		context.setLogmsg(logMsg);
		PFBusiLogUtil.writeBusiLog(context);
	}

	/**
	 * @param operation
	 * @return
	 */
	private static BusinessLogContext buildLogContext(BillItfDefVO itfDefVO,
			PFOperaEnum operation) {
		BusinessLogContext context = PFBusiLogUtil
				.createPFBusinessLogContext();// 创建日志上下文
		// Example: with source transaction type "A1" and a blank target transaction type with
		// target bill type "B", getSrcType and getDestType give the code "A1->B".
		context.setPk_busiobj(itfDefVO.getPrimaryKey());// 业务对象主键
		context.setBusiobjcode(getSrcType(itfDefVO) + "->"
				+ getDestType(itfDefVO));// 小类 (源类型->目标类型)
		context.setBusiobjname(getSrcTypeName(itfDefVO) + "->"
				+ getDestTypeName(itfDefVO));// 小类名
		context.setTypepk_busiobj("de7a4404-4e2a-44ae-9fb1-2e9bc1e9cb6b");// 大类
																				// 单据模版集成定义
		context.setBusiobjvo(itfDefVO);
		context.setPk_operation(getPKOperationByEnum(operation));
		return context;
	}

	/**
	 * 获取源数据的名称 单据类型 OR 交易类型
	 * 
	 * @param itfDefVO
	 * @return
	 */
	private static String getSrcTypeName(BillItfDefVO itfDefVO) {
		// isEmptyWithTrim treats a whitespace-only transaction type as absent, which makes the
		// code fall back to the bill type.
		if (!StringUtil.isEmptyWithTrim(itfDefVO.getSrc_transtype())) {
			BilltypeVO srcTransType = PfDataCache.getBillTypeInfo(
					itfDefVO.getPk_group(), itfDefVO.getSrc_transtype());
			// When the cache holds no record for this group and code, the raw transaction type
			// code is used as the name, so the log entry still gets a readable value.
			if (srcTransType == null) {
				return itfDefVO.getSrc_transtype();
			} else {
				return Pfi18nTools.i18nBilltypeNameByVO(
						srcTransType.getPk_billtypecode(), srcTransType);
			}

		} else {
			return Pfi18nTools.i18nBilltypeName(itfDefVO.getSrc_billtype());
		}
	}

	/**
	 * 获得目标数据的名称
	 * 
	 * @param itfDefVO
	 * @return
	 */
	private static String getDestTypeName(BillItfDefVO itfDefVO) {
		if (!StringUtil.isEmptyWithTrim(itfDefVO.getDest_transtype())) {
			BilltypeVO destTransType = PfDataCache.getBillTypeInfo(
					itfDefVO.getPk_group(), itfDefVO.getDest_transtype());
			if (destTransType == null) {
				return itfDefVO.getDest_transtype();
			}
			// Mirrors getSrcTypeName for the target side: a cached VO gives a localized name, a
			// cache miss gives the raw code, and a blank transaction type gives the bill type
			// name.
			return Pfi18nTools.i18nBilltypeNameByVO(
					destTransType.getPk_billtypecode(), destTransType);
		} else {
			return Pfi18nTools.i18nBilltypeName(itfDefVO.getDest_billtype());
		}
	}

	private static String getSrcType(BillItfDefVO itfDefVO) {
		if (!StringUtil.isEmptyWithTrim(itfDefVO.getSrc_transtype())) {
			return itfDefVO.getSrc_transtype();
		} else {
			return itfDefVO.getSrc_billtype();
		}
	}

	private static String getDestType(BillItfDefVO itfDefVO) {
		if (!StringUtil.isEmptyWithTrim(itfDefVO.getDest_transtype())) {
			return itfDefVO.getDest_transtype();
		} else {
			return itfDefVO.getDest_billtype();
		}
	}

	/**
	 * 构建日志消息 ： 新增[源单据类型[$s]],源交易类型[$s],目标单据类型[$s],目标交易类型[$s]
	 * 
	 * @param itfDefVO
	 * @param operation
	 * @return
	 */
	private static String buildBaseOperaMsg(BillItfDefVO itfDefVO,
			PFOperaEnum operation) {
		// The message order is: operation, a fixed label, source bill type, source transaction
		// type (only if non-blank), target bill type, target transaction type (only if non-blank).
		// Bill type names are always included here, even when a transaction type is present.
		StringBuffer sbMsg = new StringBuffer();
		// 新增
		sbMsg.append(operation.toString()).append(" ").append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"pfworkflow61_0", "0pfworkflow61-0093")+",");
		// 源单据类型
		String srcBillTypeName = Pfi18nTools.i18nBilltypeName(itfDefVO
				.getSrc_billtype());
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0",
				"0pfworkflow61-0089")
				+ "[").append(srcBillTypeName).append("],");
		// 源交易类型名（非节点名）
		if (!StringUtil.isEmptyWithTrim(itfDefVO.getSrc_transtype())) {
			BilltypeVO srcTransTypeVO = PfDataCache.getBillTypeInfo(itfDefVO
					.getPk_group(), itfDefVO.getSrc_transtype());
			String srcTransTypeName = Pfi18nTools.i18nBilltypeNameByVO(
					itfDefVO.getSrc_transtype(), srcTransTypeVO);
			sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0",
					"0pfworkflow61-0090")
					+ "[").append(srcTransTypeName).append("],");
		}
		// 目标单据类型
		String destBillTypeName = Pfi18nTools.i18nBilltypeName(itfDefVO
				.getDest_billtype());
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0",
				"0pfworkflow61-0091")
				+ "[").append(destBillTypeName).append("],");
		// 目标交易类型名（非节点名）
		if (!StringUtil.isEmptyWithTrim(itfDefVO.getDest_transtype())) {
			BilltypeVO destTransTypeVO = PfDataCache.getBillTypeInfo(itfDefVO
					.getPk_group(), itfDefVO.getDest_transtype());
			String destTransTypeName = Pfi18nTools.i18nBilltypeNameByVO(
					itfDefVO.getDest_transtype(), destTransTypeVO);
			sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0",
					"0pfworkflow61-0092")
					+ "[").append(destTransTypeName).append("]");
		}

		return sbMsg.toString();
	}

	// 根据操作获取操作主键
	private static String getPKOperationByEnum(PFOperaEnum operation) {
		// The constant comes first in each equals call, so a null operation never throws in this
		// method.
		if (PFOperaEnum.Add.equals(operation))
			return "8c00d8c8-dac3-4822-b12b-889e5adffbac"; // 新增
		else if (PFOperaEnum.Edit.equals(operation))
			return "843aba92-954e-43f8-a9a2-e9389925d326"; // 修改
		else if (PFOperaEnum.Delete.equals(operation))
			return "f95bde78-e30b-49bd-8504-404caba642db"; // 删除
		// Any operation other than Add, Edit or Delete leaves the context's operation key null.
		return null;
	}

}

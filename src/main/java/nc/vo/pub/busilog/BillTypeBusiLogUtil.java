/*
 * Writes business log entries for a BilltypeVO, which may be a bill type or a transaction type.
 * Both public methods follow the same order: buildLogContext, then a message builder, then
 * setLogmsg, then PFBusiLogUtil.writeBusiLog. writePublishLog passes BillTypeOperaEnum.Publish
 * into parameters typed PFOperaEnum, so Publish must be assignable to PFOperaEnum.
 * getPkOperationByEnum maps Publish to its own operation key after the Add, Edit and Delete
 * checks.
 */
package nc.vo.pub.busilog;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.busilog.operation.BillTypeOperaEnum;
import nc.vo.pub.busilog.operation.PFOperaEnum;
import nc.vo.pub.pf.Pfi18nTools;

/**
 * <p>
 * 单据类型业务日志
 * </p>
 * 
 */
public class BillTypeBusiLogUtil {

	/**
	 * 写单据类型分发日志
	 * 
	 * @param btVO
	 * @param nodeCode
	 *            所分发到的节点编码
	 * @throws BusinessException
	 */
	public static void writePublishLog(BilltypeVO btVO, String nodeCode)
			throws BusinessException {
		BillTypeOperaEnum operation = BillTypeOperaEnum.Publish;
		BusinessLogContext context = buildLogContext(btVO, operation);
		String logMsg = buildPublishMsg(btVO, nodeCode, operation);
		context.setLogmsg(logMsg);
		PFBusiLogUtil.writeBusiLog(context);
	}

	/**
	 * 写基础性操作日志
	 * 
	 * @param btVO
	 * @param operation
	 * @throws BusinessException
	 */
	public static void writeBaseLog(BilltypeVO btVO, PFOperaEnum operation)
			throws BusinessException {
		BusinessLogContext context = buildLogContext(btVO, operation);
		String logMsg = buildBaseOperaMsg(btVO, operation);
		context.setLogmsg(logMsg);
		PFBusiLogUtil.writeBusiLog(context);
	}

	/**
	 * @param operation
	 * @return
	 */
	private static BusinessLogContext buildLogContext(BilltypeVO btVO,
			PFOperaEnum operation) {
		BusinessLogContext context = PFBusiLogUtil
				.createPFBusinessLogContext();// 创建日志上下文
		// The object key is taken from pk_billtypeid, not from a primary-key getter. The code is
		// the bill type code for both bill types and transaction types.
		context.setPk_busiobj(btVO.getPk_billtypeid());// 业务对象主键
		context.setBusiobjcode(btVO.getPk_billtypecode());// 小类（单据编码，无论是交易类型还是单据类型）
		context.setBusiobjname(Pfi18nTools.i18nBilltypeNameByVO(btVO
				.getPk_billtypecode(), btVO));// 小类名
		context.setTypepk_busiobj("b0fa41cd-a649-4309-b685-d341a5d1b0ed");// 大类
																			// 单据类型定义
		context.setBusiobjvo(btVO);
		context.setPk_operation(getPkOperationByEnum(operation));
		return context;
	}

	/**
	 * 构建日志消息
	 * 
	 * @param btVO
	 * @param nodeCode
	 * @param operation
	 * @return
	 */
	private static String buildPublishMsg(BilltypeVO btVO, String nodeCode,
			BillTypeOperaEnum operation) {
		// Builds the text: label, then [localized name], then a label followed by a comma, then a
		// label with [nodeCode]. nodeCode is appended as given, so a null value appears as "null".
		StringBuffer sbMsg = new StringBuffer();
		// 直接分发  单据类型[$s]
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"pfworkflow61_0", "BillTypeBusiLogUtil-000000"));
		sbMsg.append("[").append(
				Pfi18nTools.i18nBilltypeNameByVO(btVO.getPk_billtypecode(),
						btVO)).append("]");
		// 发布节点
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"pfworkflow61_0", "BillTypeBusiLogUtil-000001")).append(",");
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"pfworkflow61_0", "BillTypeBusiLogUtil-000002"))
				.append("[").append(nodeCode).append("]");

		return sbMsg.toString();
	}

	/**
	 * 构建日志消息 ： 删除/新增/修改单据类型[$s]
	 * 
	 * @param btVO
	 * @param operation
	 * @return
	 */
	private static String buildBaseOperaMsg(BilltypeVO btVO,
			PFOperaEnum operation) {
		StringBuffer sbMsg = new StringBuffer();
		// 基础性操作 ： 以单据或交易类型可分。
		if (btVO.getIstransaction() != null && btVO.getIstransaction().booleanValue()) {
			// The transaction branch puts the current-language name first, then the operation and
			// a fixed label. The bill type branch starts with the operation. Both branches then
			// append the code and the localized name.
			sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow61_0", "BillTypeBusiLogUtil-000003")).append(
					":[").append(btVO.getBilltypenameOfCurrLang()).append("]");
			sbMsg.append(operation.toString()).append(" ");
			sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow61_0", "BillTypeBusiLogUtil-000000"));
		} else {
			// 新增/删除/修改单据类型
			sbMsg.append(operation.toString()).append(" ");
			sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow61_0", "BillTypeBusiLogUtil-000003"));
		}
		// 单据编码
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"pfworkflow61_0", "BillTypeBusiLogUtil-000006"));
		sbMsg.append("[").append(btVO.getPk_billtypecode()).append("],");
		// 单据名称
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"pfworkflow61_0", "BillTypeBusiLogUtil-000005"));
		sbMsg.append("[").append(
				Pfi18nTools.i18nBilltypeNameByVO(btVO.getPk_billtypecode(),
						btVO)).append("]");

		return sbMsg.toString();
	}

	/**
	 * 根据operation 获取操作主键
	 * 
	 * @param operation
	 * @return
	 */
	private static String getPkOperationByEnum(PFOperaEnum operation) {

		// The checks run Add, Edit, Delete, then Publish. The first match returns its key, and a
		// null operation matches none of them.
		if (PFOperaEnum.Add.equals(operation))
			return "c8d4bd6b-e38f-4c16-bd07-c9ce54b5ce5c"; // 新增
		else if (PFOperaEnum.Edit.equals(operation))
			return "7188106a-5c7e-4b16-a71c-253b6ac8250c"; // 修改
		else if (PFOperaEnum.Delete.equals(operation))
			return "b5ef6eeb-0089-4e6d-ab7f-f5258057630b";// 删除
		else if (BillTypeOperaEnum.Publish.equals(operation))
			return "c457733b-c36f-4961-84dc-d1f5cf211574";
		// Operations outside these four give a null operation key in the context.
		return null;
	}

}

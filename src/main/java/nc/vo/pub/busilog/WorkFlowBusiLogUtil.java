/*
 * Writes business-log entries for workflow definitions. Each public writer follows the same steps:
 * buildLogContext fills in the object and operation keys, a message builder makes the text,
 * setLogmsg attaches it, and PFBusiLogUtil.writeBusiLog records the entry. The context must exist
 * before the message can be set on it. Message text joins localized resource strings with the
 * definition's bill type, workflow type, node name and version.
 */
package nc.vo.pub.busilog;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.bs.pf.pub.PfDataCache;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.busilog.operation.PFOperaEnum;
import nc.vo.pub.busilog.operation.WorkFlowOperaEnum;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

/**
 * 
 * 工作流定义业务日志工具类
 * 
 */
public class WorkFlowBusiLogUtil {

	/**
	 * 记录工作流的导出相关日志。
	 * 
	 * @param wfDefVO
	 *            工作流定义
	 * @param fileName
	 *            导出文件名
	 * @param operation
	 *            操作类型
	 */
	public static void writeExport(WorkflowDefinitionVO wfDefVO,
			String fileName, PFOperaEnum operation) throws BusinessException {
		BusinessLogContext context = buildLogContext(wfDefVO, operation);
		String logMsg = buildExportMsg(wfDefVO, fileName, operation);
		context.setLogmsg(logMsg);

		PFBusiLogUtil.writeBusiLog(context);
	}

	/**
	 * 记录工作流的同步相关日志。
	 * 
	 * @param operation
	 *            操作类型
	 */
	public static void writeSyncLog(WorkFlowOperaEnum operation)
			throws BusinessException {
		// Passing null makes the entry use the global business-object key instead of a
		// definition's key, since sync is not tied to one definition.
		BusinessLogContext context = buildLogContext(null, operation);
		String logMsg = buildSyncMsg(operation);
		context.setLogmsg(logMsg);

		PFBusiLogUtil.writeBusiLog(context);
	}

	/**
	 * 增删改（设定）的基础日志
	 * 
	 * @param wfDefVO
	 *            工作流定义
	 * @param operation
	 *            操作类型
	 */
	public static void writeBaseLog(WorkflowDefinitionVO wfDefVO,
			PFOperaEnum operation) throws BusinessException {
		BusinessLogContext context = buildLogContext(wfDefVO, operation);
		String logMsg = buildBaseOperaMsg(wfDefVO, operation);
		context.setLogmsg(logMsg);

		PFBusiLogUtil.writeBusiLog(context);
	}

	/**
	 * 创建流程类型日志上下文对象
	 * 
	 * @param wfDefVO
	 *            工作流定义，为空时使用全局业务对象主键
	 * @param operation
	 *            操作的类型
	 */
	private static BusinessLogContext buildLogContext(
			WorkflowDefinitionVO wfDefVO, PFOperaEnum operation) {
		BusinessLogContext context = PFBusiLogUtil
				.createPFBusinessLogContext();
		// With a definition present, its node name serves as both the code and the name, and the
		// whole definition is attached to the entry.
		if (wfDefVO != null) {
			context.setPk_busiobj(wfDefVO.getPrimaryKey());
			context.setBusiobjcode(wfDefVO.getNode_name());
			context.setBusiobjname(wfDefVO.getNode_name());
			context.setBusiobjvo(wfDefVO);
		} else {
			context.setPk_busiobj("global00000000000000");
		}
		// This object-type key is the same for every entry, whichever operation is logged.
		context.setTypepk_busiobj("14863070-0793-4934-944b-d67bdc745196"); // 流程的类型
		// The operation key is found by matching the constant, so an operation outside
		// getPkOperationByEnum's list gets a null key.
		context.setPk_operation(getPkOperationByEnum(operation)); // 操作类型
		return context;
	}

	/**
	 * 构建导入导出的日志信息
	 */
	private static String buildExportMsg(WorkflowDefinitionVO wfDefVO,
			String fileName, PFOperaEnum operation) {
		StringBuffer sbMsg = new StringBuffer();

		String billTypeCode = wfDefVO.getBilltype();
		// The bill type is looked up by code alone first, then by the definition's group plus code
		// if the first lookup finds nothing.
		BilltypeVO billTypeVO = PfDataCache.getBillType(billTypeCode);
		if (billTypeVO == null) {
			billTypeVO = PfDataCache.getBillTypeInfo(wfDefVO.getPk_group(),
					billTypeCode);
		}
		// The text takes the shape label:[bill type name]operation
		// workflowType[node],versionLabel[version] plus an optional template note, then
		// ,fileLabel[fileName].
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"pfworkflow61_0", "BusiTypeBusiLogUtil-000003"));
		sbMsg.append(":[").append(billTypeVO.getBilltypenameOfCurrLang())
				.append("]");
		sbMsg.append(operation.toString()).append(" ");

		WorkflowTypeEnum workFlowTypeEnum = WorkflowTypeEnum.fromIntValue(wfDefVO
				.getWorkflow_type());
		sbMsg.append(workFlowTypeEnum.toString());
		sbMsg.append("[").append(wfDefVO.getNode_name()).append("],");

		sbMsg
				.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
						"pfworkflow61_0", "BusiTypeBusiLogUtil-000008"))
				.append("[").append(wfDefVO.getVersion()).append("]");

		// Only ExportTemplate adds the extra note after the version; Import and Export go straight
		// to the file part.
		if (WorkFlowOperaEnum.ExportTemplate.equals(operation)) {
			sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow61_0", "BusiTypeBusiLogUtil-000012"));
		}

		sbMsg.append(",").append(
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0",
						"BusiTypeBusiLogUtil-000011"));

		sbMsg.append("[").append(fileName).append("]");
		return sbMsg.toString();
	}

	/**
	 * 构建同步日志消息
	 */
	private static String buildSyncMsg(PFOperaEnum operation) {
		// The operation argument is not used, so every sync entry gets the same fixed text.
		return "同步 工作流";
	}

	/**
	 * 构建增删改（设定）的基础日志消息
	 */
	private static String buildBaseOperaMsg(WorkflowDefinitionVO wfDefVO,
			PFOperaEnum operation) {
		// This builds the same operation, type, node and version part as the export message,
		// without the bill type prefix or the file name.
		StringBuffer sbMsg = new StringBuffer();

		sbMsg.append(operation.toString()).append(" ");
		WorkflowTypeEnum workFlowTypeEnum = WorkflowTypeEnum.fromIntValue(wfDefVO
				.getWorkflow_type());
		sbMsg.append(workFlowTypeEnum.toString());
		sbMsg.append("[").append(wfDefVO.getNode_name()).append("],");
		sbMsg
				.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
						"pfworkflow61_0", "BusiTypeBusiLogUtil-000008"))
				.append("[").append(wfDefVO.getVersion()).append("]");

		return sbMsg.toString();
	}

	/**
	 * Tests each known constant in turn with equals; PFOperaEnum does not override equals, so only
	 * the shared static instances match. Any other value, such as BillTypeOperaEnum.Publish, falls
	 * through to null.
	 */
	private static String getPkOperationByEnum(PFOperaEnum operation) {
		if (PFOperaEnum.Add.equals(operation)) {
			return "19f8526a-18ec-43be-a3bc-8345e5024273";

		} else if (PFOperaEnum.Edit.equals(operation)) {
			return "1ccb9ee9-125b-4338-a93e-3cc82a757947";
		} else if (PFOperaEnum.Delete.equals(operation)) {
			return "d7bc65e2-e0de-4ed4-95d9-47f35fa2524d";
		} else if (PFOperaEnum.Enable.equals(operation)) {
			return "ce2dd7e4-55cc-4a3e-9b03-8b67712e36d1";
		} else if (PFOperaEnum.Disable.equals(operation)) {
			return "75157142-3bd0-4ee5-bba2-c452c985efc0";
		} else if (PFOperaEnum.Import.equals(operation)) {
			return "17f9add3-1643-44ae-8d62-ccbfe6303a47";
		} else if (PFOperaEnum.Export.equals(operation)) {
			return "bae65ac0-5c47-4d9e-bb5a-af7ae2d7520c";
		} else if (WorkFlowOperaEnum.ExportTemplate.equals(operation)) {
			return "9b735aa0-9db9-448d-ba94-c062d69233ef";
		} else if(WorkFlowOperaEnum.Sync.equals(operation)){
			return "0c6c6902-a75e-46a5-aefc-908c2ef7d1e3";
		}
		return null;
	}

}

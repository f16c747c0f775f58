/*
 * Records a business log entry when a bill conversion relation is added, edited or deleted.
 * writeBaseLog builds the context first, then the message, attaches it and writes through
 * PFBusiLogUtil. Throughout the file, a transaction-type code, when present and not blank, is
 * preferred over the bill-type code for the logged object's code and name. The readable message
 * lists both the bill types and, when given, the transaction types.
 */
package nc.vo.pub.busilog;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.bs.pf.pub.PfDataCache;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.change.ExchangeVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.busilog.operation.PFOperaEnum;
import nc.vo.pub.pf.Pfi18nTools;

/**
 * 单据转换关系的日志接口
 * <li>增，删，改
 *
 */
public class VOChangeBusiLogUtil {

	/**
	 * 记录最基本的操作日志信息(增删改)
	 * @param exchangeVO
	 * @param operation
	 * @throws BusinessException
	 */
	public static void writeBaseLog(ExchangeVO exchangeVO, PFOperaEnum operation) throws BusinessException{
		//步骤一:构造日志信息
		BusinessLogContext context = buildLogContext(exchangeVO, operation);
		//步骤二:构造日志描述的内容
		String logMsg = buildBaseOperaMsg(exchangeVO, operation);

		// Must come before the write, since writeBusiLog reads the message back for its debug
		// line.
		context.setLogmsg(logMsg);
		//步骤三:写入
		PFBusiLogUtil.writeBusiLog(context);
	}

	/**
	 * 构造日志信息
	 * 
	 * @param exchangeVO
	 * @param operation
	 * @return
	 */
	private static BusinessLogContext buildLogContext(
			ExchangeVO exchangeVO,
			PFOperaEnum operation) {

		BusinessLogContext context = PFBusiLogUtil.createPFBusinessLogContext();
		// The object code joins source and target with "->". For example, source transaction "T1"
		// with a blank target transaction and target bill type "B2" gives "T1->B2".
		context.setPk_busiobj(exchangeVO.getPrimaryKey());
		//源->目的
		context.setBusiobjcode(getSrcType(exchangeVO) + "->"+getDestType(exchangeVO));
		//源 -> 目的
		context.setBusiobjname(getSrcTypeName(exchangeVO) + "->"+ getDestTypeName(exchangeVO) );
		//业务对象类型
		context.setTypepk_busiobj("580c9133-2bff-442a-b136-cf3e44a43a9a");
		//业务对象
		context.setBusiobjvo(exchangeVO);
		// 操作
		context.setPk_operation(getPkOperationByEnum(operation));
				
		return context;
	}
	/**
	 * 构造最基本的日志描述
	 * @param exchangeVO
	 * @param operation
	 * @return
	 */
	private static String buildBaseOperaMsg(ExchangeVO exchangeVO, PFOperaEnum operation) {
	// Layout: operation text, a space, the relation label and a comma, then labeled segments for
	// source bill type, optional source transaction type, target bill type and optional target
	// transaction type. Every segment except the last ends in "],", so without a target
	// transaction type the message ends with a comma.
	StringBuffer sbMsg = new StringBuffer();
		
		// 操作(增, 删等)
		sbMsg.append(operation.toString()).append(" ").
		//单据转换关系 
		append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0", "0pfworkflow61-0088")+",");
		//源单据类型[XX]
		String srcBillTypeName=Pfi18nTools.i18nBilltypeName(exchangeVO.getSrc_billtype());				//get ml info
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0", "0pfworkflow61-0089")+"[").append(srcBillTypeName).append("],");

		// A null, empty or whitespace-only transaction code counts as absent, and the segment is
		// skipped.
		if(!StringUtil.isEmptyWithTrim(exchangeVO.getSrc_transtype())){
			// The transaction type is looked up in PfDataCache by group key and code, and the
			// found VO is passed with its code to get the localized name.
			BilltypeVO srcTransTypeVO=PfDataCache.getBillTypeInfo(exchangeVO.getPk_group(), exchangeVO.getSrc_transtype());
			String srcTransTypeName=Pfi18nTools.i18nBilltypeNameByVO(exchangeVO.getSrc_transtype(),srcTransTypeVO);	//get ml info
			//源交易类型[XX]
			sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0", "0pfworkflow61-0090")+ "["). 
				append(srcTransTypeName).append("],");
		}
		
		//目的单据类型[XX]
		String destBilltypeName=Pfi18nTools.i18nBilltypeName(exchangeVO.getDest_billtype());			//get ml info
		sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0", "0pfworkflow61-0091")+"[").append(destBilltypeName).append("],");
		
		if(!StringUtil.isEmptyWithTrim(exchangeVO.getDest_transtype())){
			BilltypeVO destTransTypeVO=PfDataCache.getBillTypeInfo(exchangeVO.getPk_group(), exchangeVO.getDest_transtype());
			String destTransTypeName=Pfi18nTools.i18nBilltypeNameByVO(exchangeVO.getDest_transtype(),destTransTypeVO);	//get ml info
			//目的交易类型[XX]
			sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0", "0pfworkflow61-0092")+"[").append(destTransTypeName).append("]");
		}				
		return sbMsg.toString();
	}

	/**
	 * 根据操作的枚举转化成日志里能记录的操作标识值
	 * @param operation
	 * @return
	 */
	private static String getPkOperationByEnum(PFOperaEnum operation){
		//增加
		if(PFOperaEnum.Add.equals(operation)){
			return "f8ca8a0e-0a8c-4609-92d8-a9e13a6b989a";
		}
		//修改
		else if(PFOperaEnum.Edit.equals(operation)){
			return "3d507d81-9051-43d8-ab88-47540fee7876";
		}
		//删除
		else if(PFOperaEnum.Delete.equals(operation)){
			return "1df23801-2060-4033-aecd-1ffed53537fa";
		}
		// Only Add, Edit and Delete map to keys here; Enable, Disable or null give null.
		return null;
		
	}
	/**
	 * 得到源单据名称 (翻译 i18n)
	 * 规则：交易类型存在则返回交易类型的名称，否则获取单据类型名称
	 * @param exchangeVO
	 * @return
	 */
	private static String getSrcTypeName(ExchangeVO exchangeVO){
		if(!StringUtil.isEmptyWithTrim(exchangeVO.getSrc_transtype())){
			BilltypeVO srcTransType=PfDataCache.getBillTypeInfo(exchangeVO.getPk_group(), exchangeVO.getSrc_transtype());	//get data from cache
			// With no cache entry, the raw transaction code is used as the name.
			if(srcTransType==null)
				return exchangeVO.getSrc_transtype();
			return Pfi18nTools.i18nBilltypeNameByVO(srcTransType.getPk_billtypecode(),srcTransType);			//multi.lang 
		}
		return Pfi18nTools.i18nBilltypeName(exchangeVO.getSrc_billtype());									//multi.lang
	}
	
	/**
	 * 得到目的单据名称
	 * (交易类型存在则返回交易类型的名称，否则返回单据类型名称)
	 * @param exchangeVO
	 * @return
	 */
	
	private static String getDestTypeName(ExchangeVO exchangeVO){
		if(!StringUtil.isEmptyWithTrim(exchangeVO.getDest_transtype())){
			BilltypeVO destTransType=PfDataCache.getBillTypeInfo(exchangeVO.getPk_group(), exchangeVO.getDest_transtype());
			// Unlike the source side, a missing cache entry gives an empty name here, so
			// busiobjname ends as e.g. "Name->".
			if(null==destTransType)
				return "";
			return Pfi18nTools.i18nBilltypeNameByVO(destTransType.getPk_billtypecode(),destTransType);			//multi.lang			
		}
		return Pfi18nTools.i18nBilltypeName(exchangeVO.getDest_billtype());									//multi.lang			
	}
	
	//源单据的类型，若不存在交易类型则取其单据类型（编码）
	private static String getSrcType(ExchangeVO exchangeVO){
		// getSrcType and getDestType apply the same preference to codes only, with no cache
		// lookup.
		if(!StringUtil.isEmptyWithTrim(exchangeVO.getSrc_transtype())){
			return exchangeVO.getSrc_transtype();
		}
		return exchangeVO.getSrc_billtype();
	}
	
	//目的单据的类型，若不存在交易类型则取其单据类型（编码）
	private static String getDestType(ExchangeVO exchangeVO){
		if(!StringUtil.isEmptyWithTrim(exchangeVO.getDest_transtype())){
			return exchangeVO.getDest_transtype();
		}
		return exchangeVO.getDest_billtype();
	}

}

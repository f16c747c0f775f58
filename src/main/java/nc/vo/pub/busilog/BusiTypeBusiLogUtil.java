/*
 * Records a business log entry for an add, edit, delete, enable or disable on a business type.
 * writeBaseLog has buildLogContext fill a context from PFBusiLogUtil with the VO's key, code,
 * localized name, a fixed object-type key and an operation key chosen by getPkOperationByEnum. It
 * then has buildBaseOperaMsg compose the readable message, attaches it, and only then passes the
 * finished context to PFBusiLogUtil.writeBusiLog.
 */
package nc.vo.pub.busilog;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.busilog.operation.PFOperaEnum;
import nc.vo.pub.pf.Pfi18nTools;

/**
 * 业务类型的业务日志接口
 * <li>增，删，改，启用，封存
 */
public class BusiTypeBusiLogUtil {
	
	/**
	 * 记录最基本的操作日志信息(增删改，启用，封存操作)
	 * @param busiTypeVO
	 * @param operation
	 * @throws BusinessException
	 */
	public static void writeBaseLog(BusitypeVO busiTypeVO, PFOperaEnum operation) throws BusinessException{
		//步骤一:构造日志信息
		BusinessLogContext context = buildLogContext(busiTypeVO, operation);
		//步骤二:构造日志描述的内容
		String logMsg = buildBaseOperaMsg(busiTypeVO, operation);

		// The message has to be attached before writing, because writeBusiLog reads getLogmsg for
		// its debug output and passes the same context on.
		context.setLogmsg(logMsg);
		//步骤三:写入
		PFBusiLogUtil.writeBusiLog(context);
	}
	
	/**
	 * 构造日志信息
	 * 
	 * @param busiTypeVO
	 * @param operation
	 * @return
	 */
	private static BusinessLogContext buildLogContext(BusitypeVO busiTypeVO,
			PFOperaEnum operation) {
		BusinessLogContext context = PFBusiLogUtil.createPFBusinessLogContext();
		
		// Key, code and localized name identify the business type itself, while the type key set
		// below is one fixed constant for every business-type entry.
		context.setPk_busiobj(busiTypeVO.getPrimaryKey());
		//业务对象编码
		context.setBusiobjcode(busiTypeVO.getBusicode());
		//业务对象名称
		context.setBusiobjname(Pfi18nTools.i18nBusiTypeName(busiTypeVO));
		//业务对象类型
		context.setTypepk_busiobj("7717f1a3-b777-454e-abb5-ef8705a0f0c2");
		//业务对象
		context.setBusiobjvo(busiTypeVO);
		// 操作
		context.setPk_operation(getPkOperationByEnum(operation));
		return context;
	}
	
	/**
	 * 构造最基本的日志描述
	 * @param busiTypeVO
	 * @param operation
	 * @return
	 */
	private static String buildBaseOperaMsg(BusitypeVO busiTypeVO, PFOperaEnum operation) {
	// Builds operation text, then a label with "[name],", then a label with "[version]". For
	// example, operation text "Add", name "Std" and version 1 give "Add<label>[Std],<label>[1]",
	// where both labels come from the pfworkflow61_0 resource.
	StringBuffer sbMsg = new StringBuffer();
		
		// 操作(增, 删等)
		sbMsg.append(operation.toString()).
		//业务类型[XXXX]
		append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0","BusiTypeBusiLogUtil-000007")).	
		append("[").append(Pfi18nTools.i18nBusiTypeName(busiTypeVO)).append("],").
		//版本[XXX]
		append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0","BusiTypeBusiLogUtil-000008")).append("[").
		append(busiTypeVO.getVersion()).append("]");
				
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
			return "62ff4555-7e3a-4b95-89f9-331928852cc2";
		}
		//修改
		else if(PFOperaEnum.Edit.equals(operation)){
			return "98a87ccb-ee98-4c9b-898a-7e05ca4db116";
		}
		//删除
		else if(PFOperaEnum.Delete.equals(operation)){
			return "8146e790-21f1-4333-8632-c8c8e285ba6a";
		}
		//启用
		else if(PFOperaEnum.Enable.equals(operation)){
			return "52af4d73-aad8-4429-a2d1-08c7aad36603";
		}
		//封存
		else if(PFOperaEnum.Disable.equals(operation)){
			return "619dd42a-7cab-4c14-a7f3-28204fb0f04e";
		}
		
		// Any other operation, including null, falls through here, so the context gets a null
		// operation key.
		return null;
		
	}
}

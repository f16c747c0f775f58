/*
 * Records a business log entry when a workflow user group is added, edited or deleted.
 * writeBaseLog builds a context holding the group's key, code, localized name, a fixed object-type
 * key and an operation key, then attaches a short message and writes it through PFBusiLogUtil.
 */
package nc.vo.pub.busilog;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.busilog.operation.PFOperaEnum;
import nc.vo.pub.pf.Pfi18nTools;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;

/**
 * 工作流人员组管理的日志接口
 * <li>增，删，改
 */
public class WfUserGroupBusiLogUtil {
	/**
	 * 记录最基本的操作日志信息(增删改)
	 * @param wfUserGroupVO
	 * @param operation
	 * @throws BusinessException
	 */
	public static void writeBaseLog(WFUserGroupVO wfUserGroupVO, PFOperaEnum operation) throws BusinessException{
		//步骤一:构造日志信息
		BusinessLogContext context = buildLogContext(wfUserGroupVO, operation);
		//步骤二:构造日志描述的内容
		String logMsg = buildBaseOperaMsg(wfUserGroupVO, operation);

		context.setLogmsg(logMsg);
		//步骤三:写入
		PFBusiLogUtil.writeBusiLog(context);
	}

	/**
	 * 构造日志信息
	 * 
	 * @param wfUserGroupVO
	 * @param operation
	 * @return
	 */
	private static BusinessLogContext buildLogContext(
			WFUserGroupVO wfUserGroupVO,
			PFOperaEnum operation) {

		BusinessLogContext context = PFBusiLogUtil.createPFBusinessLogContext();
		// The object-type key below is fixed for every user-group entry, while the operation key
		// varies by enum.
		context.setPk_busiobj(wfUserGroupVO.getPrimaryKey());
		//编码
		context.setBusiobjcode(wfUserGroupVO.getCode());
		//工作流人员组名称
		context.setBusiobjname(Pfi18nTools.i18nWfUserGroupName(wfUserGroupVO));
		//业务对象类型
		context.setTypepk_busiobj("05ca7196-4142-4bf1-aca6-ce3dfcb7f7a8");
		//业务对象
		context.setBusiobjvo(wfUserGroupVO);
		// 操作
		context.setPk_operation(getPkOperationByEnum(operation));
				
		return context;
	}
	/**
	 * 构造最基本的日志信息
	 * @param wfUserGroupVO
	 * @param operation
	 * @return
	 */
	private static String buildBaseOperaMsg(WFUserGroupVO wfUserGroupVO,
			PFOperaEnum operation) {
	// The operation text is followed directly by the label with no separator, then "[group name]",
	// e.g. "Edit<label>[Approvers]".
	StringBuffer sbMsg = new StringBuffer();
		
		// 操作(增, 删等)
		sbMsg.append(operation.toString()).
		//工作流人员组 
		append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0", "0pfworkflow61-0056"));	
		sbMsg.append("[").append(Pfi18nTools.i18nWfUserGroupName(wfUserGroupVO)).append("]");				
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
			return "ee0a4cf1-d740-4f2a-b555-9bbe5163590c";
		}
		//修改
		else if(PFOperaEnum.Edit.equals(operation)){
			return "922b16b1-fe77-48c7-8904-bdbe76b76ea2";
		}
		//删除
		else if(PFOperaEnum.Delete.equals(operation)){
			return "e682e12f-252f-47b3-95a3-d7305559dcd7";
		}
		// Only three operations map; any other value, or null, leaves the operation key null.
		return null;
		
	}
}

/*
 * Records business log entries for workflow agent changes made for one user. Each public method
 * looks up that user by key and builds a context from the user's key, code and name. Each one
 * passes its own fixed operation key, then composes its own message and writes through
 * PFBusiLogUtil. Unlike the other utilities, no busiobjvo is set on these contexts.
 */
package nc.vo.pub.busilog;

import java.util.List;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.bs.framework.common.NCLocator;
import nc.pubitf.bd.accessor.GeneralAccessorFactory;
import nc.pubitf.bd.accessor.IGeneralAccessor;
import nc.pubitf.rbac.IUserPubService;
import nc.vo.bd.accessor.IBDData;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pf.pub.util.UserUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowpsn.WorkflowagentVO;
import nc.vo.pub.workflowpsn.WorkflowpersonVO;
import nc.vo.sm.UserVO;

/**
 * 工作流代理的日志接口
 * <li>设置，取消
 *
 */
public class WorkFlowAgentBusiLogUtil {
    /**
     * 编辑代理人 dataList:WorkflowagentVO
     */
    public static void writeEditLog(List<WorkflowagentVO> listData, String cuserID) throws BusinessException {
    	//查询userVO
    	UserVO userVO=queryUserVO(cuserID);
    	
    	// 步骤一:构造日志信息
    	BusinessLogContext context = buildLogContext(userVO, "c9504260-a082-40ce-8cc3-4eff1acc5da1");
        // 步骤二:构造日志描述的内容
        String logMsg = buildEditAgentUserMsg(listData,userVO);

        context.setLogmsg(logMsg);
        // 步骤三:写入
        PFBusiLogUtil.writeBusiLog(context);
    }

    /**
     * Gets the user service through NCLocator and queries a single key. It returns the first
     * element, or null when ArrayUtil.isNull reports no result.
     */
    private static UserVO queryUserVO(String cuserID) throws BusinessException {
    	IUserPubService userService=(IUserPubService)NCLocator.getInstance().lookup(IUserPubService.class);
    	UserVO[] userVOs=userService.getUsersByPKs(new String[]{cuserID});
    	return  ArrayUtil.isNull(userVOs)?null:userVOs[0]; 
	}

	/**
     * 设置代理人
     */
    public static void writeSetAgentLog(WorkflowpersonVO[] agentInfo, String cuserID) throws BusinessException {
    	//查询userVO
    	UserVO userVO=queryUserVO(cuserID);
    	// 步骤一:构造日志信息
    	BusinessLogContext context = buildLogContext(userVO, "67f06341-9480-4abc-ad42-0dfa84a26aef");
        // 步骤二:构造日志描述的内容
        String logMsg = buildSetAgentMsg(agentInfo);
        
        context.setLogmsg(logMsg);
        // 步骤三:写入
        PFBusiLogUtil.writeBusiLog(context);
    }

    /**
     * 撤消代理人
     */
    public static void writeCancelAgentLog(WorkflowpersonVO[] agentInfo, String cuserID) throws BusinessException {
    	//查询userVO
    	UserVO userVO=queryUserVO(cuserID);
    	// 步骤一:构造日志信息
    	BusinessLogContext context = buildLogContext(userVO, "3af0ca3f-b156-4d22-83ab-35ede7ec55cd");
        // 步骤二:构造日志描述的内容
        String logMsg = builCancelAgentMsg(agentInfo);
        context.setLogmsg(logMsg);
        // 步骤三:写入
        PFBusiLogUtil.writeBusiLog(context);
    }


    /**
     * 构造日志信息
     * 
     * @param busiObjVO
     * @param operationID
     * @return
     */
    private static BusinessLogContext buildLogContext(UserVO busiObjVO,
                                                      String operationID) {
        BusinessLogContext context = PFBusiLogUtil.createPFBusinessLogContext();

        // The operation key comes from the caller, so this one builder serves edit, set and cancel
        // entries alike.
        context.setPk_busiobj(busiObjVO.getPrimaryKey());
        // 业务对象编码
        context.setBusiobjcode(busiObjVO.getUser_code());
        // 业务对象名称
        context.setBusiobjname(UserUtil.getUserName(busiObjVO));
        // 业务对象类型
        context.setTypepk_busiobj("186d46f7-2fdd-4d5f-8923-eab74d377886");
        // 操作
        context.setPk_operation(operationID);

        return context;
    }

    /**
     * 编辑代理人业务
     * 
     * @param listData
     * @param userVO
     * @return
     */
    private static String buildEditAgentUserMsg(List<WorkflowagentVO> listData,UserVO userVO) {
        StringBuffer sbMsg = new StringBuffer();

        // The count is 0 when ArrayUtil.isNull reports the list as absent, and then the message
        // ends at the count with no colon. Two agents "A" and "B" instead end the message with
        // "2:[A][B]".
        int agentCount=ArrayUtil.isNull(listData) ? 0:listData.size();
        sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0","BusiTypeBusiLogUtil-000009")+",").
        //[用户名]
        append("["+UserUtil.getUserName(userVO)+"]").	
        //设置[X]个代理人
        append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0","BusiTypeBusiLogUtil-000010")). 
        append(agentCount);
        	
        if(!ArrayUtil.isNull(listData)){
        	sbMsg.append(":");
        	for(int i=0;i<listData.size();i++){
        		sbMsg.append("[").append(listData.get(i).getUserName()).append("]");
        	}
        }
        return sbMsg.toString();
    }
    /**
     * 设置代理人
     * @param agentInfo
     * @return
     */
    private static String buildSetAgentMsg(WorkflowpersonVO[] agentInfo){
    	StringBuffer sbMsg = new StringBuffer();
    	for(WorkflowpersonVO workflowpersonVO:agentInfo){
    		// For each person, the display name comes from a general accessor keyed by a fixed
    		// constant; when no document is found, the name passed to the template is null.
    		IGeneralAccessor accessor = GeneralAccessorFactory.getAccessor("f6f9a473-56c0-432f-8bc7-fbf8fde54fee");
    		IBDData userData = accessor.getDocByPk(workflowpersonVO.getPk_cuserid());
    		String usercode = userData == null ? null: userData.getName().toString();
            // Fills resource template pfworkflow-agent01 with name, start time, end time (null
            // when open-ended) and the istrantask flag text. Each entry is followed by a newline.
            sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65", "pfworkflow-agent01", null,
            		new String[]{  
            		usercode,
            		workflowpersonVO.getStarttime().toLocalString(), 
            		workflowpersonVO.getEndtime() == null ? null: workflowpersonVO.getEndtime().toLocalString(), 
            		workflowpersonVO.getIstrantask().toString()}
            				));
            sbMsg.append("\n");
    	}
    	return sbMsg.toString();
    }
    
    /**
     * Same loop as buildSetAgentMsg, but only the name is passed to template pfworkflow-agent02,
     * one line per person.
     */
    private static String builCancelAgentMsg(WorkflowpersonVO[] agentInfo){
    	StringBuffer sbMsg = new StringBuffer();
    	for(WorkflowpersonVO workflowpersonVO:agentInfo){
    		IGeneralAccessor accessor = GeneralAccessorFactory.getAccessor("f6f9a473-56c0-432f-8bc7-fbf8fde54fee");
    		IBDData userData = accessor.getDocByPk(workflowpersonVO.getPk_cuserid());
    		String usercode = userData == null ? null: userData.getName().toString();
            sbMsg.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65", "pfworkflow-agent02", null,
            		new String[]{  
            			usercode,}
            				));
            sbMsg.append("\n");
    	}
    	return sbMsg.toString();
    }
}

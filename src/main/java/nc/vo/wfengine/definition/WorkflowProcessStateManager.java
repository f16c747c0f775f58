/*
 * Gathers what a state change of workflow definitions needs to know. fillChangeContext takes a
 * batch of processes and builds one WfStateChangeContext per process. It then issues two queries
 * through IUAPQueryBS: one finds which processes already have rows in pub_wf_instance, and the
 * other reads validity and activerefnum from pub_wf_def. It copies those facts into each context
 * and, for approval flows and workflows being saved, records a transition label.
 */
package nc.vo.wfengine.definition;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.BaseProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

/**
 * 流程定义状态管理。
 */
public class WorkflowProcessStateManager {
    /**
     * Operation names passed in as opertion; fillChangeContext compares only against
     * OPERATION_SAVE.
     */
    public static final String OPERATION_STARTUSE = "start";
    public static final String OPERATION_STOP = "stop";
    public static final String OPERATION_SAVE = "save";
    
    public static void runStateChange(WorkflowProcess[] wps, String opertion,WorkflowDefinitionVO[] vos){
        
    }
 
    public static void runStateChange(String opertion,WorkflowDefinitionVO[] vos){
        
    }
    
    /**
     * 填写流程的状态变迁必须的信息
     * 注：这是一个批处理操作。
     * @param wps
     * @param opertion
     */
    private static void fillChangeContext(WorkflowProcess[] wps, String opertion,WorkflowDefinitionVO[] vos) throws BusinessException{
        // The contexts run parallel to wps, with ctxs[i] wrapping wps[i], and the final loop
        // relies on that pairing.
        WfStateChangeContext[] ctxs = new WfStateChangeContext[wps.length];
        for(int i= 0;i<ctxs.length;i++){
            ctxs[i] = new WfStateChangeContext(wps[i]);
        }
        //1、是否存在实例
        StringBuffer sb = new StringBuffer();
        // Builds a quoted, comma-separated key list for the SQL IN clause; keys A and B give
        // 'A','B', and the trailing comma is cut off below.
        for(WorkflowProcess wp : wps){
            sb.append("'");
            sb.append(wp.getPrimaryKey());
            sb.append("',");
        }
        IUAPQueryBS queryitf = (IUAPQueryBS)NCLocator.getInstance().lookup(IUAPQueryBS.class.getName());
        
        // wps must not be empty: with no keys sb is empty and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        String insql = sb.substring(0, sb.length()-1);
        
        // The result is the set of definition keys that have at least one instance row; repeated
        // keys collapse in the HashSet.
        HashSet<String> instacncesPks = (HashSet<String>)queryitf.executeQuery(
                        "select processdefid from pub_wf_instance where processdefid in ("+insql +" ) " +
                        " ", new BaseProcessor(){
                    @Override
                    public Object processResultSet(ResultSet rs) throws SQLException {
                        HashSet<String> instacncewp = new HashSet<String>();
                        while(rs.next()){
                            instacncewp.add(rs.getString(1));
                        }
                        return instacncewp;
                    }
        });
        
        // 2、流程是否已经被引用、状态是什么
        HashMap<String,WorkflowDefinitionVO> infos =(HashMap<String,WorkflowDefinitionVO>) queryitf.executeQuery(
                "select validity,activerefnum,pk_wf_def from pub_wf_def where pk_wf_def in ("+insql +" ) " +
                 " ", new BaseProcessor(){
            @Override
            public Object processResultSet(ResultSet rs) throws SQLException {
                // Maps each pk_wf_def to a temporary VO carrying only validity and activerefnum;
                // JDBC getInt turns SQL NULL into 0.
                HashMap<String,WorkflowDefinitionVO> map = new HashMap<String,WorkflowDefinitionVO>();
                while(rs.next()){
                    WorkflowDefinitionVO vo = new WorkflowDefinitionVO();
                    vo.setActiverefnum(rs.getInt(2));
                    vo.setValidity(rs.getInt(1));
                    map.put(rs.getString(3),vo);
                }
                return map;
            }
        });
        
        for(int i=0;i<ctxs.length;i++){
            if(instacncesPks.contains(ctxs[i].getProcess().getPrimaryKey())){
                ctxs[i].setHasInstance(true);
            }
            // Every process must have a pub_wf_def row, because a missing key makes infos.get
            // return null and these lines throw NullPointerException.
            ctxs[i].setActiveRefNum(infos.get(ctxs[i].getProcess().getPrimaryKey()).getActiverefnum());
            ctxs[i].setValidation(infos.get(ctxs[i].getProcess().getPrimaryKey()).getValidity());
            // 审批流、工作流的保存
            if(ctxs[i].getProcess().getWorkflowType()==WorkflowTypeEnum.Approveflow.getIntValue() || ctxs[i].getProcess().getWorkflowType()==WorkflowTypeEnum.Workflow.getIntValue()){
                // 1 单保存（空到init）
                if(opertion.equals(OPERATION_SAVE)){
                    // Only the save of a definition still in Init status gets the label
                    // "null->init". Saves in Valid or Invalid status just log, and non-save
                    // operations or other workflow types set no operation here.
                    if(ctxs[i].getValidation()==WorkflowDefStatusEnum.Init.getIntValue()){
                        ctxs[i].setOperation("null->init");
                    } else
                    // 2 从使用状态保存，还是原状态
                    if(ctxs[i].getValidation()==WorkflowDefStatusEnum.Valid.getIntValue()){
                        Logger.debug("nothing");
                    } else{
                        // 从停用状态保存，还是原状态
                        if(ctxs[i].getValidation()==WorkflowDefStatusEnum.Invalid.getIntValue()){
                            Logger.debug("nothing");
                        }
                    }
                    
                }
            }
        }
    }


}

package nc.vo.pub.pf.plugin;

import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.sm.UserVO;

/**
 * 自定义消息接收者，提供发消息的接收者
 */
public interface IPfMsgCustomReceiver {

    /**
     * @return 可选的接收者列表
     */
    public ReceiverVO[] createReceivers();
    
    /**
     * 将指定的接收者拥有的用户查询出来
     * @param receiver 指定的接收者
     * @param pfv  工作流参数
     * @return 参数中的接收者拥有哪些用户
     */
    public UserVO[] queryUsers(ReceiverVO receiver,PfParameterVO pfv);
}

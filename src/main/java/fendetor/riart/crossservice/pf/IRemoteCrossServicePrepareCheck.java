package fendetor.riart.crossservice.pf;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.compiler.PfParameterVO;

/**
 * 
 * <p>审批流动作前自定义校验接口</p>
 * 
 */
public interface IRemoteCrossServicePrepareCheck {
    
    /**
     * 
     * <b>此功能说明：审批流动作成功前自定义校验</b>
     */
    public void runComPrepareCheck(PfParameterVO pfParameterVO, List<Billtype2VO> billtype2VOs) throws BusinessException;
    
    /**
     * 
     * <b>此功能说明：审批流动作成功前自定义校验</b>
     */
    public void runComPrepareCheck(PfParameterVO pfParameterVO, String param) throws BusinessException;
    
    /**
     * <p>调用方法</p>
     * 
     * @param pkGroup
     * @param pkBizType
     * @param nodeType
     * @param func
     * @param pfparamvo
     * @return
     * @throws BusinessException
     */
    public Object parseFunction(String pkGroup, String pkBizType, String nodeType, String func, PfParameterVO pfparamvo) throws BusinessException;
    
}

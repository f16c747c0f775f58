/*
 * Declares one check hook that gets the workflow parameter object and can stop the action by
 * throwing BusinessException.
 */
package fendetor.riart.crossservice.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.compiler.PfParameterVO;

/**
 * 
 * <p>审批流动作成功前校验</p>
 *<p>开发者只需实现{@link #runComPrepareCheck}即可</p>
 */
public interface ICrossServicePrepareFwdBusiCheck {
    void runComPrepareCheck(PfParameterVO vo) throws BusinessException;
}

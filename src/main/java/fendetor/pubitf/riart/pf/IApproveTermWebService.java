/*
 * Contract pairing a load and a save of approval-term settings for one bill type code, both
 * exchanging arrays of ApproveTermSettingWebVO.
 */
package fendetor.pubitf.riart.pf;

import nc.vo.pub.BusinessException;

import fendetor.vo.pub.pf.term.ApproveTermSettingWebVO;

public interface IApproveTermWebService {

    /**
    * 根据单据类型加载审批条语设置
    */
    ApproveTermSettingWebVO[] loadTermSetting(String billTypeCode) throws BusinessException;
    
    /**
    * 保存审批条语设置，并返回更新后的数据
    */
    ApproveTermSettingWebVO[] saveTermSetting(String billTypeCode, ApproveTermSettingWebVO... saveVOs) throws BusinessException;
}

package fendetor.putitf.riawf.mobileapp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * <p>Nc移动端单据数据监听接口</p>
 */
public interface INccMobileBillDataListener {
    
    /**
     * <b>此功能说明：</b>
     * <p>数据前置处理</p>
     *
     * @param headVO                            表头数据
     * @param bodyVO                            表体数据
     * @throws BusinessException
     */
    void beforeDataListener(CircularlyAccessibleValueObject headVO, HashMap<String, CircularlyAccessibleValueObject[]> bodyVO) throws BusinessException;
     
    /**
     * <b>此功能说明：</b>
     * <p>数据后置处理</p>
     *
     * @param headVO                            数据表头
     * @param bodyVO                            数据表体
     * @param showVO                            单张字段数据
     * @param showVOsList                       多张字段数据
     * @param billType                          单据类型
     * @throws BusinessException
     */
    void afterDataListener(CircularlyAccessibleValueObject headVO, HashMap<String, CircularlyAccessibleValueObject[]> bodyVO, Map<String, MobileAppShowVO> showVO, 
        Map<String, List<Map<String, MobileAppShowVO>>> showVOsList, String billType) throws BusinessException;
    
    /**
     * 
     * <b>此功能说明：</b>
     * <p>获取单据在移动端审批流使用的业务信息</p>
     *
     * @param billType
     * @param businessType
     * @return
     * @throws BusinessException
     */
    Map<String, String> getBusiMobileInfo(String billType, String businessType) throws BusinessException;
}

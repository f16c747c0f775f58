/*
 * Query contract for deciding whether a bill type, development module or class runs across
 * services, and for mapping these to service names. Most answers come back as UFBoolean or String;
 * isStartMoudle alone returns a primitive boolean. Every method declares BusinessException.
 */
package fendetor.pubitf.riart.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFBoolean;

/**
 * Lookups come in pairs keyed by bill type code or by dev module, so a bill type can be resolved
 * through getDevModuleByBillTypeCode and then getServiceNameByModule; both
 * isCrossServiceByClassName overloads return String rather than a boolean.
 */
public interface INccPFCrossServiceQuery {

    /**
     * 根据BilltypeCode判断是否是跨服务单据
     */
    UFBoolean isCrossService(String billType) throws BusinessException;
    
    /**
     * 根据DevModule判断是否是跨服务单据
     */
    UFBoolean isCrossServiceByDevmodule(String devModule) throws BusinessException;

    /**
     * 根据BilltypeCode定位服务名
     */
    String locationService(String billType) throws BusinessException;
    
    /**
     * 根据DevModule定位服务名
     */
    String locationServiceByDevmodule(String devModule) throws BusinessException;
    
    /**
     * 获取当前服务名
     */
    String getCurrentServiceName() throws BusinessException;
    
    /**
     * 根据类名获取跨服务的模块开发名称
     */
    String getCrossServiceDevModuleByClassName(String classname) throws BusinessException;
    
    /**
     * 根据指定的BilltypeCode，返回模块开发名称
     */
    String getDevModuleByBillTypeCode(String billTypeCode) throws BusinessException;
    
    /**
     * 根据模块开发名称，获取服务
     */
    String getServiceNameByModule(String module) throws BusinessException;
    
    /**
     * 根据类名，判断当前是否在跨服务环境执行，当类名为null时，判断当前服务是否在部署跨服务环境
     */
    String isCrossServiceByClassName(String className, String env) throws BusinessException;
    
    /**
     * 根据类名，判断当前是否在跨服务环境执行，当类名为null时，判断当前服务是否在部署跨服务环境
     */
    String isCrossServiceByClassName(String className) throws BusinessException;

    /**
     * 判断当前模块是否启用，不考虑硬编码模块
     */
    boolean isStartMoudle(String pk_group, String sModule) throws BusinessException;

    /**
     * 判断数据库是否合库
     */
    UFBoolean isDBMerged() throws BusinessException;
}

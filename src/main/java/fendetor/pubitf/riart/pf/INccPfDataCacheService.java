package fendetor.pubitf.riart.pf;

import nc.vo.pub.BusinessException;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;

/**
 * 缓存相关操作
 */
public interface INccPfDataCacheService {

    /**
     * 根据单据类型获得流程对象
     */
    BasicWorkflowProcess getWorkflowProcess(String pk_billtypeid) throws BusinessException;

    /**
     * 根据单据类型获得流程对象
     */
    BasicWorkflowProcess getWorkflowProcess(String pk_billtypeid, String pk_busitype) throws BusinessException;
}

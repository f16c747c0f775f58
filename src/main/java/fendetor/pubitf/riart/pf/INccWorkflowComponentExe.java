/*
 * Contract for running and checking workflow components, executing a client process context for a
 * bill type and state, resolving custom receivers, and finding a detail root path.
 */
package fendetor.pubitf.riart.pf;

import com.yonyou.cloud.Saga;
import com.yonyou.cloud.middleware.rpc.Async;

import itf.approvecenter.util.CloudPFBizRetObj;

import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.vo.pub.BusinessException;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.PfClientBizProcessContext;
import nc.vo.pub.pf.plugin.ReceiverVO;

public interface INccWorkflowComponentExe {

    @Saga
    @Async
    void exeWorkflowComponentAll(List<Map<String,Object>> mapList) throws BusinessException;

    UFBoolean checkWorkflowComponentAll(List<Map<String,Object>> mapList) throws BusinessException;

    CloudPFBizRetObj execute(PfClientBizProcessContext context, String billType, String state) throws BusinessException;

    Set<String> getCustomReceivers(String pk_billtypeid, PfParameterVO vo, ReceiverVO receiver) throws BusinessException;

    /**
     * 获取单据明细根路径
     */
    String getBillAttrRootPath(String pk_billtype, String childrenFieldCode) throws BusinessException;
}

package fendetor.pubitf.riart.pf;

import com.yonyou.cloud.ncc.irf.INCCSagasConfirmCall;

/**
 * 终止流程的分布式事务确认接口
 */
public interface INccPFTerminateWorkflowConfirmCall extends INCCSagasConfirmCall {

}

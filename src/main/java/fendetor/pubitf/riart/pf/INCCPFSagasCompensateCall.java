package fendetor.pubitf.riart.pf;

import com.yonyou.cloud.ncc.irf.INCCSagasCompensateCall;

/**
 * PF分布式事务补偿接口
 */
public interface INCCPFSagasCompensateCall extends INCCSagasCompensateCall {

}

package fendetor.pubitf.riart.pf;

import com.yonyou.cloud.ncc.irf.INCCSagasConfirmCall;

/**
 * PF动作分布式事务确认接口
 */
public interface INccPFActionSagasConfirmCall extends INCCSagasConfirmCall {

}

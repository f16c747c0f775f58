package fendetor.pubitf.riart.pf;

import com.yonyou.cloud.ncc.irf.INCCSagasCallBack;

/**
 * PF分布式事务回调接口
 */
public interface INccPFSagasCallback extends INCCSagasCallBack {

}

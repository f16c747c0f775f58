/*
 * Contract for cross-service driver entities: an insert returning a String, and a status update
 * addressed by driver key with a UFBoolean commit flag.
 */
package fendetor.pubitf.riart.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.PfCrossServiceDriverVO;

public abstract interface INccPFCrossService {

	//插入跨服务的驱动实体
	public abstract String insertCrossServiceDriver(PfCrossServiceDriverVO serviceDriver) throws BusinessException;

	//更新跨服务驱动实体的状态
	public abstract void updateCrossServiceDriverStat(String pkDriver, UFBoolean bdnCommit) throws BusinessException;
}

/*
 * Hooks run after an action: one for a single aggregated VO with its user object, one for a batch
 * with its per-item results.
 */
package nc.bs.pub.pf;

import java.util.HashMap;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IPfAfterAction {
	/**
	 * 单张处理处理后进行处理
	 */
	public Object afterAction(AggregatedValueObject vo, Object userObj, HashMap eParam) throws BusinessException;

	// 批处理后进行处理
	public Object[] afterBatch(AggregatedValueObject[] vos, Object[] retvos, HashMap eParam) throws BusinessException;
}

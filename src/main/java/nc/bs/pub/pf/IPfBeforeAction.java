package nc.bs.pub.pf;

import java.util.HashMap;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * 为单元动作提供前后处理功能。
 * 
 */

public interface IPfBeforeAction {
	/**
	 * 单张处理处理前进行处理,返回最终保存值
	 */
	public AggregatedValueObject beforeAction(Object vo, Object userObj, HashMap eParam) throws BusinessException;

	/**
	 * 多张处理处理前进行处理,返回最终保存值(怎样处理数组？)
	 */
	public AggregatedValueObject[] beforeBatch(Object[] vos, Object[] userObj, HashMap eParam) throws BusinessException;

	/**
	 * 多张处理时需要返回原始值(怎样处理数组？)
	 */
	public AggregatedValueObject[] getCloneVO();
}

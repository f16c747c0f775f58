/*
 * Turns an array of flat, circularly accessible value objects into aggregated value objects, and
 * throws BusinessException when conversion fails.
 */
package nc.bs.pub.pf;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * 
 * 功能描述：
 * 从平面VO到聚合VO转换
 */
public interface IQueryDataConvertor {
	
	public AggregatedValueObject[] convertFlatVOs(CircularlyAccessibleValueObject[]flatVOs) throws BusinessException;

}

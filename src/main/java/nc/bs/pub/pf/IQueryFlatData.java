/*
 * A single query keyed by a bill type string, declared to throw BusinessException when it fails.
 */
package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * 
 * 功能描述：
 * 根据指定的单据类型，返回该类型下所有的记录
 * 按平面VO返回
 */
public interface IQueryFlatData {

	public CircularlyAccessibleValueObject[] queryAllFlatVOs(String billType) throws BusinessException;

}

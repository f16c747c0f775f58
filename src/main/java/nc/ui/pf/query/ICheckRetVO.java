/*
 * Contract for supplying an aggregated value object; implementations may throw any exception.
 */
package nc.ui.pf.query;

import nc.vo.pub.AggregatedValueObject;

public abstract interface ICheckRetVO {
	public abstract AggregatedValueObject getVo() throws Exception;
}

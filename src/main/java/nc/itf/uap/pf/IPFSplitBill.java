/*
 * Declares a three-step split of aggregated value objects: adjust the source objects, adjust the
 * destination objects against those sources, then clear the split markers, with every step taking
 * the same ChangeVOAdjustContext.
 */
package nc.itf.uap.pf;

import nc.vo.pf.change.ChangeVOAdjustContext;
import nc.vo.pf.change.IExChangeConst;
import nc.vo.pub.AggregatedValueObject;

public interface IPFSplitBill extends IExChangeConst {

	/**
	 * 描述方法内容 功能描述：拆分数量之前进行的调整(多父表合并)
	 * 
	 * @param srcVOs
	 * @return
	 */

	// 对原单多主子聚合vo调整
	public AggregatedValueObject[] splitBeforProc(AggregatedValueObject[] srcVOs,ChangeVOAdjustContext adjustContext);

	// 结果多主子聚合VO调整
	public AggregatedValueObject[] splitAfterProc(AggregatedValueObject[] srcVOs, AggregatedValueObject[] destVOs,ChangeVOAdjustContext adjustContext);

	// 调整后清除标记等信息
	public void clearSplitChange(AggregatedValueObject[] srcVOs,ChangeVOAdjustContext adjustContext);

}

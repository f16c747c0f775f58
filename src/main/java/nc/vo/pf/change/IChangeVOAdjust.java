package nc.vo.pf.change;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * 单据转换前后调整单据VO的接口。
 */
public interface IChangeVOAdjust {
	/**
	 * 在单据转换之前调用，可以用来调整来源单据VO。
	 * @param srcBillVO 来源单据VO
	 * @param context 转换上下文
	 * @return 调整后的来源单据VO
	 */
	public AggregatedValueObject adjustBeforeChange(
			AggregatedValueObject srcBillVO, ChangeVOAdjustContext context)
			throws BusinessException;

	/**
	 * 在单据转换之后调用，可以用来调整最终的目标单据VO。
	 * @param srcBillVO 来源单据VO
	 * @param destBillVO 转换得到的目标单据VO
	 * @param context 转换上下文
	 * @return 调整后的目标单据VO
	 */
	public AggregatedValueObject adjustAfterChange(
			AggregatedValueObject srcBillVO, AggregatedValueObject destBillVO,
			ChangeVOAdjustContext context) throws BusinessException;

	/**
	 * 批量调整来源单据VO
	 * @param srcBillVOs
	 * @param context
	 * @return
	 */
	public AggregatedValueObject[] batchAdjustBeforeChange(
			AggregatedValueObject[] srcBillVOs, ChangeVOAdjustContext context)
			throws BusinessException;

	/**
	 * 批量调整目标单据VO
	 * @param srcBillVOs
	 * @param destBillVOs
	 * @param context
	 * @return
	 */
	public AggregatedValueObject[] batchAdjustAfterChange(
			AggregatedValueObject[] srcBillVOs,
			AggregatedValueObject[] destBillVOs, ChangeVOAdjustContext context)
			throws BusinessException;
}

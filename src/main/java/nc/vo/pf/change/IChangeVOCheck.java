package nc.vo.pf.change;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * 单据转换时，对转换的单据VO进行追加校验的接口
 */
public interface IChangeVOCheck {
	/**
	 * 检查准备转换的单据VO是否有效或需要转换
	 * @param srcBillVO
	 * @param srcBillType
	 * @param srcTransType
	 * @param destTransType
	 * @return
	 * @throws BusinessException
	 */
	public boolean checkValidOrNeed(AggregatedValueObject srcBillVO,
			String srcBillType, String srcTransType, String destTransType)
			throws BusinessException;
}

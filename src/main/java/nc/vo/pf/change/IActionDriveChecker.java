/*
 * Declares one yes-or-no check of whether an action can drive, given the previous bill and the
 * needed bill type, transaction type and group.
 */
package nc.vo.pf.change;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * 后续动作驱动前检查，由各组件实现。
 * 判断某一个后续动作是否满足驱动条件。
 */
public interface IActionDriveChecker {
	public boolean isEnableDrive(String actionCode,
			AggregatedValueObject previousBillVO, String needBillType,
			String needTransType, String needPKGRP) throws BusinessException;
}

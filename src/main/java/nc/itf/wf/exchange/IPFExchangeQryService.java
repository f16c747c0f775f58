package nc.itf.wf.exchange;

import java.util.Collection;

import nc.vo.pf.change.ExchangeVO;
import nc.vo.pub.BusinessException;

/**
 * 提供查询ExchangeVO的接口
 *
 */
public interface IPFExchangeQryService {

	/**
	 * 查询可能需要换流程的ExchangeVO，包含目的流程非发布类型的ExchangeVO
	 * @param pk_group 集团
	 * @param srcBilltype 来源单据交易类型
	 * @param destBilltype 目的单据交易类型
	 * @param srcBillId 来源单据pk
	 * @param destBillId 判断流程多单元精度
	 * @param userId 当前用户
	 * @param pk_org 一个组织精度
	 * @return 满足条件的ExchangeVO的集合
	 * @throws BusinessException
	 */
	Collection<ExchangeVO> queryExchangeVO(String pk_group,String srcBilltype,String destBilltype,String srcBillId,String destBillId,String userId,String pk_org) throws BusinessException;

	/**
	 * 查询可能需要换流程的ExchangeVO
	 * @param pk_group 集团
	 * @param srcBilltype 来源单据交易类型
	 * @param destBilltype 目的单据交易类型
	 * @param srcBillId 来源单据pk
	 * @param userId 当前用户
	 * @throws BusinessException
	 */
    Collection<ExchangeVO> queryExchangeVO(String pk_group, String srcBilltype, String destBilltype, String srcBillId, String userId)
      throws BusinessException;
}

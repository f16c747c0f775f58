/*
 * Declares service operations on business flows for a given pk_group, source bill type and
 * destination bill type. Two methods query push or pull flows and return them as BusitypeVO
 * collections. Two methods insert a flow record for a given source bill id, destination bill id
 * and user. Every method can throw BusinessException.
 */
package nc.itf.uap.pf.busiflow;

import java.util.Collection;

import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.BusinessException;

/**
 * Holds no state, so the transaction behavior described in the insert methods' Javadoc is left to
 * each implementation.
 */
public interface IBusiflowUpgrade {
	/**
	 * 
	 * 自定义查询制单信息<br>
	 *
	 */
	public Collection<BusitypeVO> queryGivenPushFlow(String pk_group,
			String srcBilltype, String destBilltype)throws BusinessException;
	/**
	 * 根据提供的订单基本信息进行，制单操作。
	 * 请注意，本操作在数据库中不支持事务的嵌套，并且此嵌套无法捕获任何异常。
	 *
	 */
	public void insertGivenPushFlowByGivenBill_RequiresNew(String pk_group,
			String srcBilltype, String destBilltype, String srcBillId,
			String destBillId, String userId, String currBizContext,
			String[] extInfo)
			throws BusinessException;

	/**
	 * 自定义查询拉单信息<br>
	 *
	 */
	public Collection<BusitypeVO> queryGivenPullFlow(String pk_group,
			String srcBilltype, String destBilltype) throws BusinessException;
	
	
	/**
	 * 根据提供的来源单据基本信息进行，拉单操作。
	 * 请注意，本操作在数据库中不支持事务的嵌套，并且此嵌套无法捕获任何异常。
	 *
	 */
	public void insertGivenPushFlowByGivenBill2_RequiresNew(String pk_group,
			String srcBilltype, String destBilltype, String srcBillId,
			String destBillId, String userId) throws BusinessException;

}

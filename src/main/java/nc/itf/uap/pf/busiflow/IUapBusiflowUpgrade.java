/*
 * Declares the same four business-flow query and insert operations as IBusiflowUpgrade, keyed by
 * pk_group and the source and destination bill types. Its first insert method takes a
 * classifyContext string and a businessTypes array in the positions where IBusiflowUpgrade takes
 * currBizContext and extInfo.
 */
package nc.itf.uap.pf.busiflow;

import java.util.Collection;

import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.BusinessException;

/**
 * Callers must pass arguments in declared order, because every parameter is a String and swapping
 * bill types or ids does not fail to compile.
 */
public interface IUapBusiflowUpgrade {
	/**
	 * 自定义查询制单信息<br>
	 * 
	 * @return 返回BusitypeVO集合。VOs的element为每个制单流向的VO。
	 */
	public Collection<BusitypeVO> queryGivenPushFlow(String pk_group,
			String srcBilltype, String destBilltype)
			throws BusinessException;
	/**
	 * 根据提供的订单基本信息进行，制单操作。
	 * 请注意，本操作在数据库中不支持事务的嵌套，并且此嵌套无法捕获任何异常。
	 */
	public void insertGivenPushFlowByGivenBill_RequiresNew(String pk_group,
			String srcBilltype, String destBilltype, String srcBillId,
			String destBillId, String userId, String classifyContext,
			String[] businessTypes)
			 throws BusinessException;

	/**
	 * 自定义查询拉单信息<br>
	 * 
	 * @return 返回BusitypeVO集合。VOs的element为每个拉单流向的VO。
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

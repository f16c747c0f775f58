/*
 * Service contract for finding which bills can be pulled from a source bill type into a
 * destination bill type, and which downstream flows can be made, scoped by group and transaction
 * type; every method declares BusinessException.
 */
package fendetor.pubitf.riart.businesstype;

import nc.vo.pub.BusinessException;

import fendetor.nc.vo.pub.pf.BusFlowInfoVO;
import fendetor.nc.vo.pub.pf.PullBillInfoVO;

public interface IPFBusinessTypeService {

	public PullBillInfoVO[] getPullBillInfo(String pk_group, String pk_src, String pk_des, String transi_type)throws BusinessException;

	/**
	 * Overload of the shorter getPullBillInfo that adds the isOnlyImplementerValid flag.
	 */
	public PullBillInfoVO[] getPullBillInfo(String pk_group, String pk_src,
			String pk_des, String transi_type,
			boolean isOnlyImplementerValid) throws BusinessException ;

	/**
	 * Takes both flags: isFilterByUser and isOnlyImplementerValid.
	 */
	public PullBillInfoVO[] queryPullBillInfo(String pk_group, String pk_src,
			String pk_des, String transi_type, boolean isFilterByUser,
			boolean isOnlyImplementerValid) throws BusinessException ;

	/**
	 * Shares its parameter list, including isFromRecords, with getDownstreamInfo.
	 */
	public BusFlowInfoVO[] getCanMakeBillInfo(String pk_group, String pk_src,
			String pk_des, String transi_type, boolean isFromRecords)throws BusinessException;

	public BusFlowInfoVO[] getDownstreamInfo(String pk_group, String pk_src,
			String pk_des, String transi_type, boolean isFromRecords)throws BusinessException;
}

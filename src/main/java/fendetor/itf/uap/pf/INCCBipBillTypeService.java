/*
 * Declares operations over BipBillInfoVO records: inserting one or many, looking them up by code,
 * group, transaction type or primary key, counting, building maps by type key, reading a GroupVO
 * and updating records. Every method declares BusinessException.
 */
package fendetor.itf.uap.pf;

import java.util.Map;

import nc.vo.org.GroupVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BipBillInfoVO;

public interface INCCBipBillTypeService {

	public String insertBipBillVo(BipBillInfoVO billvo)
			throws BusinessException;

	public BipBillInfoVO[] insertBipBillVoList(BipBillInfoVO[] billvos)
			throws BusinessException;

	public BipBillInfoVO[] queryBipBillVo(String fcCodes)
			throws BusinessException;
	
	/**
	 * Takes the group key first and the transaction type second; CacheBipBillVo below takes the
	 * same two values in the opposite order, so callers switching between them must swap the
	 * arguments.
	 */
	public BipBillInfoVO[] queryBipBillVobyPkgroup(String pk_group,String transtype)
			throws BusinessException;
	public BipBillInfoVO CacheBipBillVo(String transtype, String pkgroup) throws BusinessException;

	public BipBillInfoVO queryBipBillVoByPk(String pk_bill)
			throws BusinessException;

	public BipBillInfoVO[] queryBipBillVobyCode(String fcCodes, String codeStr)
			throws BusinessException;

	public Integer queryBillCount(String pk_group) throws BusinessException;

	public Integer queryBillCountByCodeName(String codename)
			throws BusinessException;

	public Integer queryBipTranstypeCount(String pk_group, String pk_billtype)
			throws BusinessException;

	public Integer queryBipTranstypeCountByCodeName(String pk_group,
			String codename, String pk_billtype) throws BusinessException;

	public Map<String, Object> queryAllBilltype(String pk_type)
			throws BusinessException;

	public Map<String, Object> queryAllTranstype(String pk_type)
			throws BusinessException;

	public Map<String, Object> queryAllTranstypeAndBilltype(String pk_type)
			throws BusinessException;

	public GroupVO queryGroupVO(String pk_group) throws BusinessException;

	public void updateTranstypeVO(BipBillInfoVO billvo)
			throws BusinessException;

	public int updateBipBillInfoVOList(BipBillInfoVO[] billvos)
			throws BusinessException;

	/**
	 * Declared without public, yet interface methods are implicitly public, so implementers must
	 * still make it public.
	 */
	String[] getDataPermSplitConfig(String pk_group) throws BusinessException;


}

package nc.vo.pf.change;

import java.util.ArrayList;
import java.util.HashMap;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.pf.PfUtilActionConstrictVO;
import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * 过滤后续动作的扩展接口：根据当前信息从所有可能的后续动作中筛选出真实可以驱动的动作。
 */
public interface IActionConstrictsFilter {
	/**
	 * 过滤后续动作返回真实可以驱动的动作
	 * @param needBillType
	 * @param needTransType
	 * @param wi
	 * @param previousBillVO
	 * @param userObj
	 * @param env 环境变量
	 * @param actionConstricts 所有可能存在的后续动作（以便进行过滤）
	 * @return 过滤后的真实后续动作
	 * @throws BusinessException
	 */
	public HashMap<String, ArrayList<PfUtilActionConstrictVO>> filterActionConstricts(
			String needBillType, String needTransType, WorkflownoteVO wi,
			AggregatedValueObject previousBillVO, Object userObj, HashMap env,
			HashMap<String, ArrayList<PfUtilActionConstrictVO>> actionConstricts) throws BusinessException;
	/**
	 * 过滤后续动作返回真实可以驱动的动作(后台驱动时)
	 * @param pfParameterVO
	 * @param actionConstricts 所有可能存在的后续动作（以便进行过滤）
	 * @return 过滤后的真实后续动作
	 * @throws BusinessException
	 */
	public HashMap<String, ArrayList<PfUtilActionConstrictVO>> filterDriverActionConstricts(
			PfParameterVO pfParameterVO,HashMap<String, ArrayList<PfUtilActionConstrictVO>> actionConstricts) throws BusinessException;
}

package nc.pubitf.pf;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * 单据转换节点条件SQL解析。
 */
public interface IPFConditionExecutor {
	
	/**
	 * 功能描述：执行条件sql
	 * 输入参数：conditionsByte: sql的byte数组
	 * 			 aggVO			： 传入的vo
	 * 			 billtype：当前nodecode节点的单据类型
	 * 返 回 值：sql执行后的结果
	 */
	public boolean execute(byte[] conditionsByte,AggregatedValueObject aggVO,String billtype) throws BusinessException;

}

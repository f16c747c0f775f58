/*
 * Takes the aggregated VOs of one bill type and returns them split into lists grouped under string
 * keys.
 */
package nc.bs.pub.pf;

import java.util.List;
import java.util.Map;

import nc.vo.pub.AggregatedValueObject;

/**
 * 
 * 功能描述：
 * 处理目标单据拥有多个单据VO时候的聚合VO的拆分
 * 如：T态医嘱的模板-》A态的领量单和C态的退量单
 *
 */
public interface IDestTranstypeProcess {
	public Map<String,List<AggregatedValueObject>> execute(AggregatedValueObject[] userobjs,String pkBilltype); 	
}

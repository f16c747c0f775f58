package nc.itf.uap.pf.busiflow;

import java.util.Map;

import nc.vo.pub.AggregatedValueObject;

/**
 * 待拉单单据指定业务流向上下文
 *
 */
public interface IPfBusiflowService {

	/**
	 * 按目的交易类型填充返回的VO
	 * @param context 分类上下文
	 */
	Map<String,AggregatedValueObject[]> fillRetVOsWithDestTrantype(
			ClassifyContext context);
}

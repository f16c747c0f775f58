package nc.ui.pub.pf;

import java.util.Map;

import nc.vo.pub.AggregatedValueObject;

/**
 * 参照查询功能的公共抽象类的接口
 */
public interface IReferQueryUI {

	/**
	 * 返回查询得到的多张单据
	 */
	public AggregatedValueObject[] getRetVos();

	/**
	 * 返回查询得到的单据
	 */
	public AggregatedValueObject getRetVo();

	/**
	 * 按目标单据类型分组返回单据
	 * <p>
	 * Map的Key值为不同目标单据类型，Value为目标单据类型的源单据数组<br>
	 * </p>
	 * 
	 * @return
	 */
	@Deprecated
	public Map<String, AggregatedValueObject[]> getRetVOsWithDestType();
}

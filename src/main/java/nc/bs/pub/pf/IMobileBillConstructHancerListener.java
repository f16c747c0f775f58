package nc.bs.pub.pf;

import java.util.List;
import java.util.Map;

import nc.vo.pub.BusinessException;

/** 作用：将业务数据与单据数据结合 */

public interface IMobileBillConstructHancerListener extends
		IMobileBillConstructListener {

	/**
	 * 作用：单据模板数据与单据VO数据结合执行方法
	 * 
	 * @param buildData
	 *            -返回给前端业务数据 Map=》(Key:页签; value:有序表集合) 有序表Map=》(Key:项目;
	 *            value:值)
	 * @param billType -单据类型
	 * @param eventType -事件类型
	 * @param bsContext -后台上下文
	 */
	public void afterConstructWithBillVO(Map<String, List<Map<String, Object>>> buildData, String billType,
			String eventType, Object bsContext)
			throws nc.vo.pub.BusinessException;

}

package nc.bs.pub.pf;

import java.util.List;
import java.util.Map;

import nc.vo.pub.BusinessException;
import nc.vo.pub.bill.BillTempletVO;

/** 作用：移动端单据查询接口  */

public interface IMobileBillConstructListener {

	/**
	 * 作用：扫描单据模板执行方法
	 * @param billTempletVO -单据模板对象
	 */
	public void beforeConstruct(
			nc.vo.pub.bill.BillTempletVO billTempletVO, Object bsContext)
			throws nc.vo.pub.BusinessException;

	/**
	 * 作用：构造单据模板数据返回前执行方法
	 * @param buildData -返回给前端业务数据 Map=》(Key:页签; value:有序表集合) 有序表Map=》(Key:项目;value:值)
	 */
	public void afterConstruct(
			Map<String, List<Map<String, Object>>> buildData)
			throws nc.vo.pub.BusinessException;

}

package nc.ui.pub.pf;

/**
 * Pre-action hook given node, user, company and bill context; it may throw to report failure.
 */
public interface IinitQueryData {
	/**
	 * 初始化实现ActionListener 界面，在Action按钮执行前执行此方法， <br>
	 * 界面生成解决方案：<br>
	 * 可以弹出一个界面，让用户输入一些数据，此处数据最好通过
	 * BillUIBeforeVO传回并进行设置值，其中ptCode数据可使用。主要用来初始化页面配置。
	 * 
	 * @param funcode
	 *            :功能节点编码
	 * @param nodeKey
	 *            ：传参节点key
	 * @param ptCode
	 *            ：pt编码
	 * @param cuserId
	 *            :userID
	 * @param corpId
	 *            :公司ID
	 * @param openBillId
	 *            :主键ID
	 * @param obj
	 */
	public void initData(String funcode, String nodeKey, String ptCode, String cuserId, String corpId, String openBillId, Object obj)
			throws Exception;

}

package nc.ui.pub.workflownote.msgtemp;

import nc.message.templet.vo.MsgtempvarVO;
import nc.vo.pub.lang.MultiLangText;

/**
 * 消息模板类型节点接口
 * <p>
 * 
 * 需要注册的消息模板的类型节点，都需要实现此接口。
 * </p>
 * 
 * @see IMsgTempTypeRegister
 */
public interface IMsgTempType {

	/**
	 * 获取父类型实例
	 * <p>
	 * 必须返回正确的有效父类型，否则子类型将被挂于根节点（ROOT）之下<br>
	 * </p>
	 * 
	 * @return
	 */
	public IMsgTempType getParentType();

	/**
	 * 返回消息模板的类型名称对象
	 * 
	 * @return
	 */
	public MultiLangText getTypeName();

	/**
	 * 获取类型编码
	 * <p>
	 * 须保证在同一个层次，例如整个单据层次的唯一性<br>
	 * 在同一个子类型层次，例如公司或人员所在的级别，需要保持唯一
	 * </p>
	 * 
	 * @return
	 */
	public String getTypeCode();

	/**
	 * 获取元数据ID
	 * 
	 * @return
	 */
	public String getTypeMetaID();

	/**
	 * @return 当前类型定义的可使用的模板变量
	 */
	public MsgtempvarVO[] getTypeMsgtempvarVOs();

}

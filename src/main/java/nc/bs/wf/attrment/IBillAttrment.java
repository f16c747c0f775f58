package nc.bs.wf.attrment;

import nc.vo.pub.BusinessException;

/**
 * 获取单据附件引用的接口
 */
public interface IBillAttrment {

	/**
	 * 获取单据附件引用的根路径
	 * @param billtype
	 * @param billID
	 * @return
	 * @throws BusinessException
	 */
	public String getBillAttrRootPath(String billtype, String billID) throws BusinessException;
}

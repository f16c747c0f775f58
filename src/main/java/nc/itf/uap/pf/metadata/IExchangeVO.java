package nc.itf.uap.pf.metadata;

import nc.vo.pub.BusinessException;

/**
 * 支持VO级的动态流程替换。
 */
@Deprecated
public interface IExchangeVO {
	/**
	 * 功能：前后台传输更改的VO
	 */
	public Object retChangeBusiVO(Object srcObj, Object destObj)
			throws BusinessException;

	/**
	 * 功能：前后台传输更改的VO数组
	 */
	public Object[] retChangeBusiVOs(Object[] srcObj, Object[] destObj)
			throws BusinessException;

}

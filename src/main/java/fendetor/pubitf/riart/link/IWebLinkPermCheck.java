package fendetor.pubitf.riart.link;

import nc.vo.pub.BusinessException;

/**
 * 卡片联查check权限
 */
public interface IWebLinkPermCheck {

	/**
	 * 根据用户和卡片主键 判断卡片是否有权限 <br/>
	 * <ul>
	 *	<li> true  有权限
	 *	<li> false 无权限
	 *</ul>
	 */
	public boolean hasBillPrivilege(String pk_member, String businessCode,String pk_group, String billPK) throws BusinessException;

}

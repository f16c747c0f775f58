package nc.bs.pub.pf;

import nc.vo.pub.pf.PFClientBizRetVO;
import nc.vo.pub.pf.PfClientBizProcessContext;

/**
 * 功能描述： PFClientBizHelperBS 调整后新的BS处理接口
 * 
 */
public interface IPFClientBizProcessBS {

	/**
	 * 作用：BS 中进行数据处理
	 * 
	 * @param clientBizProcessContext -前台UI 和 BS 数据交互
	 * @return
	 */
	public PFClientBizRetVO executeBS(
			PfClientBizProcessContext clientBizProcessContext);
}

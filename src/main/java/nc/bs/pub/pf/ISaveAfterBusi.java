/*
 * Writes a PfPOArriveVO link back into the business bill, while getRelaBillType names the related
 * bill type.
 */
package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.PfPOArriveVO;

/**
 * 该接口的实现类可以向Pf_poarrive表中插入相关回写源单据的信息
 */
public interface ISaveAfterBusi {
	//作用：回写业务单据   
	public void affectBusi(nc.vo.pub.pf.PfPOArriveVO relaVO)
			throws nc.vo.pub.BusinessException;

	public String getRelaBillType();
}

/*
 * Three hooks around source-bill links held in a PfPOArriveVO: write back on save, undo on delete,
 * report the related transaction type; the delete hook returns a string and declares no checked
 * exception.
 */
package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.PfPOArriveVO;

public interface ISaveAfterBillSource {
	//作用：回写业务单据中来源单据信息
	public void affectBusiForBillSourceSave(nc.vo.pub.pf.PfPOArriveVO relaVO) throws nc.vo.pub.BusinessException;
	
	//作用：获取源自该交易类型的源单据 交易类型PK 相关信息
    public String getRelaBillTypeForBillSource();
    
	//作用：删除业务单据中的相关源单据信息
	public String affectBusiForBillSourceDelete(nc.vo.pub.pf.PfPOArriveVO relaVO);
}

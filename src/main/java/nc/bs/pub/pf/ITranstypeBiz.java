package nc.bs.pub.pf;

import java.util.ArrayList;

import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.sm.funcreg.FuncRegisterVO;

/**
 * 交易类型的业务处理接口：保存、更新、删除交易类型以及发布处理
 * 
 */
public interface ITranstypeBiz {
	// 第一步： 保存交易类型信息到数据库	
	public void saveTransType(final Object obj) throws BusinessException ;
	
	// 更新 交易类型
	public void updateTransType(final Object obj) throws BusinessException;
	// 删除交易类型
	public void deleteTransType(final Object obj) throws BusinessException  ;
	// 发布处理
	public void execOnPublish(final String sun_fun_code,final String pk_operatefuncode, final boolean infoWriteBack) throws BusinessException;

	/**
	 * 重做单据类型发布虚功能该交易类型的处理
	 * @param billtypevo 交易类型VO
	 * @param deletefuncvos 要删除的此交易类型下的虚功能
	 * @throws BusinessException
	 */
	public void execOnDelPublish(final BilltypeVO billtypevo,ArrayList<FuncRegisterVO> deletefuncvos) throws BusinessException;
}

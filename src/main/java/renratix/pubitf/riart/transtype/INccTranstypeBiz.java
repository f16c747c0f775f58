/*
 * Declares business operations on a transaction type. Save, update and delete each take an untyped
 * first argument plus the BilltypeVO. Two further calls relate to publishing: one takes two
 * strings and a flag, the other a list of app registrations. Every method may throw
 * BusinessException.
 */
package renratix.pubitf.riart.transtype;

import java.util.ArrayList;

import nc.vo.platform.workbench.AppRegisterVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;

public abstract interface INccTranstypeBiz {
	public abstract void saveTransType(Object paramObject, BilltypeVO paramBilltypeVO)
			throws BusinessException;

	public abstract void updateTransType(Object paramObject,
			BilltypeVO paramBilltypeVO) throws BusinessException;

	public abstract void deleteTransType(Object paramObject,
			BilltypeVO paramBilltypeVO) throws BusinessException;

	public abstract void execOnPublish(BilltypeVO paramBilltypeVO,
			String paramString1, String paramString2, boolean paramBoolean)
			throws BusinessException;

	public abstract void execOnDelPublish(BilltypeVO paramBilltypeVO,
			ArrayList<AppRegisterVO> paramArrayList) throws BusinessException;
}

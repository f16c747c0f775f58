/*
 * Declares the single updateBillTypeVO operation that IPFMetaLightModel inherits, taking a bill
 * type and a Map of named values.
 */
package renratix.pubitf.riart.transtype;

import java.util.Map;

import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;

public abstract interface IPFMetaLightModelSuper {
	public abstract void updateBillTypeVO(BilltypeVO paramBilltypeVO,
			Map<String, Object> paramMap) throws BusinessException;
}

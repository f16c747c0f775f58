/* Stand-in for the platform's function registry queries. */
package nc.itf.uap.bbd.func;

import nc.vo.pub.BusinessException;
import nc.vo.sm.funcreg.FuncRegisterVO;
import nc.vo.sm.funcreg.MenuRegisterVO;

public interface IFuncRegisterQueryService {
	FuncRegisterVO queryFunctionByCode(String funcode) throws BusinessException;

	FuncRegisterVO[] queryFunctionsByCodes(String[] funcodes) throws BusinessException;

	MenuRegisterVO getEnabledMenuVO(boolean isEnable) throws BusinessException;
}

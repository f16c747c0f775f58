/* Stand-in for the platform's function registry maintenance. */
package nc.itf.uap.bbd.func;

import nc.vo.pub.BusinessException;
import nc.vo.sm.funcreg.FuncRegisterVO;
import nc.vo.sm.funcreg.MenuItemVO;

public interface IFuncRegisterService {
	FuncRegisterVO copyFunctionAddGroup(String funcode, String funname, String pk_group) throws BusinessException;

	FuncRegisterVO updateFunctionRegVO(FuncRegisterVO vo) throws BusinessException;

	void insertMenuItem(MenuItemVO vo) throws BusinessException;

	void deleteFunction(String funcode) throws BusinessException;
}

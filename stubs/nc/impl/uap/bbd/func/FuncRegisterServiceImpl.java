/* Stand-in for the platform's function registry: function nodes, menus, menu items and node parameters in their tables. */
package nc.impl.uap.bbd.func;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.bbd.func.IFuncRegisterQueryService;
import nc.itf.uap.bbd.func.IFuncRegisterService;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;
import nc.vo.sm.funcreg.FuncRegisterVO;
import nc.vo.sm.funcreg.MenuItemVO;
import nc.vo.sm.funcreg.MenuRegisterVO;

public class FuncRegisterServiceImpl implements IFuncRegisterQueryService, IFuncRegisterService {

	@Override
	public FuncRegisterVO queryFunctionByCode(String funcode) throws BusinessException {
		FuncRegisterVO[] vos = queryFunctionsByCodes(new String[] { funcode });
		return vos.length == 0 ? null : vos[0];
	}

	@Override
	@SuppressWarnings("unchecked")
	public FuncRegisterVO[] queryFunctionsByCodes(String[] funcodes) throws BusinessException {
		List<FuncRegisterVO> list = new ArrayList<FuncRegisterVO>();
		for (String code : funcodes)
			list.addAll((Collection<FuncRegisterVO>) new BaseDAO().retrieveByClause(FuncRegisterVO.class, "funcode=?", param(code)));
		return list.toArray(new FuncRegisterVO[0]);
	}

	@Override
	@SuppressWarnings("unchecked")
	public MenuRegisterVO getEnabledMenuVO(boolean isEnable) throws BusinessException {
		Collection<MenuRegisterVO> col = new BaseDAO().retrieveByClause(MenuRegisterVO.class, "isenable=?",
				param(isEnable ? "Y" : "N"));
		if (col.isEmpty())
			throw new BusinessException("no " + (isEnable ? "enabled" : "disabled") + " menu");
		return col.iterator().next();
	}

	/** Copies the node under the first free code of the source code followed by two digits. */
	@Override
	public FuncRegisterVO copyFunctionAddGroup(String funcode, String funname, String pk_group) throws BusinessException {
		FuncRegisterVO src = queryFunctionByCode(funcode);
		if (src == null)
			return null;
		String code = null;
		for (int i = 1; i < 100 && code == null; i++) {
			String c = funcode + (i < 10 ? "0" : "") + i;
			if (queryFunctionByCode(c) == null)
				code = c;
		}
		if (code == null)
			throw new BusinessException("no free function code under " + funcode);
		FuncRegisterVO copy = (FuncRegisterVO) src.clone();
		copy.setCfunid(null);
		copy.setFuncode(code);
		copy.setFun_name(funname);
		copy.setPk_group(pk_group);
		new BaseDAO().insertVO(copy);
		return copy;
	}

	@Override
	public FuncRegisterVO updateFunctionRegVO(FuncRegisterVO vo) throws BusinessException {
		new BaseDAO().updateVO(vo);
		return vo;
	}

	@Override
	public void insertMenuItem(MenuItemVO vo) throws BusinessException {
		new BaseDAO().insertVO(vo);
	}

	/** Removes the node with its parameters and menu items. */
	@Override
	public void deleteFunction(String funcode) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		for (FuncRegisterVO vo : queryFunctionsByCodes(new String[] { funcode })) {
			dao.executeUpdate("delete from sm_paramregister where parentid=?", param(vo.getCfunid()));
			dao.deleteVO(vo);
		}
		dao.executeUpdate("delete from sm_menuitemreg where funcode=?", param(funcode));
	}

	private static SQLParameter param(String value) {
		SQLParameter p = new SQLParameter();
		p.addParam(value);
		return p;
	}
}

/* Stand-in for the platform message centre's template type services: types in sm_msg_temptype, variables in sm_msg_tempvar. */
package nc.message.impl;

import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.message.mestemptype.itf.IMestemptypeQueryService;
import nc.message.mestemptype.itf.IMestemptypeService;
import nc.message.templet.vo.MsgtempvarVO;
import nc.message.templet.vo.MsgtmptypeVO;
import nc.vo.pub.BusinessException;

public class MestemptypeServiceImpl implements IMestemptypeService, IMestemptypeQueryService {

	@Override
	@SuppressWarnings("unchecked")
	public MsgtmptypeVO[] queryMsgtmptypeVOByCondition(String condition) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		MsgtmptypeVO[] vos = ((Collection<MsgtmptypeVO>) dao.retrieveByClause(MsgtmptypeVO.class, condition))
				.toArray(new MsgtmptypeVO[0]);
		for (MsgtmptypeVO vo : vos) {
			vo.setTmpvars(((Collection<MsgtempvarVO>) dao.retrieveByClause(MsgtempvarVO.class, "pk_temptype=?",
					param(vo.getPrimaryKey()))).toArray(new MsgtempvarVO[0]));
		}
		return vos;
	}

	@Override
	public MsgtmptypeVO insertMsgtmptypeVO(MsgtmptypeVO vo) throws BusinessException {
		new BaseDAO().insertVO(vo);
		insertVars(vo);
		return vo;
	}

	/** The type's variables are replaced by those it carries. */
	@Override
	public MsgtmptypeVO updateMsgtmptypeVO(MsgtmptypeVO vo) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		dao.updateVO(vo);
		dao.executeUpdate("delete from sm_msg_tempvar where pk_temptype=?", param(vo.getPrimaryKey()));
		insertVars(vo);
		return vo;
	}

	private static void insertVars(MsgtmptypeVO vo) throws BusinessException {
		if (vo.getTmpvars() == null)
			return;
		for (MsgtempvarVO var : vo.getTmpvars()) {
			var.setPk_tempvar(null);
			var.setPk_temptype(vo.getPrimaryKey());
			new BaseDAO().insertVO(var);
		}
	}

	private static SQLParameter param(String value) {
		SQLParameter param = new SQLParameter();
		param.addParam(value);
		return param;
	}
}

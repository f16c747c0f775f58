/* Stand-in for the platform's approve-term service: a group's texts for the approval actions in pub_wf_termsetting. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.pf.IApproveTermService;
import nc.jdbc.framework.SQLParameter;
import nc.vo.cache.ext.TableVersionMonitor;
import nc.vo.pf.term.ApproveTermSettingVO;
import nc.vo.pub.BusinessException;

public class ApproveTermServiceImpl implements IApproveTermService {

	@Override
	@SuppressWarnings("unchecked")
	public ApproveTermSettingVO[] loadTermSetting(String pk_group) throws BusinessException {
		return ((Collection<ApproveTermSettingVO>) new BaseDAO().retrieveByClause(ApproveTermSettingVO.class,
				"pk_group=?", param(pk_group))).toArray(new ApproveTermSettingVO[0]);
	}

	/** The group's settings become the given ones; a setting without any text is left out. */
	@Override
	public ApproveTermSettingVO[] saveTermSetting(String pk_group, ApproveTermSettingVO... settings)
			throws BusinessException {
		BaseDAO dao = new BaseDAO();
		dao.executeUpdate("delete from pub_wf_termsetting where pk_group=?", param(pk_group));
		List<ApproveTermSettingVO> saved = new ArrayList<ApproveTermSettingVO>();
		for (ApproveTermSettingVO vo : settings) {
			if (vo.isEmpty())
				continue;
			vo.setPk_termsetting(null);
			vo.setPk_group(pk_group);
			dao.insertVO(vo);
			saved.add(vo);
		}
		TableVersionMonitor.tableChanged(ApproveTermSettingVO.TABLE_NAME);
		return saved.toArray(new ApproveTermSettingVO[0]);
	}

	private static SQLParameter param(String value) {
		SQLParameter param = new SQLParameter();
		param.addParam(value);
		return param;
	}
}

/* Stand-in for the platform's template assignment service over table pub_systemplate. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.pf.IPFTemplate;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pftemplate.SystemplateVO;

public class PFTemplateImpl implements IPFTemplate {

	@Override
	@SuppressWarnings("unchecked")
	public List<SystemplateVO> getSystemplatesBy(String nodecode, String pk_group) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(nodecode);
		param.addParam(pk_group);
		return new ArrayList<SystemplateVO>((Collection<SystemplateVO>) new BaseDAO().retrieveByClause(
				SystemplateVO.class, "funnode=? and (pk_group=? or isnull(pk_group,'~')='~')", param));
	}
}

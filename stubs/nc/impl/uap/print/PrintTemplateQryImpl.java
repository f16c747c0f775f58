/* Stand-in for the platform's print template query service over table pub_print_template. */
package nc.impl.uap.print;

import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.print.IPrintTemplateQry;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;
import nc.vo.pub.print.PrintTemplateVO;

public class PrintTemplateQryImpl implements IPrintTemplateQry {

	@Override
	@SuppressWarnings("unchecked")
	public PrintTemplateVO[] getTemplateBySysTemplateIDs(String[] templateids, String pk_group) throws BusinessException {
		if (templateids == null || templateids.length == 0)
			return new PrintTemplateVO[0];
		SQLParameter param = new SQLParameter();
		StringBuilder in = new StringBuilder();
		for (String id : templateids) {
			in.append(in.length() == 0 ? "?" : ",?");
			param.addParam(id);
		}
		param.addParam(pk_group);
		Collection<PrintTemplateVO> col = new BaseDAO().retrieveByClause(PrintTemplateVO.class,
				"ctemplateid in (" + in + ") and (pk_group=? or isnull(pk_group,'~')='~')", param);
		return col.toArray(new PrintTemplateVO[0]);
	}
}

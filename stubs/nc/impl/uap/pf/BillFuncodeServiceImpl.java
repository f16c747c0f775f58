/* Stand-in for the platform's function-node and app services of bill types, over bd_billtype_func (make-bill node: ismakebill 'Y', approve app: 'N')
 * and the nodes' names in sm_funcregister; only the called members. */
package nc.impl.uap.pf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.workflow.WFActivityFuncodeVO;

public class BillFuncodeServiceImpl {

	/** The make-bill function node of the bill or transaction type; null when it has none. */
	public String queryMakeBillFuncode(String pkTranstype) throws BusinessException {
		return funcode(pkTranstype, "Y");
	}

	/** The approve app of the transaction type itself; null when it has none. */
	public String queryPublishApproveAppCode(String transtypeCode) throws BusinessException {
		return funcode(transtypeCode, "N");
	}

	/** The function nodes of the bill or transaction type, make-bill and approve ones, each with its name. */
	@SuppressWarnings("unchecked")
	public WFActivityFuncodeVO[] queryTranstypePublishFuncodeScope(String pkTranstype) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(pkTranstype);
		List<WFActivityFuncodeVO> rows = (List<WFActivityFuncodeVO>) new BaseDAO().executeQuery("select f.pk_billtype_func, "
				+ "f.funcode, f.ismakebill, r.fun_name funcname from bd_billtype_func f left join sm_funcregister r on "
				+ "f.funcode = r.funcode where f.billtype = ? and (f.dr is null or f.dr = 0) order by f.pk_billtype_func",
				param, new BeanListProcessor(WFActivityFuncodeVO.class));
		return rows.toArray(new WFActivityFuncodeVO[rows.size()]);
	}

	/** "appcode": the given app, else the approve app of the bill type (a transaction type's own bill type); "pagecode": none. */
	public Map<String, String> queryApproveAppInfo(String appcode, String billOrTranstype) throws BusinessException {
		Map<String, String> info = new HashMap<String, String>();
		info.put("appcode", appcode != null ? appcode : funcode(PfUtilBaseTools.getRealBilltype(billOrTranstype), "N"));
		info.put("pagecode", null);
		return info;
	}

	private static String funcode(String billtype, String ismakebill) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(billtype);
		param.addParam(ismakebill);
		return (String) new BaseDAO().executeQuery("select funcode from bd_billtype_func where billtype = ? and "
				+ "ismakebill = ? and (dr is null or dr = 0) order by pk_billtype_func", param, new ColumnProcessor());
	}
}

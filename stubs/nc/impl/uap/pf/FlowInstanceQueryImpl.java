/* Stand-in for the platform's flow instance query and process check: a bill's instances from pub_wf_instance, sub flows from pub_wf_def.subflowids; only the called members. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.BusinessException;

import fendetor.vo.pf.flowinstance.NCCFlowInstanceVO;

public class FlowInstanceQueryImpl {

	/** Every flow instance of the bill, main and sub, in key order. */
	@SuppressWarnings("unchecked")
	public NCCFlowInstanceVO[] findAllFlowInstancesByBillIdAndBillType(String billId, String billType)
			throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(billId);
		param.addParam(billType);
		Collection<NCCFlowInstanceVO> vos = new BaseDAO().retrieveByClause(NCCFlowInstanceVO.class,
				"billid = ? and billtype = ? order by pk_wf_instance", param);
		return vos.toArray(new NCCFlowInstanceVO[vos.size()]);
	}

	/** Appends the keys of the definition's sub flows, and theirs in turn, to codeList. */
	public ArrayList<String> getAllSubFlow(ArrayList<String> codeList, String pk_wf_def) {
		SQLParameter param = new SQLParameter();
		param.addParam(pk_wf_def);
		Object ids;
		try {
			ids = new BaseDAO().executeQuery("select subflowids from pub_wf_def where pk_wf_def = ?", param,
					new ColumnProcessor());
		} catch (BusinessException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		for (String id : ids == null ? new String[0] : ids.toString().split(",")) {
			if (id.trim().length() > 0 && !codeList.contains(id.trim())) {
				codeList.add(id.trim());
				getAllSubFlow(codeList, id.trim());
			}
		}
		return codeList;
	}
}

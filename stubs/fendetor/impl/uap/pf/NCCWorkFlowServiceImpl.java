/* Stand-in for the platform's web workflow service: a work item's approve actions from its note and a bill read by type and key,
 * served through ServiceProxy: only the called members. */
package fendetor.impl.uap.pf;

import java.util.Collections;
import java.util.LinkedHashSet;

import nc.message.vo.NCMessage;
import nc.vo.pf.mobileapp.MobileAppUtil;
import nc.vo.pf.msg.MessageActionVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.pub.WFTask;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

public class NCCWorkFlowServiceImpl {

	/**
	 * The bill of that type and key, read by MobileAppUtil.queryBillEntity; the arguments come in its order (bill type,
	 * then key), as the module's caller passes them, though the interface names them the other way round.
	 */
	public AggregatedValueObject mobileAppUtilForQueryBillEntity(String billtype, String billid) throws BusinessException {
		return MobileAppUtil.queryBillEntity(billtype, billid);
	}

	/** A note still waiting offers pass, no-pass and reject; a handled one, or none, offers nothing. */
	public MessageActionVO queryActions(NCMessage message, WorkflownoteVO workitem_in, WFTask wftask)
			throws BusinessException {
		MessageActionVO vo = new MessageActionVO();
		vo.setWorknote(workitem_in);
		vo.setActions(new LinkedHashSet<String>());
		if (workitem_in != null && workitem_in.getApprovestatus() != null
				&& workitem_in.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Started.getIntValue())
			Collections.addAll(vo.getActions(), MessageActionVO.PASS, MessageActionVO.NO_PASS, MessageActionVO.REJECT);
		return vo;
	}

}

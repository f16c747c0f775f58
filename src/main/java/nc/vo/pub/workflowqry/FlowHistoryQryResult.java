package nc.vo.pub.workflowqry;

import java.io.Serializable;

import nc.vo.pf.msg.MessageMetaVO;
import nc.vo.uap.historymsg.HistorymsgVO;

/**
 * The approval history of one flow instance: its history rows and the message records that tie
 * each row (by pk_checkflow) to the activity it was handled at.
 */
public class FlowHistoryQryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each row's pk_checkflow is the key a message record in messageMetaVOs is matched by.
	 */
	private HistorymsgVO[] historymsgVOs;

	private MessageMetaVO[] messageMetaVOs;

	/**
	 * Returns the held array itself, so changes to its elements show in this result.
	 */
	public HistorymsgVO[] getHistorymsgVOs() {
		return historymsgVOs;
	}

	public void setHistorymsgVOs(HistorymsgVO[] historymsgVOs) {
		this.historymsgVOs = historymsgVOs;
	}

	public MessageMetaVO[] getMessageMetaVOs() {
		return messageMetaVOs;
	}

	public void setMessageMetaVOs(MessageMetaVO[] messageMetaVOs) {
		this.messageMetaVOs = messageMetaVOs;
	}
}

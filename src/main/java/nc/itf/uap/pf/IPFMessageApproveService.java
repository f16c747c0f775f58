/*
 * Single method mapping an NCMessage to one MessageActionVO, reporting failure as
 * BusinessException.
 */
package nc.itf.uap.pf;

import nc.message.vo.NCMessage;
import nc.vo.pf.msg.MessageActionVO;
import nc.vo.pub.BusinessException;

public abstract interface IPFMessageApproveService
{
  public abstract MessageActionVO queryActions(NCMessage paramNCMessage)
    throws BusinessException;
}

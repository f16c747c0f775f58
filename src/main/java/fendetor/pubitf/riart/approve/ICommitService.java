package fendetor.pubitf.riart.approve;

import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

/**
 * 提交服务
 *
 */
public interface ICommitService {

  /**
   * 单据提交动作
   */
  public AbstractBill commit(AbstractBill bill, String vtranTypeCode);

  /**
   * 单据收回动作
   */
  public AbstractBill unCommitBill(AbstractBill bill, String vtranTypeCode);

}

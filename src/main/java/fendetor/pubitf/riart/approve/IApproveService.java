/*
 * Three approval operations: check whether a flow exists, approve using an ApproveVO, and query
 * history using an ApproveFlowVO.
 */
package fendetor.pubitf.riart.approve;

/**
 * 审批服务接口
 *
 */
public interface IApproveService {

  // 是否存在审批流
  public boolean hasApproveFlow(String billID, String vtranTypeCode);

  public void approve(ApproveVO approveVO);

  public HistorymsgVO[] queryApproveHistory(ApproveFlowVO approveFlowVO);
}

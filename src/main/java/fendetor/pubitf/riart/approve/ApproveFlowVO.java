/*
 * Serializable holder of a bill ID and a transaction type code, the single argument
 * IApproveService.queryApproveHistory takes; both fields stay null until set.
 */
package fendetor.pubitf.riart.approve;

import java.io.Serializable;

public class ApproveFlowVO implements Serializable {

  private static final long serialVersionUID = 4330129775728763770L;

  private String billID;

  private String vtranTypeCode;

  public String getBillID() {
    return this.billID;
  }

  public String getVtranTypeCode() {
    return this.vtranTypeCode;
  }

  public void setBillID(String billID) {
    this.billID = billID;
  }

  public void setVtranTypeCode(String vtranTypeCode) {
    this.vtranTypeCode = vtranTypeCode;
  }

}

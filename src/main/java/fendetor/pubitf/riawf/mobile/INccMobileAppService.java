/*
 * Declares a service contract of eleven methods; ten of them take an NccTaskMetaData, and ten
 * return a loosely typed Map<String, Object>, so callers must know which keys an implementation
 * fills. Every method declares BusinessException, which is the only checked failure a caller has
 * to handle. The interface fixes no shared state and no order of calls.
 */
package fendetor.pubitf.riawf.mobile;

import java.util.Map;

import nc.vo.pub.BusinessException;

import fendetor.vo.mobile.NccTaskMetaData;

public abstract interface INccMobileAppService
{
  public abstract Map<String, Object> getTaskBill(NccTaskMetaData taskMetaData)
    throws BusinessException;
  
  public abstract Map<String, Object> getTaskBillOfMetaId(NccTaskMetaData taskMetaData, Map<String, String> params)
    throws BusinessException;
  
  /**
   * Takes billType, billId and userId as explicit strings beside the task metadata, plus an
   * isMobile flag and params as extra string key-value pairs.
   */
  public abstract Map<String, Object> getNccFlowTemplateInfo(NccTaskMetaData taskMetaData, String billType, String billId, String userId, boolean isMobile, Map<String, String> params)
    throws BusinessException;
  
  public abstract Map<String, Object> getTaskBillContent(NccTaskMetaData taskMetaData)
    throws BusinessException;
  
  public abstract Map<String, Object> getPNGImagesWithMobile(NccTaskMetaData taskMetaData)
    throws BusinessException;
  
  public abstract Map<String, Object> getTaskButton(NccTaskMetaData taskMetaData)
    throws BusinessException;
  
  public abstract Map<String, Object> getAttachmentList(NccTaskMetaData taskMetaData)
    throws BusinessException;
  
  public abstract Map<String, Object> getAttachment(NccTaskMetaData taskMetaData, String fileId)
    throws BusinessException;
  
  /**
   * startIndex and count page the result, and the interface sets no range for them, so bounds such
   * as a negative index or a zero count are left to the implementation.
   */
  public abstract Map<String, Object> getApprovedDetail(NccTaskMetaData taskMetaData, int startIndex, int count)
    throws BusinessException;
  
  public abstract Map<String, Object> getRejectList(NccTaskMetaData taskMetaData)
    throws BusinessException;
  
  /**
   * The only method here not keyed by task metadata, and the only one returning a String; it takes
   * the bill id before the bill type, the reverse of the order used by the other interfaces shown.
   */
  public abstract String getAttachmentPathId(String billId, String billType)
    throws BusinessException;
}

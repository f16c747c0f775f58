/*
 * Declares lookups and one delete keyed by a transaction type code, with some calls also taking an
 * appcode or an int scene. Results come back in several shapes: PublishAppVO arrays or a single
 * PublishAppVO, String and String[] values, and a list of codes. Every method declares
 * BusinessException.
 */
package fendetor.putitf.riart.billtype;

import java.util.List;

import nc.vo.pub.BusinessException;

import fendetor.riart.vo.pub.transtype.PublishAppVO;

public abstract interface ITranstypePublishAppService
{
  public abstract PublishAppVO[] queryAllPublishApps(String transtypeCode)
    throws BusinessException;
  
  /**
   * Takes the same code as queryAllPublishApps plus an appcode, and returns the same array type.
   */
  public abstract PublishAppVO[] queryPublishApps_NoSameScene(String transtypeCode, String appcode)
    throws BusinessException;
  
  /**
   * Overloaded; the second form also takes an appcode.
   */
  public abstract String queryLastPublishApp(String transtypeCode)
    throws BusinessException;
  
  public abstract String queryLastPublishApp(String transtypeCode, String appcode)
    throws BusinessException;
  
  public abstract String queryPublishApproveAppCode(String transtypeCode)
    throws BusinessException;
  
  public abstract PublishAppVO queryPublishSenceAppVO(String transtypeCode, int scene, String appcode)
    throws BusinessException;
  
  /**
   * Returns a String array rather than PublishAppVO records for a code and scene pair.
   */
  public abstract String[] queryPublishAppsAndSence(String transtypeCode, int scene)
    throws BusinessException;
  
  public abstract List<String> getPublishOrRelatedApp(String transtypeCode, String appcode)
    throws BusinessException;
  
  /**
   * The only void method in the interface; its effect shows only through side effects or a thrown
   * BusinessException.
   */
  public abstract void deletePublishApp(String transtypeCode)
    throws BusinessException;
  
  public abstract String getPublishApp(String transtypeCode)
    throws BusinessException;
}

/*
 * Declares loading and saving of ApproveButtonSettingVO arrays keyed by one string; the save takes
 * settings as varargs, so zero, one or many may be passed.
 */
package nc.itf.uap.pf;

import nc.vo.pf.button.ApproveButtonSettingVO;
import nc.vo.pub.BusinessException;

public abstract interface IApproveButtonService
{
  public abstract ApproveButtonSettingVO[] loadButtonSetting(String paramString)
    throws BusinessException;

  public abstract ApproveButtonSettingVO[] saveButtonSetting(String paramString, ApproveButtonSettingVO... paramArrayOfApproveButtonSettingVO)
    throws BusinessException;
}

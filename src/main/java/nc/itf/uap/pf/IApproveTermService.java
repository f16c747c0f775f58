/*
 * Declares loading and saving of ApproveTermSettingVO arrays per pk_group; the save takes settings
 * as varargs and returns an array, reporting failures as BusinessException.
 */
package nc.itf.uap.pf;

import nc.vo.pf.term.ApproveTermSettingVO;
import nc.vo.pub.BusinessException;

public abstract interface IApproveTermService
{
  public abstract ApproveTermSettingVO[] loadTermSetting(String pk_group)
    throws BusinessException;

  public abstract ApproveTermSettingVO[] saveTermSetting(String pk_group, ApproveTermSettingVO... settings)
    throws BusinessException;
}

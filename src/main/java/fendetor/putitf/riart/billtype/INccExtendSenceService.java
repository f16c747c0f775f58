/*
 * Declares one method that takes no arguments and returns a list of ExtendSenceVO records, and
 * that may fail with BusinessException.
 */
package fendetor.putitf.riart.billtype;

import java.util.List;

import nc.vo.pub.BusinessException;

import fendetor.riart.vo.extendsence.ExtendSenceVO;

public abstract interface INccExtendSenceService
{
  public abstract List<ExtendSenceVO> getExtendSenceList()
    throws BusinessException;
}

/*
 * Generic over the row type T that both getFieldValues methods return; getPKsByCondition yields a
 * String[] of the same type getFieldValuesByPKs accepts.
 */
package nc.itf.pub.workflowqry;

import java.util.List;

import nc.vo.pub.BusinessException;

public abstract interface IWorkflowQuery<T>
{
  public abstract String[] getFieldNames();

  public abstract int[] getFieldDisplayWidth();

  public abstract String[] getPKsByCondition(String condition)
    throws BusinessException;

  public abstract List<T> getFieldValuesByPKs(String[] pks, String condition)
    throws BusinessException;

  public abstract List<T> getFieldValues()
    throws BusinessException;
}

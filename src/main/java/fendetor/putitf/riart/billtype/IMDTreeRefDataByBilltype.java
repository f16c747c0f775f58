/*
 * Declares two methods with the same parameters: a bill type, a meta id, a tree map, a list of
 * Children nodes, a parent id, extra params and a leaf flag. Each returns a Map<String, Object>
 * and declares BusinessException, and both receive the caller's treeData map and children list by
 * reference.
 */
package fendetor.putitf.riart.billtype;

import java.util.List;
import java.util.Map;

import nc.vo.pub.BusinessException;

import fendetor.dto.baseapp.treedata.Children;

public abstract interface IMDTreeRefDataByBilltype
{
  public abstract Map<String, Object> getMDTreeRefDataByBilltypeAction(String billType, String metaId, Map<String, Object> treeData, List<Children> children, String parentId, Map<String, Object> params, boolean isLeaf)
    throws BusinessException;
  
  public abstract Map<String, Object> getMdTreeData(String billType, String metaId, Map<String, Object> treeData, List<Children> children, String parentId, Map<String, Object> params, boolean isLeaf)
    throws BusinessException;
}

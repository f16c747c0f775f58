/*
 * Static helpers that find and rewrite the subflow references in workflow definitions.
 * extractSubflowList parses a definition's XPDL content and collects the id of each activity whose
 * implementation is a SubFlow, and extractSubflowIds joins that list into a quoted string for an
 * SQL in clause. hasReference checks whether one parsed process calls another as a subflow.
 * replaceSubflowIds works on a batch of processes. It asks the IWorkflowDefine service which ids
 * are already used by instances, gives those subflow ids new GUIDs that are shared across the
 * batch, and then renames the called processes so that callers and callees still match.
 */
package nc.vo.wfengine.definition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.pf.IWorkflowDefine;
import nc.vo.pub.BusinessException;
import nc.vo.pub.guid.GuidUtils;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.Implementation;
import nc.vo.wfengine.core.activity.SubFlow;
import nc.vo.wfengine.core.parser.UfXPDLParser;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

/**
 * 转换子流程涉及到的类.
 */
public class SubFlowExtractor {

  /**
   * 提取工作流定义上的所有子流程ID列表，并以sql中的in条件的字符串格式返回
   * 
   * @param defvo
   *          流程定义VO
   * @return 形如 'id1','id2', 的子流程ID串；没有子流程时返回null。
   * @throws nc.vo.pub.BusinessException
   * @throws nc.vo.wfengine.core.parser.XPDLParserException
   */
  public static final String extractSubflowIds(WorkflowDefinitionVO defvo)
      throws BusinessException, XPDLParserException {
    if (defvo == null || defvo.getContent() == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer();
    ArrayList<String> list = extractSubflowList(defvo);
    // An empty list returns null, the same as a null list, so callers get null whenever the in
    // clause would have nothing in it.
    if (list != null && list.size() > 0) {
      for (String subid : list) {
        sb.append("'" + subid + "',");
      }
      return sb.toString();
    }
    return null;
  }

  /**
   * 提取工作流定义上的所有子流程ID列表，并以ArrayList 格式返回
   * 
   * @param defvo
   *          流程定义VO
   * @return 子流程ID列表；流程定义为空时返回null。
   * @throws nc.vo.pub.BusinessException
   * @throws nc.vo.wfengine.core.parser.XPDLParserException
   */
  public static final ArrayList<String> extractSubflowList(
      WorkflowDefinitionVO defvo) throws BusinessException, XPDLParserException {
    if (defvo == null || defvo.getContent() == null) {
      return null;
    }
    ArrayList<String> list = new ArrayList<String>();
    // The content is parsed again on every call, and a parse failure comes out as
    // XPDLParserException. Activities are visited in their stored order, and a subflow that is
    // called from two activities appears twice in the list.
    BasicWorkflowProcess bwp = UfXPDLParser.getInstance().parseProcess(
        defvo.getContent().toString());
    List actList = bwp.getActivities();
    for (Iterator it = actList.iterator(); it.hasNext();) {
      Activity act = (Activity) it.next();
      Implementation impl = act.getImplementation();
      if (impl != null && impl instanceof SubFlow) {
        String subid = ((SubFlow) impl).getId();
        list.add(subid);
      }
    }
    return list;
  }

  /**
   * 判断两个流程定义ID之间的引用关系。 检查refer流程引用了referee流程，即检查referee流程的定义ID,是否被refer引用了。
   * 
   * @param refer
   *          被检查的引用流程。
   * @param referee
   *          可能被refer引用的流程。
   * @return true:referer引用了referee, false:referer没有引用referee。
   */
  public static boolean hasReference(WorkflowProcess refer,
      WorkflowProcess referee) {
    List activities = refer.getActivities();
    if (activities != null) {
      for (Object o : activities) {
        Activity activity = (Activity) o;
        if (activity.getImplementation() != null
            && (activity.getImplementation() instanceof nc.vo.wfengine.core.activity.SubFlow)) {
          nc.vo.wfengine.core.activity.SubFlow subFlow = (nc.vo.wfengine.core.activity.SubFlow) activity
              .getImplementation();
          // The match is made on the referee's id, not on its primary key. A null subflow id never
          // matches, and the scan stops at the first match.
          if (subFlow.getId() != null
              && subFlow.getId().equals(referee.getId())) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * 替换可能冲突的子流程定义ID.
   * <li>查询本系统中已在实例中使用的流程定义ID
   * <li>若流程引用的子流程ID在其中，则为其生成新的定义ID（同一旧ID只生成一次），并替换Activity上子流程实现中的引用ID
   * <li>将每个流程引用的子流程ID记录到WorkflowProcess上
   * <li>替换WorkflowProcess上的定义ID；未被替换的子流程则生成一个新的fakeId
   * 
   * @param wps
   * @throws BusinessException
   */
  public static void replaceSubflowIds(WorkflowProcess[] wps)
      throws BusinessException {
    HashMap<String, WorkflowProcess> map = new HashMap<String, WorkflowProcess>();
    HashMap<String, String> idmapping = new HashMap<String, String>();

    // The buffer first builds the quoted primary-key list for the instance query. It is later
    // replaced for each process to collect that process's subflow ids.
    StringBuffer sb = new StringBuffer();

    for (WorkflowProcess wp : wps) {
      map.put(wp.getProcessDefinitionId(), wp);
      sb.append("'");
      sb.append(wp.getPrimaryKey());
      sb.append("',");
    }

    // 查询已在实例中使用的流程定义ID
    IWorkflowDefine queryitf = (IWorkflowDefine) NCLocator.getInstance().lookup(
        IWorkflowDefine.class.getName());
    HashSet<String> instacncesPks = queryitf.queryWfInstanceDefid(sb
        .toString());

    for (WorkflowProcess wp : wps) {
      List activities = wp.getActivities();
      sb = new StringBuffer();
      if (activities != null) {
        for (Object o : activities) {
          Activity activity = (Activity) o;
          if (activity.getImplementation() != null
              && (activity.getImplementation() instanceof nc.vo.wfengine.core.activity.SubFlow)) {
            nc.vo.wfengine.core.activity.SubFlow subFlow = (nc.vo.wfengine.core.activity.SubFlow) activity
                .getImplementation();

            // The id is appended before any replacement below, so the string stored on the process
            // holds the subflow ids as they were on entry.
            sb.append("'");
            sb.append(subFlow.getId());
            sb.append("',");

            // idmapping gives every caller in the batch the same new GUID for an in-use id. If A
            // and B both call S, A's pass stores S->G1 and B's pass reuses G1.
            if (instacncesPks.contains(subFlow.getId())) {
              // 看看是不是已经处理好了。
              if (idmapping.get(subFlow.getId()) == null) {
                String str = GuidUtils.generate();
                idmapping.put(subFlow.getId(), str);
                subFlow.setId(str);
              } else {
                String str = idmapping.get(subFlow.getId());
                subFlow.setId(str);
              }
            }

          }
        }
      }

      // A process with no subflow activities keeps whatever subflow id string it already had.
      if (sb.length() > 0) {
        wp.setSublfowIds(sb.toString());
      }

    }

    // This loop must run after the one above, because idmapping is complete only once every
    // process has been scanned. In the example, the process whose definition id is S takes G1 as
    // its id. A subflow-type process that is not renamed gets a new fake id instead.
    for (WorkflowProcess wp : wps) {
      String newid = idmapping.get(wp.getProcessDefinitionId());
      if (newid != null) {
        wp.setId(newid);
      }else{
          if (wp.getWorkflowType() == WorkflowTypeEnum.SubWorkApproveflow.getIntValue()
                  || wp.getWorkflowType() == WorkflowTypeEnum.SubApproveflow.getIntValue()){
              wp.setFakeId(GuidUtils.generate());
          }
      }
    }
  }
}

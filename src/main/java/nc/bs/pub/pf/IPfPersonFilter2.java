/*
 * Filters users at the current approval node, given the node, its persons string, the bill and the
 * push-message filter settings.
 */
package nc.bs.pub.pf;

import java.util.HashSet;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.pfflow01.PushMessageFilterVO;

public interface IPfPersonFilter2 {
	// 过滤对象：当前节点
	// 单据审批流执行的当前节点
	public HashSet filterUsers(String sCurNode, String sCurNodePersons, AggregatedValueObject billVo, PushMessageFilterVO[] pushMessageFilterVOs);
}

package nc.bs.pub.pf;

import java.util.concurrent.ConcurrentHashMap;

import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * Process-wide cache of approval notes keyed by session id, shared by all threads through static
 * methods.
 */
public class FlowBatchSession {
	private static ConcurrentHashMap<String, WorkflownoteVO> map = new ConcurrentHashMap<String, WorkflownoteVO>();

	/**
	 * 作用：获取缓存数据 
	 * 
	 * @param sessionid
	 * @return
	 * 
	 */
	public static WorkflownoteVO getSessionNoteVO(String sessionid) {
		return map.get(sessionid);
	}

	/**
	 * 作用：设置缓存数据 
	 * 
	 * @param sessionid -缓存键值
	 * @param vo -缓存的单据审批意见
	 * 
	 */
	public static void setSessionNoteVO(String sessionid, WorkflownoteVO vo) {
		// First value wins: a second set for the same id is ignored until clearSessionVO removes
		// the entry.
		map.putIfAbsent(sessionid, vo);
	}

	/**
	 * 作用：清除缓存数据
	 * 
	 * @param sessionid -缓存键值
	 * 
	 */
	public static void clearSessionVO(String sessionid) {
		map.remove(sessionid);
	}
}

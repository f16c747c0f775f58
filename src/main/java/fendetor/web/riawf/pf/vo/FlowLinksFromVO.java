/*
 * Records one link in a flow diagram as two string ids: the id of the preceding node and the id of
 * the current node, with plain accessors.
 */
package fendetor.web.riawf.pf.vo;

import nc.vo.pub.SuperVO;

/**
 * 连线的前置节点
 *
 */
public class FlowLinksFromVO extends SuperVO {
	
	/**
	 * 前置节点
	 */
	private String linkId;
	/**
	 * 本节点
	 */
	private String entityId;
	public String getLinkId() {
		return linkId;
	}
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
	public String getEntityId() {
		return entityId;
	}
	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}
	
}

/*
 * Holds flow attributes picked from a flow diagram in a string-keyed map of FlowAttributeVO, which
 * starts empty.
 */
package fendetor.web.riawf.pf.vo;

import java.util.HashMap;
import java.util.Map;

import nc.vo.pub.SuperVO;

/**
 * 选取流程图中的流程属性
 */
public class FlowAttributesVO extends SuperVO {
	
	private Map<String, FlowAttributeVO> map = new HashMap<String, FlowAttributeVO>();

}

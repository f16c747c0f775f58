/*
 * An empty value object extending SuperVO, with no fields or methods of its own, so it carries
 * only what SuperVO provides.
 */
package fendetor.web.riawf.pf.vo;

import nc.vo.pub.SuperVO;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class FlowAttributeVO extends SuperVO {

}

/*
 * Extends FlowInstanceHistoryVO with one extra text field, operate_type_name, which its getter and
 * setter store and return unchanged.
 */
package fendetor.vo.pf.flowinstance;

import nc.vo.workflow.admin.FlowInstanceHistoryVO;

public class NCCFlowInstanceHistoryVO extends FlowInstanceHistoryVO {
	private String operate_type_name;

	public String getOperate_type_name() {
		return operate_type_name;
	}

	public void setOperate_type_name(String operate_type_name) {
		this.operate_type_name = operate_type_name;
	}
}

/* Stand-in for the report's query condition: descriptors, template conditions and the where clause (user object). */
package nc.bs.rbac.report;

import nc.itf.iufo.freereport.extend.IQueryCondition;
import nc.pub.smart.model.descriptor.Descriptor;
import nc.vo.pub.query.ConditionVO;

public class ReportQueryCondition implements IQueryCondition {

	private final boolean web;

	private Descriptor[] descriptors;

	private ConditionVO[] conditionVOs;

	private Object userObject;

	public ReportQueryCondition(boolean web) {
		this.web = web;
	}

	public Descriptor[] getDescriptors() {
		return descriptors;
	}

	public void setDescriptors(Descriptor[] descriptors) {
		this.descriptors = descriptors;
	}

	public ConditionVO[] getConditionVOs() {
		return conditionVOs;
	}

	public void setConditionVOs(ConditionVO[] conditionVOs) {
		this.conditionVOs = conditionVOs;
	}

	public Object getUserObject() {
		return userObject;
	}

	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}
}

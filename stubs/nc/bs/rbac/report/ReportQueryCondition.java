/* Stand-in for the report's query condition: the where clause (user object); the descriptors and template conditions
 * the module hands it are not read back, so they are not kept. */
package nc.bs.rbac.report;

import nc.itf.iufo.freereport.extend.IQueryCondition;
import nc.pub.smart.model.descriptor.Descriptor;
import nc.vo.pub.query.ConditionVO;

public class ReportQueryCondition implements IQueryCondition {

	private Object userObject;

	public ReportQueryCondition(boolean web) {
	}

	public void setDescriptors(Descriptor[] descriptors) {
	}

	public void setConditionVOs(ConditionVO[] conditionVOs) {
	}

	public Object getUserObject() {
		return userObject;
	}

	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}
}

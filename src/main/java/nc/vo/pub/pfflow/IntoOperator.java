/*
 * A query operator that uses EqOperator's behavior but reports the INTO code and its display name.
 * All callers share one instance from getInstance.
 */
package nc.vo.pub.pfflow;

import nc.ui.querytemplate.operator.EqOperator;

public class IntoOperator extends EqOperator {
	private static final IntoOperator INSTANCE = new IntoOperator();

	public static IntoOperator getInstance() {
		return INSTANCE;
	}

	public String getOperatorCode() {
		return PfOperatorTypes.INTO.toString();
	}

	@Override
	public String toString() {
		return PfOperatorTypes.INTO.showName();
	}	
	
	
}

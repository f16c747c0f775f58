/*
 * Lists the workflow instances supervised by the current user or by any role the user belongs to.
 * It reuses the field SQL inherited from the launched-instance query.
 */
package nc.bs.pub.workflowqry.impl;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.pf.IPFOrgUnit;
import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.OrganizeUnit;
import nc.vo.wfengine.pub.ProcessInsSupervisorType;

public class MySupervisedFlowInstanceQuery extends MyLaunchedFlowInstanceQuery {
	private String pksSql = null;

	public MySupervisedFlowInstanceQuery() {
		String cuserid = InvocationInfoProxy.getInstance().getUserId();

		IPFOrgUnit pfOrgUnit = NCLocator.getInstance().lookup(IPFOrgUnit.class);

		// If the role lookup throws, the error is logged and the list holds the user id alone.
		OrganizeUnit[] roleUnits = null;
		try {
			roleUnits = pfOrgUnit.findRoleUnitsByUser(cuserid);
		} catch (BusinessException e) {
			Logger.error(e.getMessage(), e);
		}

		// For a user U with roles R1 and R2, this becomes 'U','R1','R2'.
		StringBuffer supervisors = new StringBuffer("'" + cuserid + "'");
		int size = roleUnits == null ? 0 : roleUnits.length;
		for (int i = 0; i < size; i++) {
			supervisors.append(",'" + roleUnits[i].getPk() + "'");
		}
		// The parent constructor still builds its own private key SQL, but getPKsSql here returns
		// this class's field.
		pksSql = new StringBuilder().append("select b.pk_wf_instance from pub_wf_instance_b b , pub_wf_instance a ")
				.append("where a.pk_wf_instance=b.pk_wf_instance ").append("and type=")
				.append(ProcessInsSupervisorType.SUPERVISOR.getIntValue()).append(" and supervisor in (")
				.append(supervisors.toString()).append(") and ").append("#where#").toString();
	}

	@Override
	public String getPKsSql() {
		return pksSql;
	}

	
}

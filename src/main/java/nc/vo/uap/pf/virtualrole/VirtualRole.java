/*
 * Base type for virtual roles: it supplies the type key "VIRTUAL_ROLE", a localized type name, and
 * the two icon resource paths returned for check-bill and make-bill display.
 */
package nc.vo.uap.pf.virtualrole;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.uap.pf.DynamicOrganizeUnit;

public class VirtualRole extends DynamicOrganizeUnit {
	@Override
	public String getIconOfCheckBill() {
		return "nc/ui/wfengine/designer/resources/job.gif";
	}

	@Override
	public String getIconOfMakeBill() {
		return "nc/ui/wfengine/designer/resources/job_m.gif";
	}

	@Override
	public String getNameOfType() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "VirtualRole-000000");
	}

	@Override
	public String getType() {
		return "VIRTUAL_ROLE";
	}
}

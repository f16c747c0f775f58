/*
 * Defines a fixed virtual role that is used only for starting a flow and needs no supervising
 * company node; the constructor fills in its id, code, localized name, initial org and priority,
 * and toString shows that name.
 */
package nc.vo.uap.pf.virtualrole;

import nc.vo.ml.NCLangRes4VoTransl;

public class AllBillMaker extends VirtualRole {
	public AllBillMaker() {
		initValues();
	}

	private void initValues() {
		setId("ID_ALLBILLMAKER_ROLE");
		setCode("CODE_ALLBILLMAKER");
		setName(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000630"));
		// Initial org value; VirtualRoleBuilder overwrites it with the requested company through
		// setPkOrg after construction.
		setPkOrg("0001");
		setPriority(-1);
	}

	@Override
	public boolean isOnlyUsedForStart() {
		return true;
	}

	/** 是否需要关联一个主管公司 */
	@Override
	public boolean isNeedCorpNode() {
		return false;
	}

	@Override
	public String toString() {
		return getName();
	}
}

package nc.vo.wfengine.pub;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * Kind of a workflow user group: members listed one by one, or found by a formula.
 */
public enum WfGroupType {

	DisperseType(0), FormulaType(1);

	private int intValue;

	WfGroupType(int intValue) {
		this.intValue = intValue;
	}

	public int getIntValue() {
		return intValue;
	}

	@Override
	public String toString() {
		// Every constant except DisperseType gets the Formula label, including any constant added
		// later.
		return this == DisperseType ? NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WfGroupType-000000", "Enumeration")
				: NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WfGroupType-000001", "Formula");
	}
}

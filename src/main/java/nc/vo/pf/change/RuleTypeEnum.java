/*
 * Defines four rule kinds, each with a display name and an integer code from 0 to 3. The display
 * names of ASSIGN, MOVE and FORMULA come from the pfworkflow language resource, and NULL shows as
 * an empty string. fromInt(x.toInt()) returns x for every constant.
 */
package nc.vo.pf.change;

import nc.vo.ml.NCLangRes4VoTransl;

public enum RuleTypeEnum {
	NULL,

	ASSIGN,

	MOVE,

	FORMULA;

	public String toString() {
		switch (this) {
		case ASSIGN:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "RuleTypeEnum-000000");
		case MOVE:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "RuleTypeEnum-000001");
		case FORMULA:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "RuleTypeEnum-000002");
		case NULL:
			return "";
		default:
			return "";
		}
	}

	public int toInt() {
		switch (this) {
		case ASSIGN:
			return 1;
		case MOVE:
			return 2;
		case FORMULA:
			return 3;
		case NULL:
			return 0;
		default:
			return 0;
		}
	}

	public static RuleTypeEnum fromInt(int iType) {
		switch (iType) {
		case 0:
			return NULL;
		case 1:
			return ASSIGN;
		case 2:
			return MOVE;
		case 3:
			return FORMULA;
		default:
			// Codes outside 0 to 3 give Java null, not the NULL constant, so callers must check
			// for it.
			return null;
		}
	}
}

/*
 * Approval term with code "committorejector" and a localized display text; it returns true from
 * hiddenConfigurable and does not override toString.
 */
package nc.vo.pf.term.def;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.term.IApproveTerm;

public class TermCommitToRejector implements IApproveTerm {
	@Override
	public String getCode() {
		return "committorejector";
	}

	@Override
	public String getDefaultText() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow61_0", "0pfworkflow61-0012")
;
	}

	@Override
	public boolean hiddenConfigurable() {
		return true;
	}
}

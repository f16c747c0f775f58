/*
 * Approval term with code "rejectfirst", display text read from a different resource module than
 * most siblings, returned by toString too; hiddenConfigurable is false.
 */
package nc.vo.pf.term.def;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.term.IApproveTerm;

public class TermRejectFirst implements IApproveTerm {
	@Override
	public String getCode() {
		return "rejectfirst";
	}

	@Override
	public String getDefaultText() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000146") ;
	}
	
	public String toString() {
		return getDefaultText();
	}
	@Override
	public boolean hiddenConfigurable() {
		return false;
	}

}

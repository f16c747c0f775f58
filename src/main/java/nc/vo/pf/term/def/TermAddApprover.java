/*
 * Approval term with code "addapprover", a localized display text that toString also returns, and
 * false from hiddenConfigurable; its protected constructor still lets ConfigurableTermList create
 * it from the same package.
 */
package nc.vo.pf.term.def;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.term.IApproveTerm;

public class TermAddApprover implements IApproveTerm {
	protected TermAddApprover() {}
	
	@Override
	public String getCode() {
		return "addapprover";
	}

	@Override
	public String getDefaultText() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000206") ;
	}
	
	public String toString() {
		return getDefaultText();
	}
	@Override
	public boolean hiddenConfigurable() {
		return false;
	}

}

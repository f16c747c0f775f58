/*
 * Approval term with code "reject", a localized display text that toString also returns, and false
 * from hiddenConfigurable.
 */
package nc.vo.pf.term.def;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.term.IApproveTerm;

public class TermReject implements IApproveTerm {
	@Override
	public String getCode() {
		return "reject";
	}

	@Override
	public String getDefaultText() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000195") ;
	}
	
	public String toString() {
		return getDefaultText();
	}
	@Override
	public boolean hiddenConfigurable() {
		return false;
	}

}

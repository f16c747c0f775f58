/*
 * Approval term with code "nopass", a localized display text that toString also returns, and true
 * from hiddenConfigurable.
 */
package nc.vo.pf.term.def;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.term.IApproveTerm;

public class TermNoPass implements IApproveTerm {
	@Override
	public String getCode() {
		return "nopass";
	}

	@Override
	public String getDefaultText() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000160") ;
	}
	
	public String toString() {
		return getDefaultText();
	}
	@Override
	public boolean hiddenConfigurable() {
		return true;
	}

}

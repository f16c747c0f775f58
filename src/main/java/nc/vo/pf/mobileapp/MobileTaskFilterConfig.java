/*
 * Serializable holder for three exclusion lists that MobileTaskFilterHandler reads from XML:
 * module system codes, bill type codes and transaction type codes. A list the XML leaves out stays
 * null.
 */
package nc.vo.pf.mobileapp;

import java.io.Serializable;

public class MobileTaskFilterConfig implements Serializable {

	private static final long serialVersionUID = 5830989916869780377L;
	public String[] modules;
	public String[] billtypes;
	public String[] transtypes;

	public String[] getModules() {
		return modules;
	}

	public void setModules(String[] modules) {
		this.modules = modules;
	}

	public String[] getBilltypes() {
		return billtypes;
	}

	public void setBilltypes(String[] billtypes) {
		this.billtypes = billtypes;
	}

	public String[] getTranstypes() {
		return transtypes;
	}

	public void setTranstypes(String[] transtypes) {
		this.transtypes = transtypes;
	}
}

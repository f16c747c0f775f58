/*
 * Caches a reference to a subflow: the workflow definition key, a guid, and a combined
 * name-and-version string.
 */
package fendetor.web.riawf.pf.vo;

import nc.vo.pub.SuperVO;

public class SubFlowCacheVO extends SuperVO {
	/**
	 * The fields are public, so callers can read or write them directly as well as through the
	 * accessors, and both paths see the same values.
	 */
	public String pk_wf_def;
	public String guid;
	public String nameAndVersion;
	public String getPk_wf_def() {
		return pk_wf_def;
	}
	public void setPk_wf_def(String pk_wf_def) {
		this.pk_wf_def = pk_wf_def;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getNameAndVersion() {
		return nameAndVersion;
	}
	public void setNameAndVersion(String nameAndVersion) {
		this.nameAndVersion = nameAndVersion;
	}
	
}

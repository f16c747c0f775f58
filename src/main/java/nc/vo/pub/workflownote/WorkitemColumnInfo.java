/*
 * Each constant carries an English title; toString builds the resource id from a prefix and
 * name(), e.g. DEALDATE looks up "WorkitemColumnInfo-DEALDATE" in pfworkflow, passing the English
 * title along. Nothing is cached, so each call looks up anew.
 */
package nc.vo.pub.workflownote;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * Columns of the approval-centre lists; toString gives the column title in the current language.
 */
public enum WorkitemColumnInfo {
	/**
	 * Renaming a constant changes its resource id.
	 */
	SENDER("Sender"), SENDDATE("Send date"), DEALDATE("Deal date"), DURATION("Duration"),
	OVERDUE("Overdue"), BILLTYPE("Bill type"), BILLNO("Bill no"), ORG("Organization"),
	DEALMAN("Handler"), DEALRESULT("Result"), APPROVENOTE("Approval note"), DEALSTATUS("Status"),
	FLOWTYPE("Flow type"), BILLMAKER("Bill maker"), CURRENTDEALMAN("Current handler"),
	STARTTIME("Start time"), ENDTIME("End time"), FLOWSTATUS("Flow status"), FLOWRESULT("Flow result");

	private final String title;

	WorkitemColumnInfo(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WorkitemColumnInfo-" + name(), title);
	}
}

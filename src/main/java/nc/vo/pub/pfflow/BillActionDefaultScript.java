/*
 * Returns the default script text for a bill action type such as "SAVE" or "DELETE". Each script
 * is built by joining several localized text fragments from the "pfworkflow1" resource group into
 * one static constant. The constants are built when the class is initialized, so their text does
 * not follow language changes made after that. getDefaultScript only picks one of these constants
 * and builds nothing itself.
 */
package nc.vo.pub.pfflow;

import nc.vo.ml.NCLangRes4VoTransl;

public class BillActionDefaultScript {

	/**
	 * Save script: four fragments joined in order. The first fragment of each script uses IDs
	 * 000000 to 000005, and the fragments that follow use IDs 000006 to 000025 in order across the
	 * scripts. Reordering or renumbering IDs changes the joined text.
	 */
	private static final String SAVE_SCRIPT = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000000", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000006", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000007", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000008", null, new String[0]);

	/**
	 * Write script: six fragments, the leading ID 000001 followed by 000009 through 000013.
	 */
	private static final String WRITE_SCRIPT = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000001", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000009", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000010", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000011", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000012", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000013", null, new String[0]);

	/**
	 * Edit script is a single fragment with no continuation pieces.
	 */
	private static final String EDIT_SCRIPT = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000002", null, new String[0]);

	/**
	 * Approve script: five fragments, 000003 followed by 000014 through 000017.
	 */
	private static final String APPROVE_SCRIPT = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000003", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000014", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000015", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000016", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000017", null, new String[0]);

	/**
	 * Unapprove script: four fragments, 000004 followed by 000018 through 000020.
	 */
	private static final String UNAPPROVE_SCRIPT = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000004", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000018", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000019", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000020", null, new String[0]);

	/**
	 * Delete script: six fragments, 000005 followed by 000021 through 000025.
	 */
	private static final String DELETE_SCRIPT = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000005", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000021", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000022", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000023", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000024", null, new String[0])
			+ NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionDefaultScript-000025", null, new String[0]);

	public static String getDefaultScript(String actionType) {
		// Starting from an empty string means an unmatched type yields "" rather than null, so
		// callers get text they can use without a null check.
		String script = "";
		// The match is exact and case-sensitive, so "save" falls through to "". A null actionType
		// throws NullPointerException here because equals is called on it.
		if (actionType.equals("SAVE")) {
			script = SAVE_SCRIPT;
		} else if (actionType.equals("WRITE")) {
			script = WRITE_SCRIPT;
		} else if (actionType.equals("EDIT")) {
			script = EDIT_SCRIPT;
		} else if (actionType.equals("APPROVE")) {
			script = APPROVE_SCRIPT;
		} else if (actionType.equals("UNAPPROVE")) {
			script = UNAPPROVE_SCRIPT;
		} else if (actionType.equals("DELETE")) {
			script = DELETE_SCRIPT;
		} 
		return script;
	}
}

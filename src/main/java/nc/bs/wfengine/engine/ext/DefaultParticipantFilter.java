/*
 * Maps each system participant filter code to a display name. The name is read from the pfworkflow
 * resources under "DefaultParticipantFilter-" plus the code, with a built-in name as the fallback.
 */
package nc.bs.wfengine.engine.ext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * The participant filter codes that the system defines, with their display names.
 */
public class DefaultParticipantFilter {
	public static final String CODE_SAMEORG4RESPONSIBILITY = "SAMEORG4RESPONSIBILITY";
	public static final String CODE_SPECIFYORG4RESPONSIBILITY = "SPECIFYORG4RESPONSIBILITY";
	public static final String CODE_FREEORG4RESPONSIBILITY = "FREEORG4RESPONSIBILITY";
	public static final String CODE_SAMECORPANDDEPT4RESPONSIBILITY = "SAMECORPANDDEPT4RESPONSIBILITY";
	public static final String CODE_BILLORG = "BILLORG";

	/**
	 * Aligned by index with ALL_CODES: the name at position i belongs to the code at position i,
	 * so both lists must change together.
	 */
	private static final String[] NAMES = { "同组织职责", "指定组织职责", "任意组织职责", "同组织同部门职责", "单据所属组织" };

	public static final List<String> ALL_CODES = Collections.unmodifiableList(Arrays.asList(
			CODE_SAMEORG4RESPONSIBILITY, CODE_SPECIFYORG4RESPONSIBILITY, CODE_FREEORG4RESPONSIBILITY,
			CODE_SAMECORPANDDEPT4RESPONSIBILITY, CODE_BILLORG));

	/** The display name of a system filter code; null for other codes. */
	public static String getNameByDefaultCode(String code) {
		int i = ALL_CODES.indexOf(code);
		// For example, BILLORG is at index 4, so the resource key is
		// DefaultParticipantFilter-BILLORG with NAMES[4] as the fallback; a null or unknown code
		// gives index -1 and returns null.
		return i < 0 ? null
				: NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "DefaultParticipantFilter-" + code, NAMES[i]);
	}
}

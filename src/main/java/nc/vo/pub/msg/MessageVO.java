/*
 * Bean for one work item's message plus a static helper that localizes message notes. The helper
 * scans a note with a regular expression and swaps each braced resource id for its text from the
 * pfworkflow resources, leaving all other text untouched; the instance fields are plain getters
 * and setters that the helper does not use.
 */
package nc.vo.pub.msg;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * A work item's message as the workflow client sees it: the bill, the checker, the action and the
 * note.
 */
public class MessageVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** A resource id inside braces, e.g. {UPPpfworkflow-000706}. */
	private static final Pattern RES_ID = Pattern.compile("\\{([A-Za-z0-9_]+-[0-9]+)\\}");

	private String primaryKey;
	private String actionTypeCode;
	private String checkerCode;
	private String corpPK;
	private String billPK;
	private String pk_billtype;
	private String billNO;
	private String funcode;
	private Object userobject;
	private Integer workflowtype;
	private String messageNote;

	/**
	 * A note keeps its language-dependent parts as resource ids in braces; each is replaced by its
	 * text in the invocation's language. A null note stays null.
	 */
	public static String getMessageNoteAfterI18N(String note) {
		if (note == null) {
			return null;
		}
		// Only ids of letters, digits or underscores, then a hyphen and digits, match, so "{x-12}"
		// is replaced while "{x12}" or "{ }" stays as written.
		Matcher m = RES_ID.matcher(note);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			// group(1) is the id without braces, while the replacement below covers the whole
			// braced token, braces included.
			String text = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", m.group(1));
			// quoteReplacement keeps a '$' or '\' in the looked-up text from being read as a group
			// reference, which would garble the result or throw.
			m.appendReplacement(sb, Matcher.quoteReplacement(text));
		}
		// appendTail copies the text after the last match; a note with no ids passes through
		// whole.
		m.appendTail(sb);
		return sb.toString();
	}

	public String getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}

	public String getActionTypeCode() {
		return actionTypeCode;
	}

	public void setActionTypeCode(String actionTypeCode) {
		this.actionTypeCode = actionTypeCode;
	}

	public String getCheckerCode() {
		return checkerCode;
	}

	public void setCheckerCode(String checkerCode) {
		this.checkerCode = checkerCode;
	}

	public String getCorpPK() {
		return corpPK;
	}

	public void setCorpPK(String corpPK) {
		this.corpPK = corpPK;
	}

	public String getBillPK() {
		return billPK;
	}

	public void setBillPK(String billPK) {
		this.billPK = billPK;
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public String getBillNO() {
		return billNO;
	}

	public void setBillNO(String billNO) {
		this.billNO = billNO;
	}

	public String getFuncode() {
		return funcode;
	}

	public void setFuncode(String funcode) {
		this.funcode = funcode;
	}

	public Object getUserobject() {
		return userobject;
	}

	public void setUserobject(Object userobject) {
		this.userobject = userobject;
	}

	public Integer getWorkflowtype() {
		return workflowtype;
	}

	public void setWorkflowtype(Integer workflowtype) {
		this.workflowtype = workflowtype;
	}

	public String getMessageNote() {
		return messageNote;
	}

	public void setMessageNote(String messageNote) {
		this.messageNote = messageNote;
	}
}

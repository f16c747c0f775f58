/*
 * Lower-case variable names used in workflow message templates, such as sender, billno and
 * checknote.
 */
package nc.vo.pf.msg;

public class WorkflowMsgTempVar {
	public final static String SENDER = "sender";

	public final static String AGENT = "agent";

	public final static String BILL_NO = "billno";

	public final static String ACTION_TYPE = "actiontype";

	public final static String RESULT = "result";

	public final static String CHECKNOTE = "checknote";

}

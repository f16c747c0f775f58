/* Stand-in for the platform's web message centre: a prealert message (table sm_msg_prealert). */
package fendetor.message.vo;

public class NCCPrealertMessageVO extends NCCMessageVO {
	private static final long serialVersionUID = 1L;

	@Override
	public String getTableName() {
		return "sm_msg_prealert";
	}
}

/* Stand-in for the platform's web message centre: a approve message (table sm_msg_approve). */
package fendetor.message.vo;

public class NCCApproveMessageVO extends NCCMessageVO {
	private static final long serialVersionUID = 1L;

	@Override
	public String getTableName() {
		return "sm_msg_approve";
	}
}

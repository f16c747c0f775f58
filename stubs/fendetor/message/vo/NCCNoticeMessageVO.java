/* Stand-in for the platform's web message centre: a notice message (table sm_msg_notice). */
package fendetor.message.vo;

public class NCCNoticeMessageVO extends NCCMessageVO {
	private static final long serialVersionUID = 1L;

	@Override
	public String getTableName() {
		return "sm_msg_notice";
	}
}

/* Stand-in for the platform's web message centre: a todo message (table sm_msg_todo). */
package fendetor.message.vo;

public class NCCTodoMessageVO extends NCCMessageVO {
	private static final long serialVersionUID = 1L;

	@Override
	public String getTableName() {
		return "sm_msg_todo";
	}
}

package nc.vo.pub.actiongroup;

/**
 * Carries either a message or one of the codes below. Only the int constructor sets the code, so
 * every other constructor leaves getErrCode returning -1.
 */
public class ActiongroupConfigException extends nc.vo.pub.BusinessException {
	//动作组编码重复
	public final static int ACTION_GROUP_CODE_REUSED=0;
	//动作组名称重复
	public final static int ACTION_GROUP_NAME_REUSED=1;	
	//删除动作组时,要删除的动作组有在使用着
	public final static int ACTION_IN_GROUP_IS_USED=2;	
	
	/**
	 * -1 means no code was given; valid codes are 0 to 2.
	 */
	private int m_errCode = -1;
/**
 * @param s java.lang.String
 * @param cause java.lang.Throwable
 */
public ActiongroupConfigException(String s, Throwable cause) {
	super(s, cause);
}
/**
 * @param cause java.lang.Throwable
 */
public ActiongroupConfigException(Throwable cause) {
	super(cause);
}
public ActiongroupConfigException() {
	super();
}
/**
 * @param errCode
 *   设计定义的错误码
 */
public ActiongroupConfigException(int errCode) {
	super();
	m_errCode = errCode;
}
/**
 * @param s java.lang.String
 */
public ActiongroupConfigException(String s) {
	super(s);
}
	/**
	 * @return int
	 */
	public int getErrCode()
	{
		return m_errCode;
	}
}

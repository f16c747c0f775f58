package fendetor.itf.uap.pf;

import itf.approvecenter.util.DataExchangeBean;

/**
 * @Description：外部审批中心对接帮助类接口
 */
public interface IApproveBusiHandler {

	/**
	 * 返回值-XMLHTTP-界面返回内容
	 */
	public static final String RETURN_IFRAME = "311";

	/**
	 * The RETURN_* values are sent as interaction flags; callers compare them as strings, so keep
	 * each code unique within its meaning.
	 */
	public static final String RETURN_HTML = "312";

	public static final String RETURN_HTML_N = "313";

	public static final String RETURN_IFRAME_N = "314";

	/**
	 * Same value as RETURN_IFRAME_N, so a receiver comparing against "314" cannot tell these two
	 * apart.
	 */
	public static final String RETURN_HTML_NB = "314";

	/**
	 * 返回值-查单据详情
	 */
	public static final String RETURN_BILL_DETAIL = "321";

	/**
	 * 去NC单据确认页面
	 */
	public static final String RETURN_IFRAME_CANCLE = "316";

	/**
	 * 在审批中心审批之前进行的检查
	 * 
	 * @param billtype
	 *            单据类型
	 * @param pk_bill
	 *            实体类型名
	 * @param extendObj
	 *            作为扩展参数传递-可进行本次业务处理
	 * @return 互动标识：310-提示信息 311-返回IFRAME_XMLHTTP页面 312-返回HTML页面 311-返回IFRAME页面
	 * @throws Exception
	 */
	public DataExchangeBean checkBeforeApprove(String billtype, String pk_bill, Object extendObj) throws Exception;

	/**
	 * 审批中心审批完成后进行的业务处理
	 * 
	 * @param billtype
	 *            单据类型
	 * @param pk_bill
	 *            实体类型名
	 * @param extendObj
	 *            作为扩展参数传递-可进行本次业务处理,值为NULL(传递异常信息)
	 * @return 审批成功标志-空为成功
	 * @throws Exception
	 */
	public DataExchangeBean handleApproveBusiException(String billtype, String pk_bill, Object extendObj, Exception e)
			throws Exception;

}

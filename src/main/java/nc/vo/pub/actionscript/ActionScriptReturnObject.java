/*
 * Carries back a bill id fixed at construction, plus a bill value object and a per-operation
 * cached object that callers may set afterwards.
 */
package nc.vo.pub.actionscript;

public class ActionScriptReturnObject {

	//前台返回的billid
	private String billid;
	//前台返回的VO
	private Object billvo;
	//当前操作的缓存对象
	private Object userObj;

	public ActionScriptReturnObject(String billid) {
		super();
		this.billid = billid;
	}
	public Object getUserObj() {
		return userObj;
	}
	public void setUserObj(Object userObj) {
		this.userObj = userObj;
	}
	public Object getBillvo() {
		return billvo;
	}
	public void setBillvo(Object billvo) {
		this.billvo = billvo;
	}


}

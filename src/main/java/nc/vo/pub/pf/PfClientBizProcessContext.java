/*
 * Serializable context passed between the platform and client business code: an untyped bill
 * object, a raw argument list and a make-bill flag; both references start null and the flag starts
 * false.
 */
package nc.vo.pub.pf;

import java.io.Serializable;
import java.util.List;

/**
 * 平台与客户端业务交互VO
 */
public class PfClientBizProcessContext implements Serializable{

	private Object billvo=null;
	private List argsList=null;
	private boolean isMakeBill=false;
	public Object getBillvo() {
		return billvo;
	}
	public void setBillvo(Object billvo) {
		this.billvo = billvo;
	}
	public List getArgsList() {
		return argsList;
	}
	public void setArgsList(List argsList) {
		this.argsList = argsList;
	}
	public boolean isMakeBill() {
		return isMakeBill;
	}
	public void setMakeBill(boolean isMakeBill) {
		this.isMakeBill = isMakeBill;
	}
	
	
}

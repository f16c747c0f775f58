/* Stand-in for the platform's business log entry: the business object, the operation and the message. */
package nc.bs.busilog.vo;

import java.io.Serializable;

public class BusinessLogContext implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean hasjudged;
	private String pk_busiobj;
	private String busiobjcode;
	private String busiobjname;
	private String typepk_busiobj;
	private Object busiobjvo;
	private String pk_operation;
	private String logmsg;

	public boolean isHasjudged() {
		return hasjudged;
	}

	public void setHasjudged(boolean hasjudged) {
		this.hasjudged = hasjudged;
	}

	public String getPk_busiobj() {
		return pk_busiobj;
	}

	public void setPk_busiobj(String pk_busiobj) {
		this.pk_busiobj = pk_busiobj;
	}

	public String getBusiobjcode() {
		return busiobjcode;
	}

	public void setBusiobjcode(String busiobjcode) {
		this.busiobjcode = busiobjcode;
	}

	public String getBusiobjname() {
		return busiobjname;
	}

	public void setBusiobjname(String busiobjname) {
		this.busiobjname = busiobjname;
	}

	public String getTypepk_busiobj() {
		return typepk_busiobj;
	}

	public void setTypepk_busiobj(String typepk_busiobj) {
		this.typepk_busiobj = typepk_busiobj;
	}

	public Object getBusiobjvo() {
		return busiobjvo;
	}

	public void setBusiobjvo(Object busiobjvo) {
		this.busiobjvo = busiobjvo;
	}

	public String getPk_operation() {
		return pk_operation;
	}

	public void setPk_operation(String pk_operation) {
		this.pk_operation = pk_operation;
	}

	public String getLogmsg() {
		return logmsg;
	}

	public void setLogmsg(String logmsg) {
		this.logmsg = logmsg;
	}
}

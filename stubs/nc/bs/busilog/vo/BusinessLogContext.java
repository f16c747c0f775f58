/* Stand-in for the platform's business log entry: the business object's key, code, name and type, the operation and the message. */
package nc.bs.busilog.vo;

import java.io.Serializable;

public class BusinessLogContext implements Serializable {
	private static final long serialVersionUID = 1L;

	private String pk_busiobj;
	private String busiobjcode;
	private String busiobjname;
	private String typepk_busiobj;
	private String pk_operation;
	private String logmsg;

	/** The entry is always written here, so the judged flag is not kept. */
	public void setHasjudged(boolean hasjudged) {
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

	/** The row keeps the object's key, code and name, not the object itself. */
	public void setBusiobjvo(Object busiobjvo) {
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

package nc.vo.wfengine.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An XPDL package: the processes it holds, with the vendor named in its header.
 */
public class XpdlPackage extends AbstractWFElement {

	static final long serialVersionUID = -7340256718867014254L;

	private String vendor;

	/**
	 * Raw list; nothing here checks that the entries are processes.
	 */
	private List workflowProcesses = new ArrayList();

	public XpdlPackage(String id, String name) {
		super(id, name);
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	 * The live list of processes.
	 */
	public List getWorkflowProcesses() {
		return workflowProcesses;
	}
}

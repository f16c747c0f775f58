/*
 * Models one node of a reference tree. A node holds a code, a name and a primary key, a parent id,
 * a leaf flag, a virtual-root flag and a map of child nodes keyed by String, so a whole tree is
 * built by nesting instances in those maps.
 */
package nc.vo.pub.participant;

import java.util.Map;

public class Children{

	private boolean isleaf;//是否叶子节点
	
	private String pid;//上级节点
	
	private String refcode;//编码
	
	private String refname;//名称
	
	private String refpk;//主键
	
	private boolean virtualRootNote;//是否为虚拟的根节点
	
	/**
	 * The getter returns this same map, not a copy, so a caller that changes it changes this
	 * node's children directly; it stays null until a constructor or setter supplies one.
	 */
	private Map<String, Children> children;//子节点
	
	private Object values;//额外信息，由使用方填充

    public Object getValues() {
        return values;
    }

    public void setVirtualRootNote(boolean virtualRootNote) {
        this.virtualRootNote = virtualRootNote;
    }

    public boolean getVirtualRootNote() {
        return virtualRootNote;
    }

    public void setValues(Object values) {
        this.values = values;
    }
    
    public Children(){};
	
	/**
	 * Leaves virtualRootNote false and values null; set them afterwards when they are needed.
	 */
	public Children(boolean isleaf, String pid, String refcode, String refname,
			String refpk, Map<String, Children> children) {
		super();
		this.isleaf = isleaf;
		this.pid = pid;
		this.refcode = refcode;
		this.refname = refname;
		this.refpk = refpk;
		this.children = children;
	}

	public void setIsleaf(boolean isleaf) {
		this.isleaf = isleaf;
	}

	public boolean getIsleaf() {
		return this.isleaf;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPid() {
		return this.pid;
	}

	public void setRefcode(String refcode) {
		this.refcode = refcode;
	}

	public String getRefcode() {
		return this.refcode;
	}

	public void setRefname(String refname) {
		this.refname = refname;
	}

	public String getRefname() {
		return this.refname;
	}

	public void setRefpk(String refpk) {
		this.refpk = refpk;
	}

	public String getRefpk() {
		return this.refpk;
	}

	public Map<String, Children> getChildren() {
		return children;
	}

	public void setChildren(Map<String, Children> children) {
		this.children = children;
	}
}

/*
 * Holds extra information attached to a bill-generation flow: a make flag, the source bill type
 * and its display name, and lists of business types and transaction types; it is Serializable and
 * does no checking.
 */
package nc.vo.pub.pf;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 生单追加信息
 *
 *  <pre>
 *  追加生单流程信息
 *  </pre>
 */
public class PfAddInfo implements Serializable{


	//生单标志
	private boolean makeflag;
	
	//来源单据类型
	private String src_billtype;
	//来源单据类型名称
	private String src_billtypename;
	
	//业务类型
	private ArrayList<String> busitypes;
	//交易类型
	private ArrayList<String> transtypes;

	public boolean isMakeflag() {
		return makeflag;
	}
	public void setMakeflag(boolean makeflag) {
		this.makeflag = makeflag;
	}
	public void setSrc_billtype(String src_billtype) {
		this.src_billtype = src_billtype;
	}
	public String getSrc_billtype() {
		return src_billtype;
	}
	public void setSrc_billtypename(String src_billtypename) {
		this.src_billtypename = src_billtypename;
	}
	public String getSrc_billtypename() {
		return src_billtypename;
	}
	/**
	 * Returns the stored list itself, so edits by the caller change this object; it is null until
	 * setBusitypes is called, and getTranstypes behaves the same way.
	 */
	public ArrayList<String> getBusitypes() {
		return busitypes;
	}
	public void setBusitypes(ArrayList<String> busitypes) {
		this.busitypes = busitypes;
	}
	public ArrayList<String> getTranstypes() {
		return transtypes;
	}
	public void setTranstypes(ArrayList<String> transtypes) {
		this.transtypes = transtypes;
	}
	
}

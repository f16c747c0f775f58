/*
 * Mutable holder for a source bill type's code and name, a boolean flag and two lists of strings,
 * read and written through getters and setters.
 */
package fendetor.nc.vo.pub.pf;

import java.util.ArrayList;

/**
 * @Description：存放关联单据信息
 */
public class PullBillInfoVO {

	private boolean makeflag;
	private String src_billtype;
	private String src_billtypename;
	private ArrayList<String> busitypes;
	private ArrayList<String> transtypes;

	/**
	 * Leaves every field null and makeflag false.
	 */
	public PullBillInfoVO() {
		super();
	}

	/**
	 * Keeps the given lists by reference, so later changes by the caller show through the getters;
	 * makeflag is left false.
	 */
	public PullBillInfoVO(String billtype, String billtypename,
			ArrayList<String> busitypes, ArrayList<String> transtypes) {
		super();
		this.src_billtype = billtype;
		this.src_billtypename = billtypename;
		this.busitypes = busitypes;
		this.transtypes = transtypes;
	}

	public boolean isMakeflag() {
		return makeflag;
	}

	public void setMakeflag(boolean makeflag) {
		this.makeflag = makeflag;
	}

	public String getSrc_billtype() {
		return src_billtype;
	}

	public void setSrc_billtype(String src_billtype) {
		this.src_billtype = src_billtype;
	}

	public String getSrc_billtypename() {
		return src_billtypename;
	}

	public void setSrc_billtypename(String src_billtypename) {
		this.src_billtypename = src_billtypename;
	}

	public ArrayList<String> getBusitypes() {
		return busitypes;
	}

	/**
	 * Replaces the list reference; null is accepted and then returned by getBusitypes.
	 */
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

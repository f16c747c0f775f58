package nc.bs.pf.pub;

/**
 * Key of a bill type in the bill type cache: the type code and the group it is read for.
 */
public class BillTypeCacheKey {

	private String billtype;

	private String pkGroup;

	/**
	 * Returns this so keys chain: new BillTypeCacheKey().buildBilltype(t).buildPkGroup(g).
	 */
	public BillTypeCacheKey buildBilltype(String billtype) {
		this.billtype = billtype;
		return this;
	}

	public BillTypeCacheKey buildPkGroup(String pkGroup) {
		this.pkGroup = pkGroup;
		return this;
	}

	public String getBilltype() {
		return billtype;
	}

	public String getPkGroup() {
		return pkGroup;
	}
}

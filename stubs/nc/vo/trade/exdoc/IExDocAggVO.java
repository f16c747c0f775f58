/* Stand-in for the platform's document-style bill that keys its document by bill type. */
package nc.vo.trade.exdoc;

public interface IExDocAggVO {
	void setPkDocByBilltype(String billtype);
}

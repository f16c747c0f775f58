/*
 * Receives the bill type that a model later filters its query by.
 */
package nc.vo.uap.pf.refmodel;

public interface IBillTypeAware{

	public void setBilltype(String billtype);

}

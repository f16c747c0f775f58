/*
 * Callback through which a caller passes a bill-maker flag.
 */
package nc.vo.uap.pf.refmodel;

public interface IBillMakerAware{

	public void setIsBillmaker(boolean bIsBillmaker);

}

/*
 * Integer codes 0 to 7, one per business type, with no gaps.
 */
package nc.vo.pub.pf;

public interface IBusitype {

	public final int BUYBUSI = 0;

	public final int SALEBUSI = 1;
	
	public final int SALEBUYBUSI = 2;
	
	public final int ARBUSI = 3;
	
	public final int JCBUSI = 4;

	public final int ELSEBUSI = 5;
	
	public final int RLZYBUSI = 6;

	public final int TRANSFERBUSI = 7;

}

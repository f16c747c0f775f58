/*
 * Integer codes for value types, numbered 0 through 5 with no gaps.
 */
package nc.vo.pf.pub;

public interface IDapType {

	public final static int STRING = 0;
	public final static int UFDOUBLE = 1;
	public final static int UFDATE = 2;
	public final static int INTEGER = 3;
	public final static int UFDATETIME = 4;
	public final static int UFBOOLEAN = 5;

}

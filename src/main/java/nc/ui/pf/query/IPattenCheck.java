/*
 * Contract with one no-argument setCheckUI call whose implementations may throw any exception.
 */
package nc.ui.pf.query;

public abstract interface IPattenCheck {
	public abstract void setCheckUI() throws Exception;
}

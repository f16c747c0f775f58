/*
 * Contract for anything that reports a name and a category string.
 */
package nc.vo.pf.mobileapp;

public interface ICategory {

	public String getName();

	public String getCategory();
}

/*
 * Holds one shared string constant; interface fields are implicitly static and final.
 */
package nc.itf.uap.pf;

public abstract interface IPFDocConst
{
  public static final String TRANSTYPE = "PFTransType";
}

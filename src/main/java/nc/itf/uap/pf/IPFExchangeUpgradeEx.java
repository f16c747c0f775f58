/*
 * One method: four strings in, a string array out, no checked exceptions.
 */
package nc.itf.uap.pf;

public abstract interface IPFExchangeUpgradeEx
{
  public abstract String[] getIgnoreDestAttrs(String paramString1, String paramString2, String paramString3, String paramString4);
}
